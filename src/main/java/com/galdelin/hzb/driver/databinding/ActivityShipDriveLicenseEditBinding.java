/*
 * Turns the ship-license edit layout into one object that holds typed references to its views, so
 * callers reach each input, image, label and button without looking them up by id. Either inflate
 * builds the view tree and passes it to bind, or a caller hands an existing tree straight to bind.
 * bind looks up every required child in a fixed order. It stops at the first one not found and
 * throws with that view's resource name. Only when every view is present does it call the private
 * constructor, and the result just stores the references and returns the root through getRoot.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Instances come only from bind, because the constructor is private, so each one has passed the
 * lookup of every required view.
 */
public final class ActivityShipDriveLicenseEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and set once, and they point into the tree returned by getRoot. A
   * newly inflated tree therefore needs a new binding from bind.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAisNo;

  @NonNull
  public final EditText etLoadWeight;

  @NonNull
  public final EditText etShipBrand;

  @NonNull
  public final EditText etShipIdenNo;

  @NonNull
  public final EditText etShipOperaNo;

  @NonNull
  public final EditText etShipheight;

  @NonNull
  public final EditText etShiplength;

  @NonNull
  public final EditText etShipno;

  @NonNull
  public final EditText etShipwidth;

  @NonNull
  public final TextView isShipAttachedNo;

  @NonNull
  public final TextView isShipAttachedYes;

  @NonNull
  public final ImageView ivAffiliationAgreement;

  @NonNull
  public final ImageView ivAisNoPic;

  @NonNull
  public final ImageView ivOwnerdeclare;

  @NonNull
  public final ImageView ivShipOperaNoPic;

  @NonNull
  public final ImageView ivVehicleLicenseFront;

  @NonNull
  public final LinearLayout llAffiliationAgreement;

  @NonNull
  public final LinearLayout llAisNoPic;

  @NonNull
  public final LinearLayout llOwnerdeclare;

  @NonNull
  public final LinearLayout llShipOperaNoPic;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Not looked up by id: bind uses the root view itself for this field, so it is the same object
   * as rootView and getRoot's result.
   */
  @NonNull
  public final RelativeLayout rlCarEdit;

  /**
   * Reached through the nested IncludeToolbarBinding that is built from the view with id toolbar,
   * rather than as a plain View.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAffiliationAgreement;

  @NonNull
  public final TextView tvAisNoPic;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvShipOperaNoPic;

  @NonNull
  public final TextView tvShipStatement;

  @NonNull
  public final TextView tvShiptype;

  @NonNull
  public final TextView tvVehicleLicenseFrontMessage;

  /**
   * Takes one argument per field, in field order, and only stores them with no checks of its own.
   * That is why it is private and called only from bind, after every lookup has succeeded.
   */
  private ActivityShipDriveLicenseEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etAisNo, @NonNull EditText etLoadWeight,
      @NonNull EditText etShipBrand, @NonNull EditText etShipIdenNo,
      @NonNull EditText etShipOperaNo, @NonNull EditText etShipheight,
      @NonNull EditText etShiplength, @NonNull EditText etShipno, @NonNull EditText etShipwidth,
      @NonNull TextView isShipAttachedNo, @NonNull TextView isShipAttachedYes,
      @NonNull ImageView ivAffiliationAgreement, @NonNull ImageView ivAisNoPic,
      @NonNull ImageView ivOwnerdeclare, @NonNull ImageView ivShipOperaNoPic,
      @NonNull ImageView ivVehicleLicenseFront, @NonNull LinearLayout llAffiliationAgreement,
      @NonNull LinearLayout llAisNoPic, @NonNull LinearLayout llOwnerdeclare,
      @NonNull LinearLayout llShipOperaNoPic, @NonNull NestedScrollView nestedscrollview,
      @NonNull RelativeLayout rlCarEdit, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvAffiliationAgreement, @NonNull TextView tvAisNoPic,
      @NonNull TextView tvEnterprise, @NonNull TextView tvPersonal,
      @NonNull TextView tvShipOperaNoPic, @NonNull TextView tvShipStatement,
      @NonNull TextView tvShiptype, @NonNull TextView tvVehicleLicenseFrontMessage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAisNo = etAisNo;
    this.etLoadWeight = etLoadWeight;
    this.etShipBrand = etShipBrand;
    this.etShipIdenNo = etShipIdenNo;
    this.etShipOperaNo = etShipOperaNo;
    this.etShipheight = etShipheight;
    this.etShiplength = etShiplength;
    this.etShipno = etShipno;
    this.etShipwidth = etShipwidth;
    this.isShipAttachedNo = isShipAttachedNo;
    this.isShipAttachedYes = isShipAttachedYes;
    this.ivAffiliationAgreement = ivAffiliationAgreement;
    this.ivAisNoPic = ivAisNoPic;
    this.ivOwnerdeclare = ivOwnerdeclare;
    this.ivShipOperaNoPic = ivShipOperaNoPic;
    this.ivVehicleLicenseFront = ivVehicleLicenseFront;
    this.llAffiliationAgreement = llAffiliationAgreement;
    this.llAisNoPic = llAisNoPic;
    this.llOwnerdeclare = llOwnerdeclare;
    this.llShipOperaNoPic = llShipOperaNoPic;
    this.nestedscrollview = nestedscrollview;
    this.rlCarEdit = rlCarEdit;
    this.toolbar = toolbar;
    this.tvAffiliationAgreement = tvAffiliationAgreement;
    this.tvAisNoPic = tvAisNoPic;
    this.tvEnterprise = tvEnterprise;
    this.tvPersonal = tvPersonal;
    this.tvShipOperaNoPic = tvShipOperaNoPic;
    this.tvShipStatement = tvShipStatement;
    this.tvShiptype = tvShiptype;
    this.tvVehicleLicenseFrontMessage = tvVehicleLicenseFrontMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root is not given any container's layout
   * parameters.
   */
  @NonNull
  public static ActivityShipDriveLicenseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so the root gets layout parameters suited to
   * that parent; attaching is then done by hand. If attachToParent is true and parent is null,
   * parent.addView throws a NullPointerException, so callers that attach must supply a parent.
   */
  @NonNull
  public static ActivityShipDriveLicenseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching. If it attached, inflate would return
    // the parent rather than the layout root, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_ship_drive_license_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when attachToParent is true a missing view throws only
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout containing every id below, whether inflate
   * built it or it came from elsewhere. Each step writes its id before searching and breaks out of
   * the labeled block on a null result, so after the block, id names the view that was missing.
   */
  @NonNull
  public static ActivityShipDriveLicenseEditBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every lookup one shared error path: a break skips the return and falls
    // through to the throw below.
    missingId: {
      // Lookups run in field-name order, so when several views are missing only the first is
      // reported. For example, if both et_ais_no and tv_shiptype are absent, the break at
      // et_ais_no fires first and the message names only that id. A view found under an id but of
      // an incompatible class fails its assignment with a ClassCastException instead of producing
      // the missing-view message.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_ais_no;
      EditText etAisNo = ViewBindings.findChildViewById(rootView, id);
      if (etAisNo == null) {
        break missingId;
      }

      id = R.id.et_load_weight;
      EditText etLoadWeight = ViewBindings.findChildViewById(rootView, id);
      if (etLoadWeight == null) {
        break missingId;
      }

      id = R.id.et_ship_brand;
      EditText etShipBrand = ViewBindings.findChildViewById(rootView, id);
      if (etShipBrand == null) {
        break missingId;
      }

      id = R.id.et_ship_iden_no;
      EditText etShipIdenNo = ViewBindings.findChildViewById(rootView, id);
      if (etShipIdenNo == null) {
        break missingId;
      }

      id = R.id.et_ship_opera_no;
      EditText etShipOperaNo = ViewBindings.findChildViewById(rootView, id);
      if (etShipOperaNo == null) {
        break missingId;
      }

      id = R.id.et_shipheight;
      EditText etShipheight = ViewBindings.findChildViewById(rootView, id);
      if (etShipheight == null) {
        break missingId;
      }

      id = R.id.et_shiplength;
      EditText etShiplength = ViewBindings.findChildViewById(rootView, id);
      if (etShiplength == null) {
        break missingId;
      }

      id = R.id.et_shipno;
      EditText etShipno = ViewBindings.findChildViewById(rootView, id);
      if (etShipno == null) {
        break missingId;
      }

      id = R.id.et_shipwidth;
      EditText etShipwidth = ViewBindings.findChildViewById(rootView, id);
      if (etShipwidth == null) {
        break missingId;
      }

      id = R.id.is_ship_attached_no;
      TextView isShipAttachedNo = ViewBindings.findChildViewById(rootView, id);
      if (isShipAttachedNo == null) {
        break missingId;
      }

      id = R.id.is_ship_attached_yes;
      TextView isShipAttachedYes = ViewBindings.findChildViewById(rootView, id);
      if (isShipAttachedYes == null) {
        break missingId;
      }

      id = R.id.iv_affiliation_agreement;
      ImageView ivAffiliationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAffiliationAgreement == null) {
        break missingId;
      }

      id = R.id.iv_ais_no_pic;
      ImageView ivAisNoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAisNoPic == null) {
        break missingId;
      }

      id = R.id.iv_ownerdeclare;
      ImageView ivOwnerdeclare = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerdeclare == null) {
        break missingId;
      }

      id = R.id.iv_ship_opera_no_pic;
      ImageView ivShipOperaNoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivShipOperaNoPic == null) {
        break missingId;
      }

      id = R.id.iv_vehicle_license_front;
      ImageView ivVehicleLicenseFront = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleLicenseFront == null) {
        break missingId;
      }

      id = R.id.ll_affiliation_agreement;
      LinearLayout llAffiliationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAffiliationAgreement == null) {
        break missingId;
      }

      id = R.id.ll_ais_no_pic;
      LinearLayout llAisNoPic = ViewBindings.findChildViewById(rootView, id);
      if (llAisNoPic == null) {
        break missingId;
      }

      id = R.id.ll_ownerdeclare;
      LinearLayout llOwnerdeclare = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerdeclare == null) {
        break missingId;
      }

      id = R.id.ll_ship_opera_no_pic;
      LinearLayout llShipOperaNoPic = ViewBindings.findChildViewById(rootView, id);
      if (llShipOperaNoPic == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      // Needs no null check because it is the given root. A root that is not a RelativeLayout
      // throws ClassCastException here, after every view above has been found.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      // Fetched as a plain View so it can be handed to IncludeToolbarBinding.bind, which runs only
      // once this view is known to exist.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_affiliation_agreement;
      TextView tvAffiliationAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliationAgreement == null) {
        break missingId;
      }

      id = R.id.tv_ais_no_pic;
      TextView tvAisNoPic = ViewBindings.findChildViewById(rootView, id);
      if (tvAisNoPic == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_ship_opera_no_pic;
      TextView tvShipOperaNoPic = ViewBindings.findChildViewById(rootView, id);
      if (tvShipOperaNoPic == null) {
        break missingId;
      }

      id = R.id.tv_ship_statement;
      TextView tvShipStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvShipStatement == null) {
        break missingId;
      }

      id = R.id.tv_shiptype;
      TextView tvShiptype = ViewBindings.findChildViewById(rootView, id);
      if (tvShiptype == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_license_front_message;
      TextView tvVehicleLicenseFrontMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLicenseFrontMessage == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The root is cast
      // again for rootView and also passed as rlCarEdit.
      return new ActivityShipDriveLicenseEditBinding((RelativeLayout) rootView, btnSubmit, etAisNo,
          etLoadWeight, etShipBrand, etShipIdenNo, etShipOperaNo, etShipheight, etShiplength,
          etShipno, etShipwidth, isShipAttachedNo, isShipAttachedYes, ivAffiliationAgreement,
          ivAisNoPic, ivOwnerdeclare, ivShipOperaNoPic, ivVehicleLicenseFront,
          llAffiliationAgreement, llAisNoPic, llOwnerdeclare, llShipOperaNoPic, nestedscrollview,
          rlCarEdit, binding_toolbar, tvAffiliationAgreement, tvAisNoPic, tvEnterprise, tvPersonal,
          tvShipOperaNoPic, tvShipStatement, tvShiptype, tvVehicleLicenseFrontMessage);
    }
    // id still holds the value assigned just before the break, and getResourceName turns it into
    // the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a null return, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
