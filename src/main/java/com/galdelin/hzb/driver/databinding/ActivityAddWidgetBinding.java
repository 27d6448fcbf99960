/*
 * Maps the activity_add_widget layout to typed fields for two header items, three address and
 * price texts, two icons, the done button and two containers. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves every field by ID in a fixed order. It either
 * returns a complete, immutable binding or throws naming the first view it could not find. getRoot
 * returns the RelativeLayout root for use as a screen's content.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityAddWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allGoods;

  @NonNull
  public final TextView fromAddress;

  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final TextView locationTv;

  /**
   * Like every field here, this is set once in the constructor and never reassigned, so it always
   * points at the view found during bind.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout scanLl;

  @NonNull
  public final TextView toAddress;

  @NonNull
  public final ImageView toIv;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final LinearLayout widgetLl;

  @NonNull
  public final TextView yuanPerTon;

  private ActivityAddWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView allGoods,
      @NonNull TextView fromAddress, @NonNull ImageView ivCloseinfo, @NonNull TextView locationTv,
      @NonNull RelativeLayout rlHeader, @NonNull LinearLayout scanLl, @NonNull TextView toAddress,
      @NonNull ImageView toIv, @NonNull TextView tvDone, @NonNull LinearLayout widgetLl,
      @NonNull TextView yuanPerTon) {
    this.rootView = rootView;
    this.allGoods = allGoods;
    this.fromAddress = fromAddress;
    this.ivCloseinfo = ivCloseinfo;
    this.locationTv = locationTv;
    this.rlHeader = rlHeader;
    this.scanLl = scanLl;
    this.toAddress = toAddress;
    this.toIv = toIv;
    this.tvDone = tvDone;
    this.widgetLl = widgetLl;
    this.yuanPerTon = yuanPerTon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only as the source of layout params during inflation. The view is attached only
   * when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static ActivityAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the return value of inflate as the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_add_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in declaration order, and any null jumps past the return to the error
    // code below. For example, if iv_closeinfo is missing, all_goods and from_address are found,
    // id still holds R.id.iv_closeinfo at the break, and later views such as tv_done are never
    // searched.
    missingId: {
      id = R.id.all_goods;
      TextView allGoods = ViewBindings.findChildViewById(rootView, id);
      if (allGoods == null) {
        break missingId;
      }

      id = R.id.from_address;
      TextView fromAddress = ViewBindings.findChildViewById(rootView, id);
      if (fromAddress == null) {
        break missingId;
      }

      id = R.id.iv_closeinfo;
      ImageView ivCloseinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseinfo == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      // rl_header is a RelativeLayout nested below the root, not the root itself, so it is located
      // by ID like the other children.
      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.scan_ll;
      LinearLayout scanLl = ViewBindings.findChildViewById(rootView, id);
      if (scanLl == null) {
        break missingId;
      }

      id = R.id.to_address;
      TextView toAddress = ViewBindings.findChildViewById(rootView, id);
      if (toAddress == null) {
        break missingId;
      }

      id = R.id.to_iv;
      ImageView toIv = ViewBindings.findChildViewById(rootView, id);
      if (toIv == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.widget_ll;
      LinearLayout widgetLl = ViewBindings.findChildViewById(rootView, id);
      if (widgetLl == null) {
        break missingId;
      }

      id = R.id.yuan_per_ton;
      TextView yuanPerTon = ViewBindings.findChildViewById(rootView, id);
      if (yuanPerTon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this layout's root must have that type or a
      // ClassCastException is thrown.
      return new ActivityAddWidgetBinding((RelativeLayout) rootView, allGoods, fromAddress,
          ivCloseinfo, locationTv, rlHeader, scanLl, toAddress, toIv, tvDone, widgetLl, yuanPerTon);
    }
    // Converts the numeric ID into its resource name so the exception message names the view
    // instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
