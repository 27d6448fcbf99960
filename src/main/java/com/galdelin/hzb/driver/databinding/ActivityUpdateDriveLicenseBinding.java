/*
 * Binds the views of the activity_update_drive_license layout to typed final fields, so callers
 * reach each widget without their own findViewById calls. A caller either inflates the layout
 * through one of the inflate overloads, both of which end in bind, or passes an already inflated
 * root straight to bind. bind looks up each required id below the root in a fixed order, casts the
 * root itself to RelativeLayout, and wraps the toolbar view in IncludeToolbarBinding. Only when
 * every lookup succeeds does it hand all views to the private constructor. A missing id stops the
 * lookups at once and is reported by name in a NullPointerException, so a returned binding never
 * holds a null field.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Instances only hold references: every field is final and set once in the constructor, and the
 * class is final, so no subclass can add fields or change how they are bound.
 */
public final class ActivityUpdateDriveLicenseBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it; it is the same object as rlCarEdit, since bind passes the
   * cast root for both constructor arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etBrandModel;

  /**
   * Typed as TextView, unlike the other et-prefixed fields, so bind accepts any TextView at this
   * id and callers get no EditText-specific methods without a cast.
   */
  @NonNull
  public final TextView etDrivingLicenseExpirationDate;

  @NonNull
  public final EditText etEngineNo;

  @NonNull
  public final EditText etFileNo;

  @NonNull
  public final EditText etLoadweight;

  @NonNull
  public final EditText etOrg;

  @NonNull
  public final EditText etOwnerphone;

  @NonNull
  public final EditText etQasiTractionWeight;

  @NonNull
  public final EditText etTotalWeight;

  @NonNull
  public final EditText etVehicleheight;

  @NonNull
  public final EditText etVehiclelength;

  @NonNull
  public final EditText etVehicleno;

  @NonNull
  public final EditText etVehicleowner;

  @NonNull
  public final EditText etVehiclevin;

  @NonNull
  public final EditText etVehicleweight;

  @NonNull
  public final EditText etVehiclewidth;

  @NonNull
  public final ImageView inspectAnnuallyDelete;

  @NonNull
  public final ImageView ivInspectAnnuallyPic;

  @NonNull
  public final ImageView ivPeopleAndVehicles;

  @NonNull
  public final ImageView ivVehicleLicenseBack;

  @NonNull
  public final ImageView ivVehicleLicenseFront;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RelativeLayout ownerPhoneRl;

  @NonNull
  public final ImageView peopleAndVehiclesDelete;

  /**
   * Not found by id: bind fills it with the root layout itself, so reading this field and calling
   * getRoot give the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlCarEdit;

  @NonNull
  public final TextView title;

  /**
   * A nested binding rather than a View; bind builds it from the view found at R.id.toolbar, and
   * the toolbar's own views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Declared as plain View, so bind accepts any view type at this id, and callers must cast before
   * using type-specific methods.
   */
  @NonNull
  public final View trailernoView;

  @NonNull
  public final TextView tvBrandModelTitle;

  @NonNull
  public final TextView tvDependTitle;

  @NonNull
  public final TextView tvEnergytype;

  @NonNull
  public final TextView tvEnergytypeTitle;

  @NonNull
  public final TextView tvEngineNoTitle;

  @NonNull
  public final TextView tvExpireTimeTitle;

  @NonNull
  public final TextView tvFileNoTitle;

  @NonNull
  public final TextView tvIssuetime;

  @NonNull
  public final TextView tvIssuetimeTitle;

  @NonNull
  public final TextView tvLengthwidthTitle;

  @NonNull
  public final TextView tvLoadweightTitle;

  @NonNull
  public final TextView tvMultiply;

  @NonNull
  public final TextView tvMultiply2;

  @NonNull
  public final TextView tvOrgTitle;

  @NonNull
  public final TextView tvOwnerphoneTitle;

  @NonNull
  public final TextView tvQasiTractionWeightTitle;

  @NonNull
  public final TextView tvRegistertime;

  @NonNull
  public final TextView tvRegistertimeTitle;

  @NonNull
  public final TextView tvTotalWeightTitle;

  @NonNull
  public final TextView tvUsetype;

  @NonNull
  public final TextView tvUsetypeTitle;

  @NonNull
  public final TextView tvVehicleCategory;

  @NonNull
  public final TextView tvVehicleLease;

  @NonNull
  public final TextView tvVehicleOwn;

  @NonNull
  public final TextView tvVehicleTitle;

  @NonNull
  public final TextView tvVehiclecolor;

  @NonNull
  public final TextView tvVehiclecolorTitle;

  @NonNull
  public final TextView tvVehiclelengthTitle;

  @NonNull
  public final TextView tvVehiclenoTitle;

  @NonNull
  public final TextView tvVehicleownerTitle;

  @NonNull
  public final TextView tvVehicletotallength;

  @NonNull
  public final TextView tvVehicletype;

  @NonNull
  public final TextView tvVehicletypeTitle;

  @NonNull
  public final TextView tvVehiclevinTitle;

  @NonNull
  public final TextView tvVehicleweightTitle;

  @NonNull
  public final RelativeLayout vehicleCategoryRl;

  /**
   * Also a plain View, with the same consequence as trailernoView: the lookup puts no constraint
   * on its type.
   */
  @NonNull
  public final View vehicleCategoryView;

  @NonNull
  public final ImageView vehicleLicenseBackDelete;

  @NonNull
  public final ImageView vehicleLicenseFrontDelete;

  /**
   * Private and called only from bind after every lookup has succeeded, so each argument is
   * non-null as its annotation states. The parameter order must match the argument list at the end
   * of bind; most parameters share the type TextView or EditText, so a swapped pair would still
   * compile but bind the wrong widgets.
   */
  private ActivityUpdateDriveLicenseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etBrandModel,
      @NonNull TextView etDrivingLicenseExpirationDate, @NonNull EditText etEngineNo,
      @NonNull EditText etFileNo, @NonNull EditText etLoadweight, @NonNull EditText etOrg,
      @NonNull EditText etOwnerphone, @NonNull EditText etQasiTractionWeight,
      @NonNull EditText etTotalWeight, @NonNull EditText etVehicleheight,
      @NonNull EditText etVehiclelength, @NonNull EditText etVehicleno,
      @NonNull EditText etVehicleowner, @NonNull EditText etVehiclevin,
      @NonNull EditText etVehicleweight, @NonNull EditText etVehiclewidth,
      @NonNull ImageView inspectAnnuallyDelete, @NonNull ImageView ivInspectAnnuallyPic,
      @NonNull ImageView ivPeopleAndVehicles, @NonNull ImageView ivVehicleLicenseBack,
      @NonNull ImageView ivVehicleLicenseFront, @NonNull NestedScrollView nestedscrollview,
      @NonNull RelativeLayout ownerPhoneRl, @NonNull ImageView peopleAndVehiclesDelete,
      @NonNull RelativeLayout rlCarEdit, @NonNull TextView title,
      @NonNull IncludeToolbarBinding toolbar, @NonNull View trailernoView,
      @NonNull TextView tvBrandModelTitle, @NonNull TextView tvDependTitle,
      @NonNull TextView tvEnergytype, @NonNull TextView tvEnergytypeTitle,
      @NonNull TextView tvEngineNoTitle, @NonNull TextView tvExpireTimeTitle,
      @NonNull TextView tvFileNoTitle, @NonNull TextView tvIssuetime,
      @NonNull TextView tvIssuetimeTitle, @NonNull TextView tvLengthwidthTitle,
      @NonNull TextView tvLoadweightTitle, @NonNull TextView tvMultiply,
      @NonNull TextView tvMultiply2, @NonNull TextView tvOrgTitle,
      @NonNull TextView tvOwnerphoneTitle, @NonNull TextView tvQasiTractionWeightTitle,
      @NonNull TextView tvRegistertime, @NonNull TextView tvRegistertimeTitle,
      @NonNull TextView tvTotalWeightTitle, @NonNull TextView tvUsetype,
      @NonNull TextView tvUsetypeTitle, @NonNull TextView tvVehicleCategory,
      @NonNull TextView tvVehicleLease, @NonNull TextView tvVehicleOwn,
      @NonNull TextView tvVehicleTitle, @NonNull TextView tvVehiclecolor,
      @NonNull TextView tvVehiclecolorTitle, @NonNull TextView tvVehiclelengthTitle,
      @NonNull TextView tvVehiclenoTitle, @NonNull TextView tvVehicleownerTitle,
      @NonNull TextView tvVehicletotallength, @NonNull TextView tvVehicletype,
      @NonNull TextView tvVehicletypeTitle, @NonNull TextView tvVehiclevinTitle,
      @NonNull TextView tvVehicleweightTitle, @NonNull RelativeLayout vehicleCategoryRl,
      @NonNull View vehicleCategoryView, @NonNull ImageView vehicleLicenseBackDelete,
      @NonNull ImageView vehicleLicenseFrontDelete) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBrandModel = etBrandModel;
    this.etDrivingLicenseExpirationDate = etDrivingLicenseExpirationDate;
    this.etEngineNo = etEngineNo;
    this.etFileNo = etFileNo;
    this.etLoadweight = etLoadweight;
    this.etOrg = etOrg;
    this.etOwnerphone = etOwnerphone;
    this.etQasiTractionWeight = etQasiTractionWeight;
    this.etTotalWeight = etTotalWeight;
    this.etVehicleheight = etVehicleheight;
    this.etVehiclelength = etVehiclelength;
    this.etVehicleno = etVehicleno;
    this.etVehicleowner = etVehicleowner;
    this.etVehiclevin = etVehiclevin;
    this.etVehicleweight = etVehicleweight;
    this.etVehiclewidth = etVehiclewidth;
    this.inspectAnnuallyDelete = inspectAnnuallyDelete;
    this.ivInspectAnnuallyPic = ivInspectAnnuallyPic;
    this.ivPeopleAndVehicles = ivPeopleAndVehicles;
    this.ivVehicleLicenseBack = ivVehicleLicenseBack;
    this.ivVehicleLicenseFront = ivVehicleLicenseFront;
    this.nestedscrollview = nestedscrollview;
    this.ownerPhoneRl = ownerPhoneRl;
    this.peopleAndVehiclesDelete = peopleAndVehiclesDelete;
    this.rlCarEdit = rlCarEdit;
    this.title = title;
    // Stores the nested binding built in bind, not the raw toolbar view.
    this.toolbar = toolbar;
    this.trailernoView = trailernoView;
    this.tvBrandModelTitle = tvBrandModelTitle;
    this.tvDependTitle = tvDependTitle;
    this.tvEnergytype = tvEnergytype;
    this.tvEnergytypeTitle = tvEnergytypeTitle;
    this.tvEngineNoTitle = tvEngineNoTitle;
    this.tvExpireTimeTitle = tvExpireTimeTitle;
    this.tvFileNoTitle = tvFileNoTitle;
    this.tvIssuetime = tvIssuetime;
    this.tvIssuetimeTitle = tvIssuetimeTitle;
    this.tvLengthwidthTitle = tvLengthwidthTitle;
    this.tvLoadweightTitle = tvLoadweightTitle;
    this.tvMultiply = tvMultiply;
    this.tvMultiply2 = tvMultiply2;
    this.tvOrgTitle = tvOrgTitle;
    this.tvOwnerphoneTitle = tvOwnerphoneTitle;
    this.tvQasiTractionWeightTitle = tvQasiTractionWeightTitle;
    this.tvRegistertime = tvRegistertime;
    this.tvRegistertimeTitle = tvRegistertimeTitle;
    this.tvTotalWeightTitle = tvTotalWeightTitle;
    this.tvUsetype = tvUsetype;
    this.tvUsetypeTitle = tvUsetypeTitle;
    this.tvVehicleCategory = tvVehicleCategory;
    this.tvVehicleLease = tvVehicleLease;
    this.tvVehicleOwn = tvVehicleOwn;
    this.tvVehicleTitle = tvVehicleTitle;
    this.tvVehiclecolor = tvVehiclecolor;
    this.tvVehiclecolorTitle = tvVehiclecolorTitle;
    this.tvVehiclelengthTitle = tvVehiclelengthTitle;
    this.tvVehiclenoTitle = tvVehiclenoTitle;
    this.tvVehicleownerTitle = tvVehicleownerTitle;
    this.tvVehicletotallength = tvVehicletotallength;
    this.tvVehicletype = tvVehicletype;
    this.tvVehicletypeTitle = tvVehicletypeTitle;
    this.tvVehiclevinTitle = tvVehiclevinTitle;
    this.tvVehicleweightTitle = tvVehicleweightTitle;
    this.vehicleCategoryRl = vehicleCategoryRl;
    this.vehicleCategoryView = vehicleCategoryView;
    this.vehicleLicenseBackDelete = vehicleLicenseBackDelete;
    this.vehicleLicenseFrontDelete = vehicleLicenseFrontDelete;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference, so repeated calls on one binding yield the same view object.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root comes back detached, and the caller is
   * responsible for adding it to a window or container.
   */
  @NonNull
  public static ActivityUpdateDriveLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is paired with attachToParent false, which meets the parent rule of the
    // overload below.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView is called on null and throws a NullPointerException.
   */
  @NonNull
  public static ActivityUpdateDriveLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // inflated view when asked to attach; attaching separately below keeps root pointing at the
    // layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_update_drive_license, parent, false);
    if (attachToParent) {
      // Appends the inflated root as the last child of parent, keeping whatever LayoutParams the
      // inflater gave it from parent.
      parent.addView(root);
    }
    // A missing id surfaces here as the NullPointerException thrown by bind; when attachToParent
    // is true, the root has already been added to parent by then and stays there.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only on ones from inflate. rootView must be a
   * RelativeLayout holding every id below; otherwise the root cast throws a ClassCastException, or
   * the first missing id throws a NullPointerException.
   */
  @NonNull
  public static ActivityUpdateDriveLicenseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for every failed lookup: each break jumps past the
    // return to the error path, and the block can't end normally because its last statement
    // returns. The label and the later local String share the name missingId without clashing,
    // since Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so one id is reported per
      // failure. For example, if both et_engine_no and et_file_no were absent, the message names
      // et_engine_no and et_file_no is never searched.
      id = R.id.btn_submit;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // generic result is cast to Button on assignment, so a view of another type at this id
      // throws ClassCastException instead of taking the break.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_brand_model;
      EditText etBrandModel = ViewBindings.findChildViewById(rootView, id);
      if (etBrandModel == null) {
        break missingId;
      }

      id = R.id.et_driving_license_expiration_date;
      // Assigned to TextView, so an EditText or any other TextView at this id passes the check.
      TextView etDrivingLicenseExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (etDrivingLicenseExpirationDate == null) {
        break missingId;
      }

      id = R.id.et_engine_no;
      EditText etEngineNo = ViewBindings.findChildViewById(rootView, id);
      if (etEngineNo == null) {
        break missingId;
      }

      id = R.id.et_file_no;
      EditText etFileNo = ViewBindings.findChildViewById(rootView, id);
      if (etFileNo == null) {
        break missingId;
      }

      id = R.id.et_loadweight;
      EditText etLoadweight = ViewBindings.findChildViewById(rootView, id);
      if (etLoadweight == null) {
        break missingId;
      }

      id = R.id.et_org;
      EditText etOrg = ViewBindings.findChildViewById(rootView, id);
      if (etOrg == null) {
        break missingId;
      }

      id = R.id.et_ownerphone;
      EditText etOwnerphone = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerphone == null) {
        break missingId;
      }

      id = R.id.et_qasi_traction_weight;
      EditText etQasiTractionWeight = ViewBindings.findChildViewById(rootView, id);
      if (etQasiTractionWeight == null) {
        break missingId;
      }

      id = R.id.et_total_weight;
      EditText etTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (etTotalWeight == null) {
        break missingId;
      }

      id = R.id.et_vehicleheight;
      EditText etVehicleheight = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleheight == null) {
        break missingId;
      }

      id = R.id.et_vehiclelength;
      EditText etVehiclelength = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclelength == null) {
        break missingId;
      }

      id = R.id.et_vehicleno;
      EditText etVehicleno = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleno == null) {
        break missingId;
      }

      id = R.id.et_vehicleowner;
      EditText etVehicleowner = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleowner == null) {
        break missingId;
      }

      id = R.id.et_vehiclevin;
      EditText etVehiclevin = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclevin == null) {
        break missingId;
      }

      id = R.id.et_vehicleweight;
      EditText etVehicleweight = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleweight == null) {
        break missingId;
      }

      id = R.id.et_vehiclewidth;
      EditText etVehiclewidth = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclewidth == null) {
        break missingId;
      }

      id = R.id.inspect_annually_delete;
      ImageView inspectAnnuallyDelete = ViewBindings.findChildViewById(rootView, id);
      if (inspectAnnuallyDelete == null) {
        break missingId;
      }

      id = R.id.iv_inspect_annually_pic;
      ImageView ivInspectAnnuallyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivInspectAnnuallyPic == null) {
        break missingId;
      }

      id = R.id.iv_people_and_vehicles;
      ImageView ivPeopleAndVehicles = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleAndVehicles == null) {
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

      // Found by id like the others, so the scroll container must sit below the root; the root
      // itself is cast to RelativeLayout, not NestedScrollView.
      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.owner_phone_rl;
      RelativeLayout ownerPhoneRl = ViewBindings.findChildViewById(rootView, id);
      if (ownerPhoneRl == null) {
        break missingId;
      }

      id = R.id.people_and_vehicles_delete;
      ImageView peopleAndVehiclesDelete = ViewBindings.findChildViewById(rootView, id);
      if (peopleAndVehiclesDelete == null) {
        break missingId;
      }

      // rl_car_edit is the layout's root view itself.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      // The root cast just above runs between lookups. A root that is not a RelativeLayout but
      // holds the first twenty-five ids therefore fails with ClassCastException there, before
      // title is searched.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it is only handed to IncludeToolbarBinding.bind; the nested
      // binding, not this view, is what the toolbar field stores.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar id is found, so the nested bind never receives null; nothing
      // here catches what that call throws, so any exception from it leaves this method as it is.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.trailerno_view;
      // Only View is required, so any view type at trailerno_view satisfies this lookup.
      View trailernoView = ViewBindings.findChildViewById(rootView, id);
      if (trailernoView == null) {
        break missingId;
      }

      id = R.id.tv_brand_model_title;
      TextView tvBrandModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_depend_title;
      TextView tvDependTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDependTitle == null) {
        break missingId;
      }

      id = R.id.tv_energytype;
      TextView tvEnergytype = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergytype == null) {
        break missingId;
      }

      id = R.id.tv_energytype_title;
      TextView tvEnergytypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergytypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_engine_no_title;
      TextView tvEngineNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_expire_time_title;
      TextView tvExpireTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_file_no_title;
      TextView tvFileNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_issuetime;
      TextView tvIssuetime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuetime == null) {
        break missingId;
      }

      id = R.id.tv_issuetime_title;
      TextView tvIssuetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuetimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_lengthwidth_title;
      TextView tvLengthwidthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthwidthTitle == null) {
        break missingId;
      }

      id = R.id.tv_loadweight_title;
      TextView tvLoadweightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadweightTitle == null) {
        break missingId;
      }

      // tv_multiply and tv_multiply2 are looked up separately, and each must be present for
      // binding to succeed.
      id = R.id.tv_multiply;
      TextView tvMultiply = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiply == null) {
        break missingId;
      }

      id = R.id.tv_multiply2;
      TextView tvMultiply2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiply2 == null) {
        break missingId;
      }

      id = R.id.tv_org_title;
      TextView tvOrgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgTitle == null) {
        break missingId;
      }

      id = R.id.tv_ownerphone_title;
      TextView tvOwnerphoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerphoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_qasi_traction_weight_title;
      TextView tvQasiTractionWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQasiTractionWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_registertime;
      TextView tvRegistertime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistertime == null) {
        break missingId;
      }

      id = R.id.tv_registertime_title;
      TextView tvRegistertimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistertimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_weight_title;
      TextView tvTotalWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_usetype;
      TextView tvUsetype = ViewBindings.findChildViewById(rootView, id);
      if (tvUsetype == null) {
        break missingId;
      }

      id = R.id.tv_usetype_title;
      TextView tvUsetypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsetypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_category;
      TextView tvVehicleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCategory == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_lease;
      TextView tvVehicleLease = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLease == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_own;
      TextView tvVehicleOwn = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOwn == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_title;
      TextView tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehiclecolor;
      TextView tvVehiclecolor = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclecolor == null) {
        break missingId;
      }

      id = R.id.tv_vehiclecolor_title;
      TextView tvVehiclecolorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclecolorTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehiclelength_title;
      TextView tvVehiclelengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclelengthTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicleno_title;
      TextView tvVehiclenoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclenoTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicleowner_title;
      TextView tvVehicleownerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleownerTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicletotallength;
      TextView tvVehicletotallength = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicletotallength == null) {
        break missingId;
      }

      id = R.id.tv_vehicletype;
      TextView tvVehicletype = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicletype == null) {
        break missingId;
      }

      id = R.id.tv_vehicletype_title;
      TextView tvVehicletypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicletypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehiclevin_title;
      TextView tvVehiclevinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclevinTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicleweight_title;
      TextView tvVehicleweightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleweightTitle == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, so a different container type at this id throws
      // ClassCastException rather than taking the break.
      id = R.id.vehicle_category_rl;
      RelativeLayout vehicleCategoryRl = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCategoryRl == null) {
        break missingId;
      }

      id = R.id.vehicle_category_view;
      View vehicleCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCategoryView == null) {
        break missingId;
      }

      id = R.id.vehicle_license_back_delete;
      ImageView vehicleLicenseBackDelete = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseBackDelete == null) {
        break missingId;
      }

      // Last required lookup; passing it is the only way to reach the constructor call below.
      id = R.id.vehicle_license_front_delete;
      ImageView vehicleLicenseFrontDelete = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicenseFrontDelete == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root field and once through rlCarEdit, and passes the
      // nested toolbar binding in place of the raw toolbar view. The argument order must follow
      // the constructor's parameter list exactly.
      return new ActivityUpdateDriveLicenseBinding((RelativeLayout) rootView, btnSubmit,
          etBrandModel, etDrivingLicenseExpirationDate, etEngineNo, etFileNo, etLoadweight, etOrg,
          etOwnerphone, etQasiTractionWeight, etTotalWeight, etVehicleheight, etVehiclelength,
          etVehicleno, etVehicleowner, etVehiclevin, etVehicleweight, etVehiclewidth,
          inspectAnnuallyDelete, ivInspectAnnuallyPic, ivPeopleAndVehicles, ivVehicleLicenseBack,
          ivVehicleLicenseFront, nestedscrollview, ownerPhoneRl, peopleAndVehiclesDelete, rlCarEdit,
          title, binding_toolbar, trailernoView, tvBrandModelTitle, tvDependTitle, tvEnergytype,
          tvEnergytypeTitle, tvEngineNoTitle, tvExpireTimeTitle, tvFileNoTitle, tvIssuetime,
          tvIssuetimeTitle, tvLengthwidthTitle, tvLoadweightTitle, tvMultiply, tvMultiply2,
          tvOrgTitle, tvOwnerphoneTitle, tvQasiTractionWeightTitle, tvRegistertime,
          tvRegistertimeTitle, tvTotalWeightTitle, tvUsetype, tvUsetypeTitle, tvVehicleCategory,
          tvVehicleLease, tvVehicleOwn, tvVehicleTitle, tvVehiclecolor, tvVehiclecolorTitle,
          tvVehiclelengthTitle, tvVehiclenoTitle, tvVehicleownerTitle, tvVehicletotallength,
          tvVehicletype, tvVehicletypeTitle, tvVehiclevinTitle, tvVehicleweightTitle,
          vehicleCategoryRl, vehicleCategoryView, vehicleLicenseBackDelete,
          vehicleLicenseFrontDelete);
    }
    // At this point id still holds the id whose lookup failed. getResourceName turns it into the
    // full "package:type/entry" form, for example "com.galdelin.hzb.driver:id/btn_submit", so the
    // message names the XML id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, and each break follows an assignment to id, so the name always
    // refers to the lookup that failed. The resulting string is the only detail the exception
    // carries.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
