/*
 * Holds direct references to every view of the activity_car_edit layout that callers need, so they
 * reach those views through typed fields instead of repeated id lookups. inflate builds the layout
 * from resources and hands its root to bind. bind looks up each required id under that root in a
 * fixed order. It stops at the first id it cannot find and throws with that id's resource name;
 * otherwise it passes all views to the private constructor. The root is reused for both rootView
 * and rlCarEdit, the included toolbar is wrapped in its own IncludeToolbarBinding, and a built
 * instance keeps no state beyond its final fields.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Only bind calls the private constructor, and only after every lookup has returned a view, so a
 * caller holding an instance can use any public field without a null check. The fields point at
 * the live views in the tree, so text or images set through them appear on screen directly.
 */
public final class ActivityCarEditBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout; getRoot returns it, and it is the same object
   * as rlCarEdit.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields run in the same order as the constructor parameters and the lookups in bind. Adding or
   * removing a view means changing the field, the parameter, the assignment, the lookup and the
   * constructor call together.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etInsuranceCompany;

  @NonNull
  public final EditText etLoadweight;

  @NonNull
  public final EditText etOrg;

  @NonNull
  public final EditText etOwnerPhone;

  @NonNull
  public final EditText etTrailerno;

  @NonNull
  public final EditText etTransportNo;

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
  public final ImageView ivDepend;

  @NonNull
  public final ImageView ivJqInsurance;

  @NonNull
  public final ImageView ivOwnerdeclare;

  @NonNull
  public final ImageView ivPersonCar;

  @NonNull
  public final ImageView ivSyInsurance;

  @NonNull
  public final ImageView ivTransportExpire;

  @NonNull
  public final ImageView ivTransportFront;

  @NonNull
  public final ImageView ivVehicleLicenseBack;

  @NonNull
  public final ImageView ivVehicleLicenseFront;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rlCarEdit;

  @NonNull
  public final RelativeLayout rlSetDefault;

  /**
   * Declared as the platform android.widget.Switch, so the view with this id in the layout must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final Switch switchSetDefault;

  /**
   * Holds a nested binding built from the included toolbar view, not the view itself; bind passes
   * the found toolbar view to IncludeToolbarBinding.bind to create it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvDependFile;

  @NonNull
  public final TextView tvEnergytype;

  @NonNull
  public final TextView tvInsuranceExpireEnd;

  @NonNull
  public final TextView tvIsdependNo;

  @NonNull
  public final TextView tvIsdependYes;

  @NonNull
  public final TextView tvIssuetime;

  @NonNull
  public final TextView tvOwnerType;

  @NonNull
  public final TextView tvOwnerdeclarefile;

  @NonNull
  public final TextView tvRegistertime;

  @NonNull
  public final TextView tvTransportExpireEnd;

  @NonNull
  public final TextView tvTransportExpireMessage;

  @NonNull
  public final TextView tvTransportFrontMessage;

  @NonNull
  public final TextView tvUsetype;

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

  private ActivityCarEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etInsuranceCompany, @NonNull EditText etLoadweight, @NonNull EditText etOrg,
      @NonNull EditText etOwnerPhone, @NonNull EditText etTrailerno,
      @NonNull EditText etTransportNo, @NonNull EditText etVehicleheight,
      @NonNull EditText etVehiclelength, @NonNull EditText etVehicleno,
      @NonNull EditText etVehicleowner, @NonNull EditText etVehiclevin,
      @NonNull EditText etVehicleweight, @NonNull EditText etVehiclewidth,
      @NonNull ImageView ivDepend, @NonNull ImageView ivJqInsurance,
      @NonNull ImageView ivOwnerdeclare, @NonNull ImageView ivPersonCar,
      @NonNull ImageView ivSyInsurance, @NonNull ImageView ivTransportExpire,
      @NonNull ImageView ivTransportFront, @NonNull ImageView ivVehicleLicenseBack,
      @NonNull ImageView ivVehicleLicenseFront, @NonNull NestedScrollView nestedscrollview,
      @NonNull RelativeLayout rlCarEdit, @NonNull RelativeLayout rlSetDefault,
      @NonNull Switch switchSetDefault, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvDependFile, @NonNull TextView tvEnergytype,
      @NonNull TextView tvInsuranceExpireEnd, @NonNull TextView tvIsdependNo,
      @NonNull TextView tvIsdependYes, @NonNull TextView tvIssuetime, @NonNull TextView tvOwnerType,
      @NonNull TextView tvOwnerdeclarefile, @NonNull TextView tvRegistertime,
      @NonNull TextView tvTransportExpireEnd, @NonNull TextView tvTransportExpireMessage,
      @NonNull TextView tvTransportFrontMessage, @NonNull TextView tvUsetype,
      @NonNull TextView tvVehicleLicenseBackMessage, @NonNull TextView tvVehicleLicenseFrontMessage,
      @NonNull TextView tvVehiclecolor, @NonNull TextView tvVehicletotallength,
      @NonNull TextView tvVehicletype) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etInsuranceCompany = etInsuranceCompany;
    this.etLoadweight = etLoadweight;
    this.etOrg = etOrg;
    this.etOwnerPhone = etOwnerPhone;
    this.etTrailerno = etTrailerno;
    this.etTransportNo = etTransportNo;
    this.etVehicleheight = etVehicleheight;
    this.etVehiclelength = etVehiclelength;
    this.etVehicleno = etVehicleno;
    this.etVehicleowner = etVehicleowner;
    this.etVehiclevin = etVehiclevin;
    this.etVehicleweight = etVehicleweight;
    this.etVehiclewidth = etVehiclewidth;
    this.ivDepend = ivDepend;
    this.ivJqInsurance = ivJqInsurance;
    this.ivOwnerdeclare = ivOwnerdeclare;
    this.ivPersonCar = ivPersonCar;
    this.ivSyInsurance = ivSyInsurance;
    this.ivTransportExpire = ivTransportExpire;
    this.ivTransportFront = ivTransportFront;
    this.ivVehicleLicenseBack = ivVehicleLicenseBack;
    this.ivVehicleLicenseFront = ivVehicleLicenseFront;
    this.nestedscrollview = nestedscrollview;
    this.rlCarEdit = rlCarEdit;
    this.rlSetDefault = rlSetDefault;
    this.switchSetDefault = switchSetDefault;
    this.toolbar = toolbar;
    this.tvDependFile = tvDependFile;
    this.tvEnergytype = tvEnergytype;
    this.tvInsuranceExpireEnd = tvInsuranceExpireEnd;
    this.tvIsdependNo = tvIsdependNo;
    this.tvIsdependYes = tvIsdependYes;
    this.tvIssuetime = tvIssuetime;
    this.tvOwnerType = tvOwnerType;
    this.tvOwnerdeclarefile = tvOwnerdeclarefile;
    this.tvRegistertime = tvRegistertime;
    this.tvTransportExpireEnd = tvTransportExpireEnd;
    this.tvTransportExpireMessage = tvTransportExpireMessage;
    this.tvTransportFrontMessage = tvTransportFrontMessage;
    this.tvUsetype = tvUsetype;
    this.tvVehicleLicenseBackMessage = tvVehicleLicenseBackMessage;
    this.tvVehicleLicenseFrontMessage = tvVehicleLicenseFrontMessage;
    this.tvVehiclecolor = tvVehiclecolor;
    this.tvVehicletotallength = tvVehicletotallength;
    this.tvVehicletype = tvVehicletype;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root with its
   * concrete type and need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. The returned root is detached,
   * and without a parent the inflater has no container from which to build the root's layout
   * parameters.
   */
  @NonNull
  public static ActivityCarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view by hand. LayoutInflater returns the
   * parent rather than the new view when it attaches, and bind needs the inflated root.
   */
  @NonNull
  public static ActivityCarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout parameters for the root at this step.
    View root = inflater.inflate(R.layout.activity_car_edit, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout and that contains every
   * required id below the root. Lookups run in field order and stop at the first null, so if both
   * et_org and tv_usetype are absent, only et_org is reported. A view that exists but has the
   * wrong class fails with ClassCastException at its assignment instead of with the missing-view
   * error.
   */
  @NonNull
  public static ActivityCarEditBinding bind(@NonNull View rootView) {
    // Always holds the id most recently searched for, so after a break it names the view that was
    // not found.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks to the code after it and skips
    // the return, which leaves the throw as the only way out.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_insurance_company;
      EditText etInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (etInsuranceCompany == null) {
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

      id = R.id.et_owner_phone;
      EditText etOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerPhone == null) {
        break missingId;
      }

      id = R.id.et_trailerno;
      EditText etTrailerno = ViewBindings.findChildViewById(rootView, id);
      if (etTrailerno == null) {
        break missingId;
      }

      id = R.id.et_transport_no;
      EditText etTransportNo = ViewBindings.findChildViewById(rootView, id);
      if (etTransportNo == null) {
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

      id = R.id.iv_depend;
      ImageView ivDepend = ViewBindings.findChildViewById(rootView, id);
      if (ivDepend == null) {
        break missingId;
      }

      id = R.id.iv_jq_insurance;
      ImageView ivJqInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivJqInsurance == null) {
        break missingId;
      }

      id = R.id.iv_ownerdeclare;
      ImageView ivOwnerdeclare = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerdeclare == null) {
        break missingId;
      }

      id = R.id.iv_person_car;
      ImageView ivPersonCar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonCar == null) {
        break missingId;
      }

      id = R.id.iv_sy_insurance;
      ImageView ivSyInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivSyInsurance == null) {
        break missingId;
      }

      id = R.id.iv_transport_expire;
      ImageView ivTransportExpire = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportExpire == null) {
        break missingId;
      }

      id = R.id.iv_transport_front;
      ImageView ivTransportFront = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportFront == null) {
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

      // The root is cast rather than searched for, because the child search only looks below the
      // root. This step does not change id, and a root that is not a RelativeLayout throws
      // ClassCastException here, after the earlier lookups have already passed.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      id = R.id.rl_set_default;
      RelativeLayout rlSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (rlSetDefault == null) {
        break missingId;
      }

      id = R.id.switch_set_default;
      Switch switchSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchSetDefault == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because the field stores the nested binding built
      // from it just below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception IncludeToolbarBinding.bind throws is not caught here and leaves this method
      // as is, before the remaining text views are checked.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_depend_file;
      TextView tvDependFile = ViewBindings.findChildViewById(rootView, id);
      if (tvDependFile == null) {
        break missingId;
      }

      id = R.id.tv_energytype;
      TextView tvEnergytype = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergytype == null) {
        break missingId;
      }

      id = R.id.tv_insurance_expire_end;
      TextView tvInsuranceExpireEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceExpireEnd == null) {
        break missingId;
      }

      id = R.id.tv_isdepend_no;
      TextView tvIsdependNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIsdependNo == null) {
        break missingId;
      }

      id = R.id.tv_isdepend_yes;
      TextView tvIsdependYes = ViewBindings.findChildViewById(rootView, id);
      if (tvIsdependYes == null) {
        break missingId;
      }

      id = R.id.tv_issuetime;
      TextView tvIssuetime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuetime == null) {
        break missingId;
      }

      id = R.id.tv_owner_type;
      TextView tvOwnerType = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerType == null) {
        break missingId;
      }

      id = R.id.tv_ownerdeclarefile;
      TextView tvOwnerdeclarefile = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerdeclarefile == null) {
        break missingId;
      }

      id = R.id.tv_registertime;
      TextView tvRegistertime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistertime == null) {
        break missingId;
      }

      id = R.id.tv_transport_expire_end;
      TextView tvTransportExpireEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportExpireEnd == null) {
        break missingId;
      }

      id = R.id.tv_transport_expire_message;
      TextView tvTransportExpireMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportExpireMessage == null) {
        break missingId;
      }

      id = R.id.tv_transport_front_message;
      TextView tvTransportFrontMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportFrontMessage == null) {
        break missingId;
      }

      id = R.id.tv_usetype;
      TextView tvUsetype = ViewBindings.findChildViewById(rootView, id);
      if (tvUsetype == null) {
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

      // Reached only when every lookup above returned a view. The root is cast again for the
      // rootView parameter and is the same object passed as rlCarEdit.
      return new ActivityCarEditBinding((RelativeLayout) rootView, btnSubmit, etInsuranceCompany,
          etLoadweight, etOrg, etOwnerPhone, etTrailerno, etTransportNo, etVehicleheight,
          etVehiclelength, etVehicleno, etVehicleowner, etVehiclevin, etVehicleweight,
          etVehiclewidth, ivDepend, ivJqInsurance, ivOwnerdeclare, ivPersonCar, ivSyInsurance,
          ivTransportExpire, ivTransportFront, ivVehicleLicenseBack, ivVehicleLicenseFront,
          nestedscrollview, rlCarEdit, rlSetDefault, switchSetDefault, binding_toolbar,
          tvDependFile, tvEnergytype, tvInsuranceExpireEnd, tvIsdependNo, tvIsdependYes,
          tvIssuetime, tvOwnerType, tvOwnerdeclarefile, tvRegistertime, tvTransportExpireEnd,
          tvTransportExpireMessage, tvTransportFrontMessage, tvUsetype, tvVehicleLicenseBackMessage,
          tvVehicleLicenseFrontMessage, tvVehiclecolor, tvVehicletotallength, tvVehicletype);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as one ending in id/et_org, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked, so callers of inflate or bind are not forced to handle it, and it
    // ends the caller's flow unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
