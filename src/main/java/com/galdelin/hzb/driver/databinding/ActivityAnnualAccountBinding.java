/*
 * Inflates the activity_annual_account layout and keeps typed references to a FrameLayout root, an
 * included toolbar wrapped in AnnualAccountToolbarBinding, and a ProgressWebView. Both inflate
 * overloads create the tree and pass it to bind. bind checks the toolbar, binds it, then checks
 * the web view before calling the private constructor.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.ProgressWebView;

/**
 * A view binding for layout {@code activity_annual_account.xml}.
 */
public final class ActivityAnnualAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout; bind's cast fails for a root of any other
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnnualAccountToolbarBinding toolbar;

  @NonNull
  public final ProgressWebView webview;

  private ActivityAnnualAccountBinding(@NonNull FrameLayout rootView,
      @NonNull AnnualAccountToolbarBinding toolbar, @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnualAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnualAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a true attachToParent with a null
    // parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_annual_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnualAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before webview is looked up, so the toolbar is already bound even if the next check
      // fails.
      AnnualAccountToolbarBinding binding_toolbar = AnnualAccountToolbarBinding.bind(toolbar);

      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when both children were found; the root is then cast to FrameLayout.
      return new ActivityAnnualAccountBinding((FrameLayout) rootView, binding_toolbar, webview);
    }
    // Reached by break with id set to the failing lookup; getResourceName supplies the readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
