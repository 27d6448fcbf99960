/*
 * Inflates the activity_agreement_sign layout and keeps typed references to its root and fifteen
 * child views: image views, text views and two nested ConstraintLayout groups. The inflate
 * overloads create the tree and pass it to bind. bind checks every child id in a fixed order,
 * stops at the first missing one, and calls the private constructor only when all fifteen are
 * present. A binding obtained from this class therefore never holds a null view, and the root must
 * be a ConstraintLayout.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * A view binding for layout {@code activity_agreement_sign.xml}.
 */
public final class ActivityAgreementSignBinding implements ViewBinding {
  /**
   * Not public; callers get it through getRoot, typed as ConstraintLayout, not as View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView leaseImg;

  @NonNull
  public final TextView offLineSignStatus;

  @NonNull
  public final TextView onlineExplain;

  @NonNull
  public final ImageView onlineImg;

  /**
   * A child ConstraintLayout group, distinct from the root, found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout onlineSignAgreementCl;

  @NonNull
  public final TextView onlineStatus;

  /**
   * A second child ConstraintLayout group; its lookup follows online_status and precedes
   * sign_status, which sets its place in the missing-id order.
   */
  @NonNull
  public final ConstraintLayout sealSignAgreementCl;

  @NonNull
  public final TextView signStatus;

  @NonNull
  public final TextView signTitle;

  @NonNull
  public final TextView stampExplain;

  @NonNull
  public final TextView tvProtocolStatus;

  @NonNull
  public final TextView tvProtocolType;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the argument order in bind's return statement; all sixteen are
   * references of fixed types, so a swap between two views of the same type would compile without
   * complaint.
   */
  private ActivityAgreementSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView ivHeader, @NonNull ImageView leaseImg,
      @NonNull TextView offLineSignStatus, @NonNull TextView onlineExplain,
      @NonNull ImageView onlineImg, @NonNull ConstraintLayout onlineSignAgreementCl,
      @NonNull TextView onlineStatus, @NonNull ConstraintLayout sealSignAgreementCl,
      @NonNull TextView signStatus, @NonNull TextView signTitle, @NonNull TextView stampExplain,
      @NonNull TextView tvProtocolStatus, @NonNull TextView tvProtocolType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.ivHeader = ivHeader;
    this.leaseImg = leaseImg;
    this.offLineSignStatus = offLineSignStatus;
    this.onlineExplain = onlineExplain;
    this.onlineImg = onlineImg;
    this.onlineSignAgreementCl = onlineSignAgreementCl;
    this.onlineStatus = onlineStatus;
    this.sealSignAgreementCl = sealSignAgreementCl;
    this.signStatus = signStatus;
    this.signTitle = signTitle;
    this.stampExplain = stampExplain;
    this.tvProtocolStatus = tvProtocolStatus;
    this.tvProtocolType = tvProtocolType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root then gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the method always gets the layout root back, then
    // attaches it below only if asked.
    View root = inflater.inflate(R.layout.activity_agreement_sign, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise the call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementSignBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Every failed check breaks out of this labelled block with id set to the id that failed, so
    // the code after the block runs only on failure.
    missingId: {
      // Checks run top to bottom in this order; if, say, lease_img and tv_title are both missing,
      // only lease_img is reported because it is checked third and tv_title last.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lease_img;
      ImageView leaseImg = ViewBindings.findChildViewById(rootView, id);
      if (leaseImg == null) {
        break missingId;
      }

      id = R.id.off_line_sign_status;
      TextView offLineSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (offLineSignStatus == null) {
        break missingId;
      }

      id = R.id.online_explain;
      TextView onlineExplain = ViewBindings.findChildViewById(rootView, id);
      if (onlineExplain == null) {
        break missingId;
      }

      id = R.id.online_img;
      ImageView onlineImg = ViewBindings.findChildViewById(rootView, id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.online_sign_agreement_cl;
      // findChildViewById is generic, so the result is typed by the declared variable; a view with
      // this id that is not a ConstraintLayout would fail with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout onlineSignAgreementCl = ViewBindings.findChildViewById(rootView, id);
      if (onlineSignAgreementCl == null) {
        break missingId;
      }

      id = R.id.online_status;
      TextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.seal_sign_agreement_cl;
      ConstraintLayout sealSignAgreementCl = ViewBindings.findChildViewById(rootView, id);
      if (sealSignAgreementCl == null) {
        break missingId;
      }

      id = R.id.sign_status;
      TextView signStatus = ViewBindings.findChildViewById(rootView, id);
      if (signStatus == null) {
        break missingId;
      }

      id = R.id.sign_title;
      TextView signTitle = ViewBindings.findChildViewById(rootView, id);
      if (signTitle == null) {
        break missingId;
      }

      id = R.id.stamp_explain;
      TextView stampExplain = ViewBindings.findChildViewById(rootView, id);
      if (stampExplain == null) {
        break missingId;
      }

      id = R.id.tv_protocol_status;
      TextView tvProtocolStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolStatus == null) {
        break missingId;
      }

      id = R.id.tv_protocol_type;
      TextView tvProtocolType = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have succeeded; the cast of the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ActivityAgreementSignBinding((ConstraintLayout) rootView, backIv, ivHeader,
          leaseImg, offLineSignStatus, onlineExplain, onlineImg, onlineSignAgreementCl, onlineStatus,
          sealSignAgreementCl, signStatus, signTitle, stampExplain, tvProtocolStatus, tvProtocolType,
          tvTitle);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
