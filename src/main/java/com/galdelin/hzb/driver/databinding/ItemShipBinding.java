/*
 * Holds typed references to the views of the item_ship layout. The inflate overloads create the
 * layout and pass its root to bind. bind first casts the root into itemShip, then looks up ten
 * children by id in alphabetical order, and throws a NullPointerException naming the first one
 * that is missing. Only a complete set reaches the private constructor, so every public field is
 * non-null once an instance exists.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemShipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind casts the root into this field before it looks up any child.
   */
  @NonNull
  public final RelativeLayout itemShip;

  @NonNull
  public final LinearLayout llSetDefault;

  @NonNull
  public final TextView tvCarriername;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSetDefault;

  @NonNull
  public final TextView tvShipInfo;

  @NonNull
  public final TextView tvShipno;

  @NonNull
  public final TextView tvVehicleCategory;

  @NonNull
  public final TextView tvVerifyFailedReason;

  @NonNull
  public final TextView tvVerifyStatus;

  /**
   * Private, so only bind creates instances; itemShip and rootView receive the same cast root.
   */
  private ItemShipBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemShip,
      @NonNull LinearLayout llSetDefault, @NonNull TextView tvCarriername,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvSetDefault,
      @NonNull TextView tvShipInfo, @NonNull TextView tvShipno,
      @NonNull TextView tvVehicleCategory, @NonNull TextView tvVerifyFailedReason,
      @NonNull TextView tvVerifyStatus) {
    this.rootView = rootView;
    this.itemShip = itemShip;
    this.llSetDefault = llSetDefault;
    this.tvCarriername = tvCarriername;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSetDefault = tvSetDefault;
    this.tvShipInfo = tvShipInfo;
    this.tvShipno = tvShipno;
    this.tvVehicleCategory = tvVehicleCategory;
    this.tvVerifyFailedReason = tvVerifyFailedReason;
    this.tvVerifyStatus = tvVerifyStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the code adds the root by hand when asked, so attachToParent
    // true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before a missing child is reported. The root is taken directly because findChildViewById
      // searches only beneath it.
      RelativeLayout itemShip = (RelativeLayout) rootView;

      // Order decides which id the error names. If both ll_set_default and tv_edit are missing,
      // the break happens here, and the message names ll_set_default.
      id = R.id.ll_set_default;
      // The generic lookup result is assigned to LinearLayout, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      LinearLayout llSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (llSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_carriername;
      TextView tvCarriername = ViewBindings.findChildViewById(rootView, id);
      if (tvCarriername == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      TextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_ship_info;
      TextView tvShipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShipInfo == null) {
        break missingId;
      }

      id = R.id.tv_shipno;
      TextView tvShipno = ViewBindings.findChildViewById(rootView, id);
      if (tvShipno == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_category;
      TextView tvVehicleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCategory == null) {
        break missingId;
      }

      id = R.id.tv_verify_failed_reason;
      TextView tvVerifyFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_verify_status;
      TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      return new ItemShipBinding((RelativeLayout) rootView, itemShip, llSetDefault, tvCarriername,
          tvDelete, tvEdit, tvSetDefault, tvShipInfo, tvShipno, tvVehicleCategory,
          tvVerifyFailedReason, tvVerifyStatus);
    }
    // id still holds the value set just before the failed lookup, so the name matches the first
    // null child, not the last id in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
