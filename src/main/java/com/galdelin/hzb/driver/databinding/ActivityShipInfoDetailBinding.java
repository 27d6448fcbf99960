/*
 * Binds the ship-info detail screen: a RelativeLayout root holding ship fields, three vehicle
 * dimension inputs, document images, a scroll container and the toolbar include. Data flows one
 * way. inflate creates the view tree, and bind resolves each required id in a fixed order,
 * throwing at the first one that is absent. Only a fully resolved tree reaches the private
 * constructor. Unlike the edit binding, the et-prefixed ship fields here are typed as TextView,
 * and only the three vehicle dimension fields are EditText.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityShipInfoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView despite the et prefix, so any TextView subclass found under et_ais_no,
   * EditText included, is accepted. Code using this field can rely only on TextView methods.
   */
  @NonNull
  public final TextView etAisNo;

  @NonNull
  public final TextView etLoadWeight;

  @NonNull
  public final TextView etShipBrand;

  @NonNull
  public final TextView etShipIdenNo;

  @NonNull
  public final TextView etShipOperaNo;

  @NonNull
  public final TextView etShipno;

  /**
   * EditText is required here, so a plain TextView under et_vehicleheight fails bind with a
   * ClassCastException at its assignment, not with the missing-view message.
   */
  @NonNull
  public final EditText etVehicleheight;

  @NonNull
  public final EditText etVehiclelength;

  @NonNull
  public final EditText etVehiclewidth;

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
  public final NestedScrollView nestedscrollview;

  /**
   * Not a child lookup: bind reuses the root view for this field, so it and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlCarEdit;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvShiptype;

  @NonNull
  public final TextView tvVehicleLicenseFrontMessage;

  private ActivityShipInfoDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView etAisNo,
      @NonNull TextView etLoadWeight, @NonNull TextView etShipBrand, @NonNull TextView etShipIdenNo,
      @NonNull TextView etShipOperaNo, @NonNull TextView etShipno,
      @NonNull EditText etVehicleheight, @NonNull EditText etVehiclelength,
      @NonNull EditText etVehiclewidth, @NonNull ImageView ivAffiliationAgreement,
      @NonNull ImageView ivAisNoPic, @NonNull ImageView ivOwnerdeclare,
      @NonNull ImageView ivShipOperaNoPic, @NonNull ImageView ivVehicleLicenseFront,
      @NonNull NestedScrollView nestedscrollview, @NonNull RelativeLayout rlCarEdit,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvShiptype,
      @NonNull TextView tvVehicleLicenseFrontMessage) {
    this.rootView = rootView;
    this.etAisNo = etAisNo;
    this.etLoadWeight = etLoadWeight;
    this.etShipBrand = etShipBrand;
    this.etShipIdenNo = etShipIdenNo;
    this.etShipOperaNo = etShipOperaNo;
    this.etShipno = etShipno;
    this.etVehicleheight = etVehicleheight;
    this.etVehiclelength = etVehiclelength;
    this.etVehiclewidth = etVehiclewidth;
    this.ivAffiliationAgreement = ivAffiliationAgreement;
    this.ivAisNoPic = ivAisNoPic;
    this.ivOwnerdeclare = ivOwnerdeclare;
    this.ivShipOperaNoPic = ivShipOperaNoPic;
    this.ivVehicleLicenseFront = ivVehicleLicenseFront;
    this.nestedscrollview = nestedscrollview;
    this.rlCarEdit = rlCarEdit;
    this.toolbar = toolbar;
    this.tvShiptype = tvShiptype;
    this.tvVehicleLicenseFrontMessage = tvVehicleLicenseFrontMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater. If attachToParent is true, parent
   * must be non-null because addView is then called on it.
   */
  @NonNull
  public static ActivityShipInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ship_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes eighteen id lookups plus the root cast. Each lookup writes id before searching, so when
   * a null result breaks out of the labeled block, id names exactly the view that was absent.
   */
  @NonNull
  public static ActivityShipInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order decides what is reported. If et_shipno and tv_shiptype were both missing, the
      // break at et_shipno happens first and only et_shipno appears in the message. tv_shiptype
      // would surface only on a later run once et_shipno is present.
      id = R.id.et_ais_no;
      TextView etAisNo = ViewBindings.findChildViewById(rootView, id);
      if (etAisNo == null) {
        break missingId;
      }

      id = R.id.et_load_weight;
      TextView etLoadWeight = ViewBindings.findChildViewById(rootView, id);
      if (etLoadWeight == null) {
        break missingId;
      }

      id = R.id.et_ship_brand;
      TextView etShipBrand = ViewBindings.findChildViewById(rootView, id);
      if (etShipBrand == null) {
        break missingId;
      }

      id = R.id.et_ship_iden_no;
      TextView etShipIdenNo = ViewBindings.findChildViewById(rootView, id);
      if (etShipIdenNo == null) {
        break missingId;
      }

      id = R.id.et_ship_opera_no;
      TextView etShipOperaNo = ViewBindings.findChildViewById(rootView, id);
      if (etShipOperaNo == null) {
        break missingId;
      }

      id = R.id.et_shipno;
      TextView etShipno = ViewBindings.findChildViewById(rootView, id);
      if (etShipno == null) {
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

      id = R.id.et_vehiclewidth;
      EditText etVehiclewidth = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclewidth == null) {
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

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      // Cast without a lookup, so a root of another class throws ClassCastException here rather
      // than the missing-view exception.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view has been found, so the nested binding is never built from
      // null.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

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

      // Every argument is non-null at this point, because any null lookup would have broken out
      // before reaching here.
      return new ActivityShipInfoDetailBinding((RelativeLayout) rootView, etAisNo, etLoadWeight,
          etShipBrand, etShipIdenNo, etShipOperaNo, etShipno, etVehicleheight, etVehiclelength,
          etVehiclewidth, ivAffiliationAgreement, ivAisNoPic, ivOwnerdeclare, ivShipOperaNoPic,
          ivVehicleLicenseFront, nestedscrollview, rlCarEdit, binding_toolbar, tvShiptype,
          tvVehicleLicenseFrontMessage);
    }
    // Converts the remembered id to its full resource name so the message says which layout entry
    // is missing. The throw below means no partial result is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
