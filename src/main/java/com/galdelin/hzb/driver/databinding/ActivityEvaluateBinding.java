/*
 * Gives typed access to the views of the activity_evaluate layout. inflate builds the tree, and
 * bind looks up each required child by id in order and passes them to the private constructor. The
 * view with id toolbar is not kept as a plain view: it is wrapped by IncludeToolbarBinding.bind,
 * so its children are reached through that nested binding. A missing view stops binding with a
 * NullPointerException that names the id.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEvaluateBinding implements ViewBinding {
  /**
   * Holds the root for getRoot. The trailing underscore keeps it apart from the public rootView
   * field, and bind passes the same object into both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout evaluated;

  @NonNull
  public final View evaluatedLine;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout noEvaluate;

  @NonNull
  public final View noEvaluateLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same object as rootView_, exposed as a public field alongside the looked-up views.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabTop;

  /**
   * A nested binding for the included toolbar layout, not a view, so toolbar children are reached
   * as toolbar.someField.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityEvaluateBinding(@NonNull RelativeLayout rootView_, @NonNull LinearLayout evaluated,
      @NonNull View evaluatedLine, @NonNull ImageView ivNodata, @NonNull LinearLayout noEvaluate,
      @NonNull View noEvaluateLine, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout tabTop, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView_ = rootView_;
    this.evaluated = evaluated;
    this.evaluatedLine = evaluatedLine;
    this.ivNodata = ivNodata;
    this.noEvaluate = noEvaluate;
    this.noEvaluateLine = noEvaluateLine;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.tabTop = tabTop;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.evaluated;
      LinearLayout evaluated = ViewBindings.findChildViewById(rootView, id);
      if (evaluated == null) {
        break missingId;
      }

      id = R.id.evaluated_line;
      View evaluatedLine = ViewBindings.findChildViewById(rootView, id);
      if (evaluatedLine == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.no_evaluate;
      LinearLayout noEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (noEvaluate == null) {
        break missingId;
      }

      id = R.id.no_evaluate_line;
      View noEvaluateLine = ViewBindings.findChildViewById(rootView, id);
      if (noEvaluateLine == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken from the root itself instead of looked up, so it has no null check. A root that is
      // not a RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tab_top;
      LinearLayout tabTop = ViewBindings.findChildViewById(rootView, id);
      if (tabTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its binding is kept. A null here still reports
      // toolbar as the missing id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Lookups inside the included layout happen in IncludeToolbarBinding.bind, and they run only
      // after this class has found the toolbar view.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityEvaluateBinding((RelativeLayout) rootView, evaluated, evaluatedLine,
          ivNodata, noEvaluate, noEvaluateLine, recyclerView, refreshLayout, rootLayout, tabTop,
          binding_toolbar);
    }
    // id still holds the last lookup attempted, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
