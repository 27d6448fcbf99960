/*
 * Binds the popup edit layout, a LinearLayout holding thirteen text views and one Switch, to typed
 * public fields. inflate creates the tree and hands its root to bind, which resolves the fourteen
 * children one by one in a fixed order and then passes them all to the private constructor. The
 * first child that cannot be found ends the lookup with a NullPointerException naming its id, so a
 * returned holder always has every field filled.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class PopupEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView automatic;

  @NonNull
  public final TextView avoidHighSpeed;

  @NonNull
  public final TextView carUpwards;

  @NonNull
  public final TextView conciseBroadcast;

  @NonNull
  public final TextView congestion;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView detailedBroadcast;

  @NonNull
  public final TextView highSpeed;

  @NonNull
  public final TextView mute;

  @NonNull
  public final TextView night;

  @NonNull
  public final TextView northUpwards;

  @NonNull
  public final TextView saveBt;

  @NonNull
  public final Switch scaleSwitch;

  /**
   * Parameters follow the same order as the lookups in bind. Because thirteen of them share the
   * TextView type, swapping two arguments would still compile but would bind views to the wrong
   * fields.
   */
  private PopupEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView automatic,
      @NonNull TextView avoidHighSpeed, @NonNull TextView carUpwards,
      @NonNull TextView conciseBroadcast, @NonNull TextView congestion, @NonNull TextView cost,
      @NonNull TextView day, @NonNull TextView detailedBroadcast, @NonNull TextView highSpeed,
      @NonNull TextView mute, @NonNull TextView night, @NonNull TextView northUpwards,
      @NonNull TextView saveBt, @NonNull Switch scaleSwitch) {
    this.rootView = rootView;
    this.automatic = automatic;
    this.avoidHighSpeed = avoidHighSpeed;
    this.carUpwards = carUpwards;
    this.conciseBroadcast = conciseBroadcast;
    this.congestion = congestion;
    this.cost = cost;
    this.day = day;
    this.detailedBroadcast = detailedBroadcast;
    this.highSpeed = highSpeed;
    this.mute = mute;
    this.night = night;
    this.northUpwards = northUpwards;
    this.saveBt = saveBt;
    this.scaleSwitch = scaleSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters here. Attaching happens below, so bind sees the
    // same inflated root either way.
    View root = inflater.inflate(R.layout.popup_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run alphabetically by id, and this order decides which id is reported when several
      // are missing. For example, with both day and mute absent, the checks stop at day and the
      // message names day.
      id = R.id.automatic;
      TextView automatic = ViewBindings.findChildViewById(rootView, id);
      if (automatic == null) {
        break missingId;
      }

      id = R.id.avoid_high_speed;
      TextView avoidHighSpeed = ViewBindings.findChildViewById(rootView, id);
      if (avoidHighSpeed == null) {
        break missingId;
      }

      id = R.id.car_upwards;
      TextView carUpwards = ViewBindings.findChildViewById(rootView, id);
      if (carUpwards == null) {
        break missingId;
      }

      id = R.id.concise_broadcast;
      TextView conciseBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (conciseBroadcast == null) {
        break missingId;
      }

      id = R.id.congestion;
      TextView congestion = ViewBindings.findChildViewById(rootView, id);
      if (congestion == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.detailed_broadcast;
      TextView detailedBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (detailedBroadcast == null) {
        break missingId;
      }

      id = R.id.high_speed;
      TextView highSpeed = ViewBindings.findChildViewById(rootView, id);
      if (highSpeed == null) {
        break missingId;
      }

      id = R.id.mute;
      TextView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.night;
      TextView night = ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = R.id.north_upwards;
      TextView northUpwards = ViewBindings.findChildViewById(rootView, id);
      if (northUpwards == null) {
        break missingId;
      }

      id = R.id.save_bt;
      TextView saveBt = ViewBindings.findChildViewById(rootView, id);
      if (saveBt == null) {
        break missingId;
      }

      id = R.id.scale_switch;
      // Unlike the preceding views, this lookup is assigned to a Switch. A view with this id of
      // another type fails here with a ClassCastException instead of reaching the null check.
      Switch scaleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scaleSwitch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Every child variable is non-null here, because each
      // earlier null left the labeled block.
      return new PopupEditLayoutBinding((LinearLayout) rootView, automatic, avoidHighSpeed,
          carUpwards, conciseBroadcast, congestion, cost, day, detailedBroadcast, highSpeed, mute,
          night, northUpwards, saveBt, scaleSwitch);
    }
    // getResourceName gives the id in its full package:type/entry form, so the message names the
    // exact missing view; for example, it ends in id/save_bt when save_bt is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
