/*
 * Inflates the activity_agreement_sign_choose layout and keeps typed references to its
 * RelativeLayout root and ten child views: a close image, two ConstraintLayout groups, and their
 * images and text views. The inflate overloads build the tree and pass it to bind. bind checks
 * each required id in a fixed order, stops at the first missing one, and calls the private
 * constructor only when all ten are present. The root must be a RelativeLayout, which differs from
 * the other agreement bindings here.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * A view binding for layout {@code activity_agreement_sign_choose.xml}.
 */
public final class ActivityAgreementSignChooseBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns a RelativeLayout and bind's cast fails for any
   * other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * One of two child ConstraintLayout groups; its views (hangImg, hangProtocolType,
   * hangStampExplain) are separate fields, not a nested binding.
   */
  @NonNull
  public final ConstraintLayout hangAgreementCl;

  @NonNull
  public final ImageView hangImg;

  @NonNull
  public final TextView hangProtocolType;

  @NonNull
  public final TextView hangStampExplain;

  /**
   * The second child group, whose views are leaseImg, stampExplain and tvProtocolType.
   */
  @NonNull
  public final ConstraintLayout leaseAgreementCl;

  @NonNull
  public final ImageView leaseImg;

  @NonNull
  public final TextView stampExplain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProtocolType;

  /**
   * Private, so instances come only from bind, after each reference has passed its null check.
   */
  private ActivityAgreementSignChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout hangAgreementCl,
      @NonNull ImageView hangImg, @NonNull TextView hangProtocolType,
      @NonNull TextView hangStampExplain, @NonNull ConstraintLayout leaseAgreementCl,
      @NonNull ImageView leaseImg, @NonNull TextView stampExplain, @NonNull TextView title,
      @NonNull TextView tvProtocolType) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.hangAgreementCl = hangAgreementCl;
    this.hangImg = hangImg;
    this.hangProtocolType = hangProtocolType;
    this.hangStampExplain = hangStampExplain;
    this.leaseAgreementCl = leaseAgreementCl;
    this.leaseImg = leaseImg;
    this.stampExplain = stampExplain;
    this.title = title;
    this.tvProtocolType = tvProtocolType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementSignChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; with no parent, the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementSignChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the inflated root, which bind needs;
    // attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_agreement_sign_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementSignChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // Because a failed check leaves by break with id already set, the statements after this block
    // form the error path alone.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.hang_agreement_cl;
      ConstraintLayout hangAgreementCl = ViewBindings.findChildViewById(rootView, id);
      if (hangAgreementCl == null) {
        break missingId;
      }

      id = R.id.hang_img;
      ImageView hangImg = ViewBindings.findChildViewById(rootView, id);
      if (hangImg == null) {
        break missingId;
      }

      id = R.id.hang_protocol_type;
      TextView hangProtocolType = ViewBindings.findChildViewById(rootView, id);
      if (hangProtocolType == null) {
        break missingId;
      }

      id = R.id.hang_stamp_explain;
      TextView hangStampExplain = ViewBindings.findChildViewById(rootView, id);
      if (hangStampExplain == null) {
        break missingId;
      }

      id = R.id.lease_agreement_cl;
      ConstraintLayout leaseAgreementCl = ViewBindings.findChildViewById(rootView, id);
      if (leaseAgreementCl == null) {
        break missingId;
      }

      // The same id names exist in other layouts, but R.id values are resolved per lookup within
      // this root only, so a match elsewhere in the app does not count.
      id = R.id.lease_img;
      ImageView leaseImg = ViewBindings.findChildViewById(rootView, id);
      if (leaseImg == null) {
        break missingId;
      }

      id = R.id.stamp_explain;
      TextView stampExplain = ViewBindings.findChildViewById(rootView, id);
      if (stampExplain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_protocol_type;
      TextView tvProtocolType = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolType == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a root of another type passes all lookups and
      // then throws ClassCastException here.
      return new ActivityAgreementSignChooseBinding((RelativeLayout) rootView, closeIv,
          hangAgreementCl, hangImg, hangProtocolType, hangStampExplain, leaseAgreementCl, leaseImg,
          stampExplain, title, tvProtocolType);
    }
    // id holds the first id found missing; getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
