/*
 * Inflates the activity_announcement layout and keeps typed references to a LinearLayout root, an
 * included toolbar wrapped in AnnualAccountToolbarBinding, and a ProgressWebView. The inflate
 * overloads build the tree and pass it to bind. bind checks the toolbar first, binds it, then
 * checks the web view before calling the private constructor.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.ProgressWebView;

/**
 * A view binding for layout {@code activity_announcement.xml}.
 */
public final class ActivityAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the toolbar's inner views are reached through this object's fields.
   */
  @NonNull
  public final AnnualAccountToolbarBinding toolbar;

  @NonNull
  public final ProgressWebView webview;

  private ActivityAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull AnnualAccountToolbarBinding toolbar, @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found as a plain View because its children are resolved by the included layout's binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar happens before the web view is checked, so this call has already run
      // even when bind later fails on webview.
      AnnualAccountToolbarBinding binding_toolbar = AnnualAccountToolbarBinding.bind(toolbar);

      id = R.id.webview;
      // Typed as ProgressWebView; a view with this id of another type fails with
      // ClassCastException, not with the missing-view error.
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both lookups have succeeded.
      return new ActivityAnnouncementBinding((LinearLayout) rootView, binding_toolbar, webview);
    }
    // id still holds the id that failed, which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
