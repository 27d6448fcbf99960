/*
 * Inflates the activity_agreement_qr_code layout and holds typed references to its text views,
 * image views, toolbar row and root. The inflate overloads create the tree and pass it to bind,
 * which checks the required children in a fixed order before calling the private constructor. One
 * field, itemComplaint, is not looked up at all: bind takes it from the root itself, so it is the
 * same object that getRoot returns. bind throws if any looked-up id is missing or the root is not
 * a ConstraintLayout.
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
 * A view binding for layout {@code activity_agreement_qr_code.xml}.
 */
public final class ActivityAgreementQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carCaptionName;

  @NonNull
  public final TextView driverPhone;

  @NonNull
  public final TextView illustrate;

  /**
   * Refers to the root view itself, not to a child, so changes made through itemComplaint also
   * apply to getRoot().
   */
  @NonNull
  public final ConstraintLayout itemComplaint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderPortrait;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ImageView saveImageView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances; itemComplaint and rootView are passed the same
   * reference.
   */
  private ActivityAgreementQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carCaptionName, @NonNull TextView driverPhone,
      @NonNull TextView illustrate, @NonNull ConstraintLayout itemComplaint,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeaderPortrait,
      @NonNull ImageView qrCodeImageView, @NonNull RelativeLayout rlToolbar,
      @NonNull ImageView saveImageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.carCaptionName = carCaptionName;
    this.driverPhone = driverPhone;
    this.illustrate = illustrate;
    this.itemComplaint = itemComplaint;
    this.ivBack = ivBack;
    this.ivHeaderPortrait = ivHeaderPortrait;
    this.qrCodeImageView = qrCodeImageView;
    this.rlToolbar = rlToolbar;
    this.saveImageView = saveImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is not attached anywhere until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_agreement_qr_code, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementQrCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // The order of the checks below sets which id appears in the error when several are missing;
    // for example, if both iv_back and tv_title are absent, iv_back is reported because it is
    // checked first.
    missingId: {
      id = R.id.car_caption_name;
      TextView carCaptionName = ViewBindings.findChildViewById(rootView, id);
      if (carCaptionName == null) {
        break missingId;
      }

      id = R.id.driver_phone;
      TextView driverPhone = ViewBindings.findChildViewById(rootView, id);
      if (driverPhone == null) {
        break missingId;
      }

      id = R.id.illustrate;
      TextView illustrate = ViewBindings.findChildViewById(rootView, id);
      if (illustrate == null) {
        break missingId;
      }

      // Not looked up with findChildViewById, because that helper searches only the views below
      // the root; the root is cast directly, which throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout itemComplaint = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header_portrait;
      ImageView ivHeaderPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderPortrait == null) {
        break missingId;
      }

      // Resource ids here mix styles (qrCodeImageView, saveImageView beside snake_case ids), and
      // each field name follows the id as written.
      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.saveImageView;
      ImageView saveImageView = ViewBindings.findChildViewById(rootView, id);
      if (saveImageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; the earlier cast for itemComplaint has already failed
      // for a root of any other type.
      return new ActivityAgreementQrCodeBinding((ConstraintLayout) rootView, carCaptionName,
          driverPhone, illustrate, itemComplaint, ivBack, ivHeaderPortrait, qrCodeImageView,
          rlToolbar, saveImageView, tvTitle);
    }
    // id still holds the last id tried, which is the first one found missing, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
