/*
 * Gives typed access to the views of the activity_face_auth layout, whose root is a LinearLayout.
 * inflate builds the tree, and bind finds each required child by id and wraps the view with id
 * toolbar in IncludeToolbarWhiteBinding. It then passes them all to the private constructor. A
 * missing view stops binding with a NullPointerException that names its id.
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

public final class ActivityFaceAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFaceverify;

  @NonNull
  public final LinearLayout llFaceverify;

  @NonNull
  public final LinearLayout llFaceverifyFailed;

  /**
   * Binding for the included toolbar, typed IncludeToolbarWhiteBinding rather than the
   * IncludeToolbarBinding used by the evaluate screen.
   */
  @NonNull
  public final IncludeToolbarWhiteBinding toolbar;

  private ActivityFaceAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFaceverify,
      @NonNull LinearLayout llFaceverify, @NonNull LinearLayout llFaceverifyFailed,
      @NonNull IncludeToolbarWhiteBinding toolbar) {
    this.rootView = rootView;
    this.btnFaceverify = btnFaceverify;
    this.llFaceverify = llFaceverify;
    this.llFaceverifyFailed = llFaceverifyFailed;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_face_auth, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block on a null lookup, and id then names the failing view for
    // the error below.
    missingId: {
      id = R.id.btn_faceverify;
      TextView btnFaceverify = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceverify == null) {
        break missingId;
      }

      id = R.id.ll_faceverify;
      LinearLayout llFaceverify = ViewBindings.findChildViewById(rootView, id);
      if (llFaceverify == null) {
        break missingId;
      }

      id = R.id.ll_faceverify_failed;
      LinearLayout llFaceverifyFailed = ViewBindings.findChildViewById(rootView, id);
      if (llFaceverifyFailed == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included layout's own lookups run inside IncludeToolbarWhiteBinding.bind, and only
      // after the toolbar view itself was found.
      IncludeToolbarWhiteBinding binding_toolbar = IncludeToolbarWhiteBinding.bind(toolbar);

      // The root is cast, not looked up, so a layout whose top view is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityFaceAuthBinding((LinearLayout) rootView, btnFaceverify, llFaceverify,
          llFaceverifyFailed, binding_toolbar);
    }
    // Reached only after a break; the resource name of the failed id is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
