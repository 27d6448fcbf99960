/*
 * Inflates the activity_agreement_online layout and keeps typed references to its root and five
 * child views, so callers can reach them without repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each required child, wraps the included toolbar in
 * its own binding, and only then calls the private constructor. bind can also be called on a tree
 * inflated elsewhere, but the root must be a ConstraintLayout that contains all five ids, or the
 * call throws.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for layout {@code activity_agreement_online.xml}.
 */
public final class ActivityAgreementOnlineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invitationToRegister;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through toolbar's fields.
   */
  @NonNull
  public final IncludeToolbarWhiteBinding toolbar;

  /**
   * Private, so bind is the only way to create an instance, and every reference has passed its
   * null check before it arrives here.
   */
  private ActivityAgreementOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invitationToRegister, @NonNull LinearLayout noDataLl,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull IncludeToolbarWhiteBinding toolbar) {
    this.rootView = rootView;
    this.invitationToRegister = invitationToRegister;
    this.noDataLl = noDataLl;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, no layout params come from a parent, and the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root and not the
    // parent; the parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_agreement_online, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.invitation_to_register;
      TextView invitationToRegister = ViewBindings.findChildViewById(rootView, id);
      if (invitationToRegister == null) {
        break missingId;
      }

      id = R.id.no_data_ll;
      LinearLayout noDataLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataLl == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout whose children are
      // bound by its own binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found, so IncludeToolbarWhiteBinding.bind never
      // receives null from this method.
      IncludeToolbarWhiteBinding binding_toolbar = IncludeToolbarWhiteBinding.bind(toolbar);

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout, even
      // when every child id was found.
      return new ActivityAgreementOnlineBinding((ConstraintLayout) rootView, invitationToRegister,
          noDataLl, recyclerview, smartRefreshLayout, binding_toolbar);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
