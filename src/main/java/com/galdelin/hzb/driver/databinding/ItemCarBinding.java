/*
 * Binds the item_car layout, rooted in a LinearLayout, to typed fields for nine TextViews, a
 * nested LinearLayout rl, and the root itself exposed as itemCar. inflate builds the tree and
 * passes it to bind, or bind wraps a tree inflated elsewhere. bind looks up the ten child IDs in a
 * fixed order, throws naming the first one it cannot find, and only then builds the binding, so
 * every field of a returned binding is set.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTrailer;

  /**
   * Refers to the same LinearLayout as rootView, since bind fills it from the root rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout itemCar;

  /**
   * A LinearLayout found by the ID rl below the root, distinct from itemCar.
   */
  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarno;

  @NonNull
  public final TextView tvCarriername;

  @NonNull
  public final TextView tvSetDefault;

  @NonNull
  public final TextView tvUnbinding;

  @NonNull
  public final TextView tvVehicleCategory;

  @NonNull
  public final TextView tvVerifyFailedReason;

  @NonNull
  public final TextView tvVerifyStatus;

  /**
   * Private, so bind is the only caller; nine of the parameters are TextViews, so passing them in
   * a different order would still compile and silently swap fields.
   */
  private ItemCarBinding(@NonNull LinearLayout rootView, @NonNull TextView addTrailer,
      @NonNull LinearLayout itemCar, @NonNull LinearLayout rl, @NonNull TextView tvCarInfo,
      @NonNull TextView tvCarno, @NonNull TextView tvCarriername, @NonNull TextView tvSetDefault,
      @NonNull TextView tvUnbinding, @NonNull TextView tvVehicleCategory,
      @NonNull TextView tvVerifyFailedReason, @NonNull TextView tvVerifyStatus) {
    this.rootView = rootView;
    this.addTrailer = addTrailer;
    this.itemCar = itemCar;
    this.rl = rl;
    this.tvCarInfo = tvCarInfo;
    this.tvCarno = tvCarno;
    this.tvCarriername = tvCarriername;
    this.tvSetDefault = tvSetDefault;
    this.tvUnbinding = tvUnbinding;
    this.tvVehicleCategory = tvVehicleCategory;
    this.tvVerifyFailedReason = tvVerifyFailedReason;
    this.tvVerifyStatus = tvVerifyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is sized from parent but attached only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id first; if add_trailer is found but rl is not, the break
    // leaves rl's ID here for the message.
    int id;
    missingId: {
      id = R.id.add_trailer;
      TextView addTrailer = ViewBindings.findChildViewById(rootView, id);
      if (addTrailer == null) {
        break missingId;
      }

      // itemCar is the root cast to LinearLayout, so it needs no ID and cannot cause a
      // missing-view error; a root of another type throws ClassCastException here.
      LinearLayout itemCar = (LinearLayout) rootView;

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_carno;
      TextView tvCarno = ViewBindings.findChildViewById(rootView, id);
      if (tvCarno == null) {
        break missingId;
      }

      id = R.id.tv_carriername;
      TextView tvCarriername = ViewBindings.findChildViewById(rootView, id);
      if (tvCarriername == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      TextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_unbinding;
      TextView tvUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbinding == null) {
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

      // Arguments follow the constructor's parameter order exactly, which is also the order the
      // fields are declared in.
      return new ItemCarBinding((LinearLayout) rootView, addTrailer, itemCar, rl, tvCarInfo, tvCarno,
          tvCarriername, tvSetDefault, tvUnbinding, tvVehicleCategory, tvVerifyFailedReason,
          tvVerifyStatus);
    }
    // Reached only through a break, with id naming the first of the ten IDs that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
