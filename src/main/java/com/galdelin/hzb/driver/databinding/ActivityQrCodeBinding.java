/*
 * Binds the QR-code screen layout, a ConstraintLayout root with a title bar, back button, profile
 * and QR images, a save image and three texts, into non-null typed fields. inflate builds
 * R.layout.activity_qr_code and passes its root to bind. bind finds nine children in order and
 * throws, naming the first missing id. The itemComplaint field is the root itself, so the binding
 * holds the same ConstraintLayout under both getRoot and itemComplaint.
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

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carCaptionName;

  @NonNull
  public final TextView driverPhone;

  @NonNull
  public final TextView illustrate;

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

  private ActivityQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carCaptionName, @NonNull TextView driverPhone, @NonNull TextView illustrate,
      @NonNull ConstraintLayout itemComplaint, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeaderPortrait, @NonNull ImageView qrCodeImageView,
      @NonNull RelativeLayout rlToolbar, @NonNull ImageView saveImageView,
      @NonNull TextView tvTitle) {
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
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root, not parent; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    missingId: {
      // If car_caption_name and driver_phone exist but illustrate does not, id holds
      // R.id.illustrate when the block is left, and the message ends in "id/illustrate".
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

      // itemComplaint is cast from the root rather than looked up, because findChildViewById never
      // matches the root itself. This cast sits between lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException once the first three ids are found, before
      // iv_back is checked.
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

      // The id is compared as a resource integer, so the layout must declare it with exactly this
      // spelling; a near match such as a snake_case form is a different id and is reported as
      // missing.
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

      // Reached only when all nine lookups succeeded; rootView and itemComplaint are passed as the
      // same object.
      return new ActivityQrCodeBinding((ConstraintLayout) rootView, carCaptionName, driverPhone,
          illustrate, itemComplaint, ivBack, ivHeaderPortrait, qrCodeImageView, rlToolbar,
          saveImageView, tvTitle);
    }
    // getResourceName yields the "package:id/entry" form of whichever id stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
