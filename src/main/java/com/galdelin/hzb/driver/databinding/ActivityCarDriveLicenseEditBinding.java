/*
 * Binds the activity_car_drive_license_edit layout's many text fields, image views and an included
 * toolbar into typed public fields. inflate creates the view tree and hands its root to bind,
 * which looks up every required child by ID in a fixed order, wraps the included toolbar in its
 * own binding, and only then calls the private constructor, so a returned instance has every field
 * set. Any view not found stops the lookups and raises a NullPointerException naming that ID, so a
 * layout that drops or renames one of these IDs fails at the first bind rather than later at a
 * field access.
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

public final class ActivityCarDriveLicenseEditBinding implements ViewBinding {
  /**
   * Returned by getRoot as the layout root; rlCarEdit holds this same RelativeLayout, set in bind
   * by casting the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etBrandModel;

  /**
   * Typed TextView although its name follows the EditText fields around it; bind looks it up as a
   * TextView, so any TextView subclass in the layout satisfies it.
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
  public final ImageView ivInspectAnnuallyPic;

  @NonNull
  public final ImageView ivVehicleLicenseBack;

  @NonNull
  public final ImageView ivVehicleLicenseFront;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Not looked up by ID: bind casts the root for it, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlCarEdit;

  /**
   * A nested binding, not a view: the included layout's views are reached through its own fields,
   * and their lookup is done by IncludeToolbarBinding.bind rather than by this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Plain View, so only View members such as visibility are available without a cast; the same
   * holds for vehicleCategoryView.
   */
  @NonNull
  public final View trailernoView;

  @NonNull
  public final TextView tvEnergytype;

  @NonNull
  public final TextView tvExpireTimeTitle;

  @NonNull
  public final TextView tvInspectAnnuallyPic;

  @NonNull
  public final TextView tvIssuetime;

  @NonNull
  public final TextView tvRegistertime;

  @NonNull
  public final TextView tvUsetype;

  @NonNull
  public final TextView tvVehicleCategory;

  @NonNull
  public final TextView tvVehicleLicenseBackMessage;

  @NonNull
  public final TextView tvVehicleLicenseFrontMessage;

  @NonNull
  public final TextView tvVehiclecolor;

  @NonNull
  public final TextView tvVehicletotallength;

  @NonNull
  public final TextView tvVehicletype;

  @NonNull
  public final RelativeLayout vehicleCategoryRl;

  @NonNull
  public final View vehicleCategoryView;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityCarDriveLicenseEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etBrandModel,
      @NonNull TextView etDrivingLicenseExpirationDate, @NonNull EditText etEngineNo,
      @NonNull EditText etFileNo, @NonNull EditText etLoadweight, @NonNull EditText etOrg,
      @NonNull EditText etQasiTractionWeight, @NonNull EditText etTotalWeight,
      @NonNull EditText etVehicleheight, @NonNull EditText etVehiclelength,
      @NonNull EditText etVehicleno, @NonNull EditText etVehicleowner,
      @NonNull EditText etVehiclevin, @NonNull EditText etVehicleweight,
      @NonNull EditText etVehiclewidth, @NonNull ImageView ivInspectAnnuallyPic,
      @NonNull ImageView ivVehicleLicenseBack, @NonNull ImageView ivVehicleLicenseFront,
      @NonNull NestedScrollView nestedscrollview, @NonNull RelativeLayout rlCarEdit,
      @NonNull IncludeToolbarBinding toolbar, @NonNull View trailernoView,
      @NonNull TextView tvEnergytype, @NonNull TextView tvExpireTimeTitle,
      @NonNull TextView tvInspectAnnuallyPic, @NonNull TextView tvIssuetime,
      @NonNull TextView tvRegistertime, @NonNull TextView tvUsetype,
      @NonNull TextView tvVehicleCategory, @NonNull TextView tvVehicleLicenseBackMessage,
      @NonNull TextView tvVehicleLicenseFrontMessage, @NonNull TextView tvVehiclecolor,
      @NonNull TextView tvVehicletotallength, @NonNull TextView tvVehicletype,
      @NonNull RelativeLayout vehicleCategoryRl, @NonNull View vehicleCategoryView) {
    // Assignments only; no view is checked here, because bind has already rejected any missing
    // one.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBrandModel = etBrandModel;
    this.etDrivingLicenseExpirationDate = etDrivingLicenseExpirationDate;
    this.etEngineNo = etEngineNo;
    this.etFileNo = etFileNo;
    this.etLoadweight = etLoadweight;
    this.etOrg = etOrg;
    this.etQasiTractionWeight = etQasiTractionWeight;
    this.etTotalWeight = etTotalWeight;
    this.etVehicleheight = etVehicleheight;
    this.etVehiclelength = etVehiclelength;
    this.etVehicleno = etVehicleno;
    this.etVehicleowner = etVehicleowner;
    this.etVehiclevin = etVehiclevin;
    this.etVehicleweight = etVehicleweight;
    this.etVehiclewidth = etVehiclewidth;
    this.ivInspectAnnuallyPic = ivInspectAnnuallyPic;
    this.ivVehicleLicenseBack = ivVehicleLicenseBack;
    this.ivVehicleLicenseFront = ivVehicleLicenseFront;
    this.nestedscrollview = nestedscrollview;
    this.rlCarEdit = rlCarEdit;
    this.toolbar = toolbar;
    this.trailernoView = trailernoView;
    this.tvEnergytype = tvEnergytype;
    this.tvExpireTimeTitle = tvExpireTimeTitle;
    this.tvInspectAnnuallyPic = tvInspectAnnuallyPic;
    this.tvIssuetime = tvIssuetime;
    this.tvRegistertime = tvRegistertime;
    this.tvUsetype = tvUsetype;
    this.tvVehicleCategory = tvVehicleCategory;
    this.tvVehicleLicenseBackMessage = tvVehicleLicenseBackMessage;
    this.tvVehicleLicenseFrontMessage = tvVehicleLicenseFrontMessage;
    this.tvVehiclecolor = tvVehiclecolor;
    this.tvVehicletotallength = tvVehicletotallength;
    this.tvVehicletype = tvVehicletype;
    this.vehicleCategoryRl = vehicleCategoryRl;
    this.vehicleCategoryView = vehicleCategoryView;
  }

  /**
   * Narrows the View declared by ViewBinding to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarDriveLicenseEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDriveLicenseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind always receives this layout's own root and
    // not the parent; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_car_drive_license_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDriveLicenseEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss; each writes its ID into id first,
    // so after a break id names the missing view. If both et_org and tv_usetype were absent, the
    // message would name et_org, which comes first.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the root's descendants, not the root; the result is cast to the
      // declared type at assignment, so a view of another class under this ID throws
      // ClassCastException.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A new field needs its own block like this one, plus a constructor parameter, an assignment
      // and a matching argument in the final call, each in the same position.
      id = R.id.et_brand_model;
      EditText etBrandModel = ViewBindings.findChildViewById(rootView, id);
      if (etBrandModel == null) {
        break missingId;
      }

      id = R.id.et_driving_license_expiration_date;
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

      id = R.id.iv_inspect_annually_pic;
      ImageView ivInspectAnnuallyPic = ViewBindings.findChildViewById(rootView, id);
      if (ivInspectAnnuallyPic == null) {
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

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      // No ID lookup here; the cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // The include's root is first found as a plain View so its absence is reported by this
      // method under the toolbar ID.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates to the included layout's binding; anything missing inside the toolbar is checked
      // by that class, not by this method's message.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.trailerno_view;
      View trailernoView = ViewBindings.findChildViewById(rootView, id);
      if (trailernoView == null) {
        break missingId;
      }

      id = R.id.tv_energytype;
      TextView tvEnergytype = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergytype == null) {
        break missingId;
      }

      id = R.id.tv_expire_time_title;
      TextView tvExpireTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_inspect_annually_pic;
      TextView tvInspectAnnuallyPic = ViewBindings.findChildViewById(rootView, id);
      if (tvInspectAnnuallyPic == null) {
        break missingId;
      }

      id = R.id.tv_issuetime;
      TextView tvIssuetime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuetime == null) {
        break missingId;
      }

      id = R.id.tv_registertime;
      TextView tvRegistertime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistertime == null) {
        break missingId;
      }

      id = R.id.tv_usetype;
      TextView tvUsetype = ViewBindings.findChildViewById(rootView, id);
      if (tvUsetype == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_category;
      TextView tvVehicleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCategory == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_license_back_message;
      TextView tvVehicleLicenseBackMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLicenseBackMessage == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_license_front_message;
      TextView tvVehicleLicenseFrontMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLicenseFrontMessage == null) {
        break missingId;
      }

      id = R.id.tv_vehiclecolor;
      TextView tvVehiclecolor = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclecolor == null) {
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

      id = R.id.vehicle_category_rl;
      // Looked up as RelativeLayout, so a differently typed view under vehicle_category_rl fails
      // the assignment rather than returning null.
      RelativeLayout vehicleCategoryRl = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCategoryRl == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.vehicle_category_view;
      View vehicleCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCategoryView == null) {
        break missingId;
      }

      // Arguments follow constructor order and the toolbar slot takes binding_toolbar, not the raw
      // toolbar view; swapping two arguments of one type, such as tvIssuetime and tvRegistertime,
      // would compile and quietly mix the fields.
      return new ActivityCarDriveLicenseEditBinding((RelativeLayout) rootView, btnSubmit,
          etBrandModel, etDrivingLicenseExpirationDate, etEngineNo, etFileNo, etLoadweight, etOrg,
          etQasiTractionWeight, etTotalWeight, etVehicleheight, etVehiclelength, etVehicleno,
          etVehicleowner, etVehiclevin, etVehicleweight, etVehiclewidth, ivInspectAnnuallyPic,
          ivVehicleLicenseBack, ivVehicleLicenseFront, nestedscrollview, rlCarEdit, binding_toolbar,
          trailernoView, tvEnergytype, tvExpireTimeTitle, tvInspectAnnuallyPic, tvIssuetime,
          tvRegistertime, tvUsetype, tvVehicleCategory, tvVehicleLicenseBackMessage,
          tvVehicleLicenseFrontMessage, tvVehiclecolor, tvVehicletotallength, tvVehicletype,
          vehicleCategoryRl, vehicleCategoryView);
    }
    // Reached only through a break; getResourceName turns the stored id into a name of the form
    // package:id/entry, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
