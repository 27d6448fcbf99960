/*
 * Wraps the upgrade screen's layout, whose root is a RelativeLayout, and keeps direct references
 * to seven views found by id under that root. Both inflate overloads build the tree from
 * R.layout.activity_appupgrade and pass it to bind. bind resolves every view in a fixed order and
 * only then calls the private constructor, so any instance has all references set. Code that
 * already holds an inflated tree can call bind directly, and getRoot hands back the same root
 * view.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.NumberProgressBar;

public final class ActivityAppupgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final NumberProgressBar progressbar;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final Button tvButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityAppupgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProgress, @NonNull TextView progressText,
      @NonNull NumberProgressBar progressbar, @NonNull LinearLayout rlBottom,
      @NonNull Button tvButton, @NonNull TextView tvCancel, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.progressText = progressText;
    this.progressbar = progressbar;
    this.rlBottom = rlBottom;
    this.tvButton = tvButton;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppupgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppupgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but always false for attaching, so the root takes its
    // layout params from the parent without being added; the add happens below only on request.
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_appupgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppupgradeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups stop at the first null, so only that one id is reported even when several views are
    // missing. A view found under an id but of another class fails the assignment with a
    // ClassCastException instead.
    missingId: {
      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progressbar;
      NumberProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_button;
      Button tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a root that is not a
      // RelativeLayout fails here.
      return new ActivityAppupgradeBinding((RelativeLayout) rootView, llProgress, progressText,
          progressbar, rlBottom, tvButton, tvCancel, tvMessage);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // gives a name of the form package:type/entry, so a missing cancel view yields a message
    // ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
