/*
 * Binds the ship list screen: a LinearLayout root with an add button, a RecyclerView, a
 * SmartRefreshLayout, an empty-state layout and the toolbar include. inflate produces the tree,
 * and bind checks the five ids in order and throws naming the first absent one. The constructor
 * only stores what bind found.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShiplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddcar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout shipDisplayEmptyLl;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityShiplistBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddcar,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout shipDisplayEmptyLl,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnAddcar = btnAddcar;
    this.recyclerview = recyclerview;
    this.shipDisplayEmptyLl = shipDisplayEmptyLl;
    this.smartrefreshlayout = smartrefreshlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not given any container's layout parameters.
   */
  @NonNull
  public static ActivityShiplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root that bind
    // expects. Attaching is left to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shiplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiplistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This order sets which id is reported: with both recyclerview and toolbar absent, the block
      // breaks at recyclerview and the message names only that id.
      id = R.id.btn_addcar;
      Button btnAddcar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddcar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.ship_display_empty_ll;
      LinearLayout shipDisplayEmptyLl = ViewBindings.findChildViewById(rootView, id);
      if (shipDisplayEmptyLl == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout only here, after all five lookups have succeeded, so a
      // root of another class fails with ClassCastException rather than the missing-view message.
      return new ActivityShiplistBinding((LinearLayout) rootView, btnAddcar, recyclerview,
          shipDisplayEmptyLl, smartrefreshlayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
