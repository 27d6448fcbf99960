/*
 * Binds the vehicle certification form layout. The form holds inputs, texts, images and containers
 * for a main vehicle and, under names ending in Trailer, matching ones for a trailer, plus a
 * submit button and trailerSwitch. inflate builds the layout and passes it to bind, and bind can
 * also wrap a tree that already exists. bind looks up each view in field declaration order, takes
 * the RelativeLayout root as rlCarEdit, and throws on the first id it cannot resolve, so a
 * returned binding has every field set.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class FragmentCertificationCarBinding implements ViewBinding {
  /**
   * The layout's top view. bind gets it by casting the root passed in, and getRoot hands out this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a Button; this class attaches no listener to it, so pressing it does nothing until a
   * holder of the binding adds one.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * First of the EditText fields, most of which come in pairs. The name with the Trailer suffix is
   * a separate view under its own id, so filling or reading the trailer section means using the
   * Trailer field, or the main vehicle's input is changed instead.
   */
  @NonNull
  public final EditText etBrandModel;

  @NonNull
  public final EditText etBrandModelTrailer;

  /**
   * Declared as TextView despite the et prefix the EditText fields use, and so is its Trailer
   * twin. bind accepts any TextView here, so code that needs EditText methods on it cannot rely on
   * this field's type.
   */
  @NonNull
  public final TextView etDrivingLicenseExpirationDate;

  @NonNull
  public final TextView etDrivingLicenseExpirationDateTrailer;

  /**
   * Like every field here, final and set once by bind, so the views cannot be swapped later;
   * re-inflating the layout needs a new binding from inflate or bind.
   */
  @NonNull
  public final EditText etEngineNo;

  @NonNull
  public final EditText etEngineNoTrailer;

  @NonNull
  public final EditText etFileNo;

  @NonNull
  public final EditText etFileNoTrailer;

  /**
   * Only the view is stored, not its content: this class keeps no text or numbers, so reading the
   * entered value means calling getText on the field each time it is needed.
   */
  @NonNull
  public final EditText etLoadweight;

  @NonNull
  public final EditText etLoadweightTrailer;

  @NonNull
  public final EditText etOrg;

  @NonNull
  public final EditText etOrgTrailer;

  @NonNull
  public final EditText etOwnerCreditCode;

  @NonNull
  public final EditText etOwnerCreditCodeTrailer;

  @NonNull
  public final EditText etOwnerPhone;

  @NonNull
  public final EditText etOwnerPhoneTrailer;

  @NonNull
  public final EditText etQasiTractionWeight;

  @NonNull
  public final EditText etQasiTractionWeightTrailer;

  @NonNull
  public final EditText etRoadTransportBusinessNo;

  @NonNull
  public final EditText etRoadTransportBusinessNoTrailer;

  @NonNull
  public final EditText etTotalWeight;

  /**
   * A TextView while its main-vehicle twin etTotalWeight is an EditText. Code that handles both
   * members of this pair alike can use only TextView methods.
   */
  @NonNull
  public final TextView etTotalWeightTrailer;

  @NonNull
  public final EditText etTransportNo;

  @NonNull
  public final EditText etTransportNoTrailer;

  @NonNull
  public final EditText etVehicleheight;

  @NonNull
  public final EditText etVehicleheightTrailer;

  @NonNull
  public final EditText etVehiclelength;

  @NonNull
  public final EditText etVehiclelengthTrailer;

  @NonNull
  public final EditText etVehicleno;

  @NonNull
  public final EditText etVehiclenoTrailer;

  @NonNull
  public final EditText etVehicleowner;

  @NonNull
  public final EditText etVehicleownerTrailer;

  @NonNull
  public final EditText etVehiclevin;

  @NonNull
  public final EditText etVehiclevinTrailer;

  @NonNull
  public final EditText etVehicleweight;

  @NonNull
  public final EditText etVehicleweightTrailer;

  @NonNull
  public final EditText etVehiclewidth;

  @NonNull
  public final EditText etVehiclewidthTrailer;

  /**
   * Bound as a plain LinearLayout container with a Trailer twin; this class keeps no record of
   * which other fields, if any, sit inside it.
   */
  @NonNull
  public final LinearLayout flexibleLl;

  @NonNull
  public final LinearLayout flexibleTrailerLl;

  /**
   * Shares the flexible name with flexibleLl and tvFlexible, but the binding holds them as three
   * independent fields and links none of them to the others.
   */
  @NonNull
  public final ImageView ivFlexible;

  @NonNull
  public final ImageView ivFlexibleTrailer;

  /**
   * First of the ImageView fields. The certificate and licence images come as Front and Back
   * pairs, each with a Trailer twin, giving four same-typed views per document kind that are easy
   * to confuse.
   */
  @NonNull
  public final ImageView ivInspectAnnuallyPic;

  @NonNull
  public final ImageView ivPersonCar;

  @NonNull
  public final ImageView ivRoadTransportCertificateBack;

  @NonNull
  public final ImageView ivRoadTransportCertificateFront;

  @NonNull
  public final ImageView ivTrailerInspectAnnuallyPic;

  @NonNull
  public final ImageView ivTrailerRoadTransportCertificateBack;

  @NonNull
  public final ImageView ivTrailerRoadTransportCertificateFront;

  @NonNull
  public final ImageView ivTrailerVehicleLicenseBack;

  @NonNull
  public final ImageView ivTrailerVehicleLicenseFront;

  @NonNull
  public final ImageView ivVehicleLicenseBack;

  @NonNull
  public final ImageView ivVehicleLicenseFront;

  /**
   * Exposed as a LinearLayout, like trailerVehicleLl, so a caller can change visibility or layout
   * of that container in one call on the field.
   */
  @NonNull
  public final LinearLayout mainVehicleLl;

  /**
   * bind never searches for this by id: it is the cast root, so any child view carrying a matching
   * id is ignored.
   */
  @NonNull
  public final RelativeLayout rlCarEdit;

  @NonNull
  public final LinearLayout trailerDrivingLicense;

  @NonNull
  public final LinearLayout trailerRoadTransportCertificate;

  /**
   * The framework android.widget.Switch. The view under trailer_switch must be that class or a
   * subclass, and nothing in this class reacts to its checked state.
   */
  @NonNull
  public final Switch trailerSwitch;

  @NonNull
  public final LinearLayout trailerVehicleLl;

  /**
   * First of the TextView fields with the tv prefix; like the inputs, each has a Trailer twin
   * under its own id.
   */
  @NonNull
  public final TextView tvEnergytype;

  @NonNull
  public final TextView tvEnergytypeTrailer;

  @NonNull
  public final TextView tvExpireTimeTitle;

  @NonNull
  public final TextView tvExpireTimeTitleTrailer;

  @NonNull
  public final TextView tvFlexible;

  @NonNull
  public final TextView tvFlexibleTrailer;

  @NonNull
  public final TextView tvIssuetime;

  @NonNull
  public final TextView tvIssuetimeTrailer;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvOwnerTypeTrailer;

  @NonNull
  public final TextView tvRegistertime;

  @NonNull
  public final TextView tvRegistertimeTrailer;

  @NonNull
  public final TextView tvTransportExpireEnd;

  @NonNull
  public final TextView tvTransportExpireEndTrailer;

  @NonNull
  public final TextView tvUsetype;

  @NonNull
  public final TextView tvUsetypeTrailer;

  @NonNull
  public final TextView tvVehiclecolor;

  @NonNull
  public final TextView tvVehiclecolorTrailer;

  @NonNull
  public final TextView tvVehicletotallength;

  @NonNull
  public final TextView tvVehicletotallengthTrailer;

  @NonNull
  public final TextView tvVehicletype;

  @NonNull
  public final TextView tvVehicletypeTrailer;

  /**
   * Private, so instances come only from bind; it receives every view already resolved and only
   * stores them.
   */
  private FragmentCertificationCarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etBrandModel,
      @NonNull EditText etBrandModelTrailer, @NonNull TextView etDrivingLicenseExpirationDate,
      @NonNull TextView etDrivingLicenseExpirationDateTrailer, @NonNull EditText etEngineNo,
      @NonNull EditText etEngineNoTrailer, @NonNull EditText etFileNo,
      @NonNull EditText etFileNoTrailer, @NonNull EditText etLoadweight,
      @NonNull EditText etLoadweightTrailer, @NonNull EditText etOrg,
      @NonNull EditText etOrgTrailer, @NonNull EditText etOwnerCreditCode,
      @NonNull EditText etOwnerCreditCodeTrailer, @NonNull EditText etOwnerPhone,
      @NonNull EditText etOwnerPhoneTrailer, @NonNull EditText etQasiTractionWeight,
      @NonNull EditText etQasiTractionWeightTrailer, @NonNull EditText etRoadTransportBusinessNo,
      @NonNull EditText etRoadTransportBusinessNoTrailer, @NonNull EditText etTotalWeight,
      @NonNull TextView etTotalWeightTrailer, @NonNull EditText etTransportNo,
      @NonNull EditText etTransportNoTrailer, @NonNull EditText etVehicleheight,
      @NonNull EditText etVehicleheightTrailer, @NonNull EditText etVehiclelength,
      @NonNull EditText etVehiclelengthTrailer, @NonNull EditText etVehicleno,
      @NonNull EditText etVehiclenoTrailer, @NonNull EditText etVehicleowner,
      @NonNull EditText etVehicleownerTrailer, @NonNull EditText etVehiclevin,
      @NonNull EditText etVehiclevinTrailer, @NonNull EditText etVehicleweight,
      @NonNull EditText etVehicleweightTrailer, @NonNull EditText etVehiclewidth,
      @NonNull EditText etVehiclewidthTrailer, @NonNull LinearLayout flexibleLl,
      @NonNull LinearLayout flexibleTrailerLl, @NonNull ImageView ivFlexible,
      @NonNull ImageView ivFlexibleTrailer, @NonNull ImageView ivInspectAnnuallyPic,
      @NonNull ImageView ivPersonCar, @NonNull ImageView ivRoadTransportCertificateBack,
      @NonNull ImageView ivRoadTransportCertificateFront,
      @NonNull ImageView ivTrailerInspectAnnuallyPic,
      @NonNull ImageView ivTrailerRoadTransportCertificateBack,
      @NonNull ImageView ivTrailerRoadTransportCertificateFront,
      @NonNull ImageView ivTrailerVehicleLicenseBack,
      @NonNull ImageView ivTrailerVehicleLicenseFront, @NonNull ImageView ivVehicleLicenseBack,
      @NonNull ImageView ivVehicleLicenseFront, @NonNull LinearLayout mainVehicleLl,
      @NonNull RelativeLayout rlCarEdit, @NonNull LinearLayout trailerDrivingLicense,
      @NonNull LinearLayout trailerRoadTransportCertificate, @NonNull Switch trailerSwitch,
      @NonNull LinearLayout trailerVehicleLl, @NonNull TextView tvEnergytype,
      @NonNull TextView tvEnergytypeTrailer, @NonNull TextView tvExpireTimeTitle,
      @NonNull TextView tvExpireTimeTitleTrailer, @NonNull TextView tvFlexible,
      @NonNull TextView tvFlexibleTrailer, @NonNull TextView tvIssuetime,
      @NonNull TextView tvIssuetimeTrailer, @NonNull TextView tvOwnerType,
      @NonNull TextView tvOwnerTypeTrailer, @NonNull TextView tvRegistertime,
      @NonNull TextView tvRegistertimeTrailer, @NonNull TextView tvTransportExpireEnd,
      @NonNull TextView tvTransportExpireEndTrailer, @NonNull TextView tvUsetype,
      @NonNull TextView tvUsetypeTrailer, @NonNull TextView tvVehiclecolor,
      @NonNull TextView tvVehiclecolorTrailer, @NonNull TextView tvVehicletotallength,
      @NonNull TextView tvVehicletotallengthTrailer, @NonNull TextView tvVehicletype,
      @NonNull TextView tvVehicletypeTrailer) {
    // Arguments are positional and many share a type, so a swapped pair still compiles and
    // silently binds each field to the other's view. Adding a view means keeping the field,
    // parameter, assignment, lookup and return argument all in the same order.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBrandModel = etBrandModel;
    this.etBrandModelTrailer = etBrandModelTrailer;
    this.etDrivingLicenseExpirationDate = etDrivingLicenseExpirationDate;
    this.etDrivingLicenseExpirationDateTrailer = etDrivingLicenseExpirationDateTrailer;
    this.etEngineNo = etEngineNo;
    this.etEngineNoTrailer = etEngineNoTrailer;
    this.etFileNo = etFileNo;
    this.etFileNoTrailer = etFileNoTrailer;
    this.etLoadweight = etLoadweight;
    this.etLoadweightTrailer = etLoadweightTrailer;
    this.etOrg = etOrg;
    this.etOrgTrailer = etOrgTrailer;
    this.etOwnerCreditCode = etOwnerCreditCode;
    this.etOwnerCreditCodeTrailer = etOwnerCreditCodeTrailer;
    this.etOwnerPhone = etOwnerPhone;
    this.etOwnerPhoneTrailer = etOwnerPhoneTrailer;
    this.etQasiTractionWeight = etQasiTractionWeight;
    this.etQasiTractionWeightTrailer = etQasiTractionWeightTrailer;
    this.etRoadTransportBusinessNo = etRoadTransportBusinessNo;
    this.etRoadTransportBusinessNoTrailer = etRoadTransportBusinessNoTrailer;
    this.etTotalWeight = etTotalWeight;
    this.etTotalWeightTrailer = etTotalWeightTrailer;
    this.etTransportNo = etTransportNo;
    this.etTransportNoTrailer = etTransportNoTrailer;
    this.etVehicleheight = etVehicleheight;
    this.etVehicleheightTrailer = etVehicleheightTrailer;
    this.etVehiclelength = etVehiclelength;
    this.etVehiclelengthTrailer = etVehiclelengthTrailer;
    this.etVehicleno = etVehicleno;
    this.etVehiclenoTrailer = etVehiclenoTrailer;
    this.etVehicleowner = etVehicleowner;
    this.etVehicleownerTrailer = etVehicleownerTrailer;
    this.etVehiclevin = etVehiclevin;
    this.etVehiclevinTrailer = etVehiclevinTrailer;
    this.etVehicleweight = etVehicleweight;
    this.etVehicleweightTrailer = etVehicleweightTrailer;
    this.etVehiclewidth = etVehiclewidth;
    this.etVehiclewidthTrailer = etVehiclewidthTrailer;
    this.flexibleLl = flexibleLl;
    this.flexibleTrailerLl = flexibleTrailerLl;
    this.ivFlexible = ivFlexible;
    this.ivFlexibleTrailer = ivFlexibleTrailer;
    this.ivInspectAnnuallyPic = ivInspectAnnuallyPic;
    this.ivPersonCar = ivPersonCar;
    this.ivRoadTransportCertificateBack = ivRoadTransportCertificateBack;
    this.ivRoadTransportCertificateFront = ivRoadTransportCertificateFront;
    this.ivTrailerInspectAnnuallyPic = ivTrailerInspectAnnuallyPic;
    this.ivTrailerRoadTransportCertificateBack = ivTrailerRoadTransportCertificateBack;
    this.ivTrailerRoadTransportCertificateFront = ivTrailerRoadTransportCertificateFront;
    this.ivTrailerVehicleLicenseBack = ivTrailerVehicleLicenseBack;
    this.ivTrailerVehicleLicenseFront = ivTrailerVehicleLicenseFront;
    this.ivVehicleLicenseBack = ivVehicleLicenseBack;
    this.ivVehicleLicenseFront = ivVehicleLicenseFront;
    this.mainVehicleLl = mainVehicleLl;
    this.rlCarEdit = rlCarEdit;
    this.trailerDrivingLicense = trailerDrivingLicense;
    this.trailerRoadTransportCertificate = trailerRoadTransportCertificate;
    this.trailerSwitch = trailerSwitch;
    this.trailerVehicleLl = trailerVehicleLl;
    this.tvEnergytype = tvEnergytype;
    this.tvEnergytypeTrailer = tvEnergytypeTrailer;
    this.tvExpireTimeTitle = tvExpireTimeTitle;
    this.tvExpireTimeTitleTrailer = tvExpireTimeTitleTrailer;
    this.tvFlexible = tvFlexible;
    this.tvFlexibleTrailer = tvFlexibleTrailer;
    this.tvIssuetime = tvIssuetime;
    this.tvIssuetimeTrailer = tvIssuetimeTrailer;
    this.tvOwnerType = tvOwnerType;
    this.tvOwnerTypeTrailer = tvOwnerTypeTrailer;
    this.tvRegistertime = tvRegistertime;
    this.tvRegistertimeTrailer = tvRegistertimeTrailer;
    this.tvTransportExpireEnd = tvTransportExpireEnd;
    this.tvTransportExpireEndTrailer = tvTransportExpireEndTrailer;
    this.tvUsetype = tvUsetype;
    this.tvUsetypeTrailer = tvUsetypeTrailer;
    this.tvVehiclecolor = tvVehiclecolor;
    this.tvVehiclecolorTrailer = tvVehiclecolorTrailer;
    this.tvVehicletotallength = tvVehicletotallength;
    this.tvVehicletotallengthTrailer = tvVehicletotallengthTrailer;
    this.tvVehicletype = tvVehicletype;
    this.tvVehicletypeTrailer = tvVehicletypeTrailer;
  }

  /**
   * Returns the RelativeLayout type rather than plain View, and it is the same object as
   * rlCarEdit.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificationCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated LayoutParams, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificationCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the parent only supplies LayoutParams, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_certification_car, parent, false);
    if (attachToParent) {
      // The only place parent is dereferenced, so a null parent works as long as attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificationCarBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still identifies the view that was not
    // found.
    int id;
    // Every failed lookup jumps past the return to the throw at the end of the method; there is no
    // fallback or optional view.
    missingId: {
      // Every lookup from btn_submit through tv_vehicletype_trailer is required, so a layout that
      // lacks, say, the trailer views cannot be bound with this class.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_brand_model;
      EditText etBrandModel = ViewBindings.findChildViewById(rootView, id);
      if (etBrandModel == null) {
        break missingId;
      }

      id = R.id.et_brand_model_trailer;
      EditText etBrandModelTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etBrandModelTrailer == null) {
        break missingId;
      }

      id = R.id.et_driving_license_expiration_date;
      // The returned view is cast to TextView at this assignment, so an EditText under this id
      // also passes; a view of an unrelated class throws ClassCastException instead of reaching
      // the missing-id error.
      TextView etDrivingLicenseExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (etDrivingLicenseExpirationDate == null) {
        break missingId;
      }

      id = R.id.et_driving_license_expiration_date_trailer;
      TextView etDrivingLicenseExpirationDateTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etDrivingLicenseExpirationDateTrailer == null) {
        break missingId;
      }

      id = R.id.et_engine_no;
      EditText etEngineNo = ViewBindings.findChildViewById(rootView, id);
      if (etEngineNo == null) {
        break missingId;
      }

      id = R.id.et_engine_no_trailer;
      EditText etEngineNoTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etEngineNoTrailer == null) {
        break missingId;
      }

      id = R.id.et_file_no;
      EditText etFileNo = ViewBindings.findChildViewById(rootView, id);
      if (etFileNo == null) {
        break missingId;
      }

      id = R.id.et_file_no_trailer;
      EditText etFileNoTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etFileNoTrailer == null) {
        break missingId;
      }

      id = R.id.et_loadweight;
      EditText etLoadweight = ViewBindings.findChildViewById(rootView, id);
      if (etLoadweight == null) {
        break missingId;
      }

      id = R.id.et_loadweight_trailer;
      EditText etLoadweightTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etLoadweightTrailer == null) {
        break missingId;
      }

      id = R.id.et_org;
      EditText etOrg = ViewBindings.findChildViewById(rootView, id);
      if (etOrg == null) {
        break missingId;
      }

      id = R.id.et_org_trailer;
      EditText etOrgTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etOrgTrailer == null) {
        break missingId;
      }

      id = R.id.et_owner_credit_code;
      EditText etOwnerCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerCreditCode == null) {
        break missingId;
      }

      id = R.id.et_owner_credit_code_trailer;
      EditText etOwnerCreditCodeTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerCreditCodeTrailer == null) {
        break missingId;
      }

      id = R.id.et_owner_phone;
      EditText etOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerPhone == null) {
        break missingId;
      }

      id = R.id.et_owner_phone_trailer;
      EditText etOwnerPhoneTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerPhoneTrailer == null) {
        break missingId;
      }

      id = R.id.et_qasi_traction_weight;
      EditText etQasiTractionWeight = ViewBindings.findChildViewById(rootView, id);
      if (etQasiTractionWeight == null) {
        break missingId;
      }

      id = R.id.et_qasi_traction_weight_trailer;
      EditText etQasiTractionWeightTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etQasiTractionWeightTrailer == null) {
        break missingId;
      }

      id = R.id.et_road_transport_business_no;
      EditText etRoadTransportBusinessNo = ViewBindings.findChildViewById(rootView, id);
      if (etRoadTransportBusinessNo == null) {
        break missingId;
      }

      id = R.id.et_road_transport_business_no_trailer;
      EditText etRoadTransportBusinessNoTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etRoadTransportBusinessNoTrailer == null) {
        break missingId;
      }

      id = R.id.et_total_weight;
      EditText etTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (etTotalWeight == null) {
        break missingId;
      }

      id = R.id.et_total_weight_trailer;
      // Same TextView cast as for the expiration date fields, while the main-vehicle lookup just
      // above casts to EditText, so the layout may use different classes for these two ids.
      TextView etTotalWeightTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etTotalWeightTrailer == null) {
        break missingId;
      }

      id = R.id.et_transport_no;
      EditText etTransportNo = ViewBindings.findChildViewById(rootView, id);
      if (etTransportNo == null) {
        break missingId;
      }

      id = R.id.et_transport_no_trailer;
      EditText etTransportNoTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etTransportNoTrailer == null) {
        break missingId;
      }

      id = R.id.et_vehicleheight;
      EditText etVehicleheight = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleheight == null) {
        break missingId;
      }

      id = R.id.et_vehicleheight_trailer;
      EditText etVehicleheightTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleheightTrailer == null) {
        break missingId;
      }

      id = R.id.et_vehiclelength;
      EditText etVehiclelength = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclelength == null) {
        break missingId;
      }

      id = R.id.et_vehiclelength_trailer;
      EditText etVehiclelengthTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclelengthTrailer == null) {
        break missingId;
      }

      id = R.id.et_vehicleno;
      EditText etVehicleno = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleno == null) {
        break missingId;
      }

      id = R.id.et_vehicleno_trailer;
      EditText etVehiclenoTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclenoTrailer == null) {
        break missingId;
      }

      id = R.id.et_vehicleowner;
      EditText etVehicleowner = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleowner == null) {
        break missingId;
      }

      id = R.id.et_vehicleowner_trailer;
      EditText etVehicleownerTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleownerTrailer == null) {
        break missingId;
      }

      id = R.id.et_vehiclevin;
      EditText etVehiclevin = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclevin == null) {
        break missingId;
      }

      id = R.id.et_vehiclevin_trailer;
      EditText etVehiclevinTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclevinTrailer == null) {
        break missingId;
      }

      id = R.id.et_vehicleweight;
      EditText etVehicleweight = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleweight == null) {
        break missingId;
      }

      id = R.id.et_vehicleweight_trailer;
      EditText etVehicleweightTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleweightTrailer == null) {
        break missingId;
      }

      id = R.id.et_vehiclewidth;
      EditText etVehiclewidth = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclewidth == null) {
        break missingId;
      }

      id = R.id.et_vehiclewidth_trailer;
      EditText etVehiclewidthTrailer = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclewidthTrailer == null) {
        break missingId;
      }

      id = R.id.flexible_ll;
      LinearLayout flexibleLl = ViewBindings.findChildViewById(rootView, id);
      if (flexibleLl == null) {
        break missingId;
      }

      id = R.id.flexible_trailer_ll;
      LinearLayout flexibleTrailerLl = ViewBindings.findChildViewById(rootView, id);
      if (flexibleTrailerLl == null) {
        break missingId;
      }

      // The image lookups follow the two container lookups, so a missing flexible_ll or
      // flexible_trailer_ll is reported before any image id is checked.
      id = R.id.iv_flexible;
      ImageView ivFlexible = ViewBindings.findChildViewById(rootView, id);
      if (ivFlexible == null) {
        break missingId;
      }

      id = R.id.iv_flexible_trailer;
      ImageView ivFlexibleTrailer = ViewBindings.findChildViewById(rootView, id);
      if (ivFlexibleTrailer == null) {
        break missingId;
      }

      id = R.id.iv_inspect_annually_pic;
      ImageView ivInspectAnnuallyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivInspectAnnuallyPic == null) {
        break missingId;
      }

      id = R.id.iv_person_car;
      ImageView ivPersonCar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonCar == null) {
        break missingId;
      }

      id = R.id.iv_road_transport_certificate_back;
      ImageView ivRoadTransportCertificateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadTransportCertificateBack == null) {
        break missingId;
      }

      id = R.id.iv_road_transport_certificate_front;
      ImageView ivRoadTransportCertificateFront = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadTransportCertificateFront == null) {
        break missingId;
      }

      id = R.id.iv_trailer_inspect_annually_pic;
      ImageView ivTrailerInspectAnnuallyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailerInspectAnnuallyPic == null) {
        break missingId;
      }

      id = R.id.iv_trailer_road_transport_certificate_back;
      ImageView ivTrailerRoadTransportCertificateBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailerRoadTransportCertificateBack == null) {
        break missingId;
      }

      id = R.id.iv_trailer_road_transport_certificate_front;
      ImageView ivTrailerRoadTransportCertificateFront = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailerRoadTransportCertificateFront == null) {
        break missingId;
      }

      id = R.id.iv_trailer_vehicle_license_back;
      ImageView ivTrailerVehicleLicenseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailerVehicleLicenseBack == null) {
        break missingId;
      }

      id = R.id.iv_trailer_vehicle_license_front;
      ImageView ivTrailerVehicleLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailerVehicleLicenseFront == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_license_back;
      ImageView ivVehicleLicenseBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLicenseBack == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_license_front;
      ImageView ivVehicleLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLicenseFront == null) {
        break missingId;
      }

      // Last lookup before the root cast; the trailer containers and switch are checked only after
      // it succeeds.
      id = R.id.main_vehicle_ll;
      LinearLayout mainVehicleLl = ViewBindings.findChildViewById(rootView, id);
      if (mainVehicleLl == null) {
        break missingId;
      }

      // The root is cast here because findChildViewById searches only below rootView. A root that
      // is not a RelativeLayout throws ClassCastException at this point, after all earlier lookups
      // have already succeeded.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      id = R.id.trailer_driving_license;
      LinearLayout trailerDrivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (trailerDrivingLicense == null) {
        break missingId;
      }

      id = R.id.trailer_road_transport_certificate;
      LinearLayout trailerRoadTransportCertificate = ViewBindings.findChildViewById(rootView, id);
      if (trailerRoadTransportCertificate == null) {
        break missingId;
      }

      id = R.id.trailer_switch;
      // Assigning to Switch inserts a cast, so a view of another class under trailer_switch, such
      // as a switch type that does not extend android.widget.Switch, throws ClassCastException
      // here.
      Switch trailerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trailerSwitch == null) {
        break missingId;
      }

      id = R.id.trailer_vehicle_ll;
      LinearLayout trailerVehicleLl = ViewBindings.findChildViewById(rootView, id);
      if (trailerVehicleLl == null) {
        break missingId;
      }

      // The TextView lookups run last, so a layout missing both an input and a text reports the
      // input's id.
      id = R.id.tv_energytype;
      TextView tvEnergytype = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergytype == null) {
        break missingId;
      }

      id = R.id.tv_energytype_trailer;
      TextView tvEnergytypeTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergytypeTrailer == null) {
        break missingId;
      }

      id = R.id.tv_expire_time_title;
      TextView tvExpireTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_expire_time_title_trailer;
      TextView tvExpireTimeTitleTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTimeTitleTrailer == null) {
        break missingId;
      }

      id = R.id.tv_flexible;
      TextView tvFlexible = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexible == null) {
        break missingId;
      }

      id = R.id.tv_flexible_trailer;
      TextView tvFlexibleTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexibleTrailer == null) {
        break missingId;
      }

      id = R.id.tv_issuetime;
      TextView tvIssuetime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuetime == null) {
        break missingId;
      }

      id = R.id.tv_issuetime_trailer;
      TextView tvIssuetimeTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuetimeTrailer == null) {
        break missingId;
      }

      id = R.id.tv_owner_type;
      TextView tvOwnerType = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerType == null) {
        break missingId;
      }

      id = R.id.tv_owner_type_trailer;
      TextView tvOwnerTypeTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTypeTrailer == null) {
        break missingId;
      }

      id = R.id.tv_registertime;
      TextView tvRegistertime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistertime == null) {
        break missingId;
      }

      id = R.id.tv_registertime_trailer;
      TextView tvRegistertimeTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistertimeTrailer == null) {
        break missingId;
      }

      id = R.id.tv_transport_expire_end;
      TextView tvTransportExpireEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportExpireEnd == null) {
        break missingId;
      }

      id = R.id.tv_transport_expire_end_trailer;
      TextView tvTransportExpireEndTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportExpireEndTrailer == null) {
        break missingId;
      }

      id = R.id.tv_usetype;
      TextView tvUsetype = ViewBindings.findChildViewById(rootView, id);
      if (tvUsetype == null) {
        break missingId;
      }

      id = R.id.tv_usetype_trailer;
      TextView tvUsetypeTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvUsetypeTrailer == null) {
        break missingId;
      }

      id = R.id.tv_vehiclecolor;
      TextView tvVehiclecolor = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclecolor == null) {
        break missingId;
      }

      id = R.id.tv_vehiclecolor_trailer;
      TextView tvVehiclecolorTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclecolorTrailer == null) {
        break missingId;
      }

      id = R.id.tv_vehicletotallength;
      TextView tvVehicletotallength = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicletotallength == null) {
        break missingId;
      }

      id = R.id.tv_vehicletotallength_trailer;
      TextView tvVehicletotallengthTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicletotallengthTrailer == null) {
        break missingId;
      }

      id = R.id.tv_vehicletype;
      TextView tvVehicletype = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicletype == null) {
        break missingId;
      }

      id = R.id.tv_vehicletype_trailer;
      // Last required lookup; only after it succeeds is the binding constructed, so no partly
      // filled instance ever exists.
      TextView tvVehicletypeTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicletypeTrailer == null) {
        break missingId;
      }

      // Same-typed neighbours in this positional list, such as the Front and Back ImageViews,
      // would compile if swapped and bind each field to the other's view.
      return new FragmentCertificationCarBinding((RelativeLayout) rootView, btnSubmit, etBrandModel,
          etBrandModelTrailer, etDrivingLicenseExpirationDate,
          etDrivingLicenseExpirationDateTrailer, etEngineNo, etEngineNoTrailer, etFileNo,
          etFileNoTrailer, etLoadweight, etLoadweightTrailer, etOrg, etOrgTrailer,
          etOwnerCreditCode, etOwnerCreditCodeTrailer, etOwnerPhone, etOwnerPhoneTrailer,
          etQasiTractionWeight, etQasiTractionWeightTrailer, etRoadTransportBusinessNo,
          etRoadTransportBusinessNoTrailer, etTotalWeight, etTotalWeightTrailer, etTransportNo,
          etTransportNoTrailer, etVehicleheight, etVehicleheightTrailer, etVehiclelength,
          etVehiclelengthTrailer, etVehicleno, etVehiclenoTrailer, etVehicleowner,
          etVehicleownerTrailer, etVehiclevin, etVehiclevinTrailer, etVehicleweight,
          etVehicleweightTrailer, etVehiclewidth, etVehiclewidthTrailer, flexibleLl,
          flexibleTrailerLl, ivFlexible, ivFlexibleTrailer, ivInspectAnnuallyPic, ivPersonCar,
          ivRoadTransportCertificateBack, ivRoadTransportCertificateFront,
          ivTrailerInspectAnnuallyPic, ivTrailerRoadTransportCertificateBack,
          ivTrailerRoadTransportCertificateFront, ivTrailerVehicleLicenseBack,
          ivTrailerVehicleLicenseFront, ivVehicleLicenseBack, ivVehicleLicenseFront, mainVehicleLl,
          rlCarEdit, trailerDrivingLicense, trailerRoadTransportCertificate, trailerSwitch,
          trailerVehicleLl, tvEnergytype, tvEnergytypeTrailer, tvExpireTimeTitle,
          tvExpireTimeTitleTrailer, tvFlexible, tvFlexibleTrailer, tvIssuetime, tvIssuetimeTrailer,
          tvOwnerType, tvOwnerTypeTrailer, tvRegistertime, tvRegistertimeTrailer,
          tvTransportExpireEnd, tvTransportExpireEndTrailer, tvUsetype, tvUsetypeTrailer,
          tvVehiclecolor, tvVehiclecolorTrailer, tvVehicletotallength, tvVehicletotallengthTrailer,
          tvVehicletype, tvVehicletypeTrailer);
    }
    // Reached only through a break, with id holding the failed lookup; a missing et_org_trailer,
    // for example, gives "Missing required view with ID: <package>:id/et_org_trailer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
