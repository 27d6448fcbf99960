/*
 * Inflates the activity_feedback_suggestions layout and exposes its toolbar include, as an
 * IncludeToolbarBinding, and a ProgressWebView. inflate routes through bind. bind resolves the
 * toolbar first, binds it, and then looks up the web view, throwing a NullPointerException that
 * names whichever id is missing.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.ProgressWebView;

public final class ActivityFeedbackSuggestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * The field is typed as ProgressWebView, so the element with id webview must be that class or a
   * subclass.
   */
  @NonNull
  public final ProgressWebView webview;

  private ActivityFeedbackSuggestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeToolbarBinding toolbar, @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the root instead of parent. Attaching, if asked
    // for, happens next and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_feedback_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSuggestionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view found under toolbar is the include's root. Its nested binding is created here,
      // before the webview is checked.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.webview;
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout as the layout's top element.
      return new ActivityFeedbackSuggestionsBinding((RelativeLayout) rootView, binding_toolbar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
