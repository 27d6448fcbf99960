/*
 * Binds the views of the activity_update_qualification_verification layout to typed public fields
 * for the screen that shows driver-name, ID-suffix, qualification and date entries alongside front
 * and back images. Both inflate overloads create the tree from that layout and pass it to bind.
 * bind finds every required child in a fixed order, stops at the first absent one, and reports it
 * by resource name. Only a fully resolved set reaches the private constructor. The root
 * ConstraintLayout is returned by getRoot and is also published as qualificationCl. The toolbar is
 * wrapped in its own nested binding.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityUpdateQualificationVerificationBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same object as qualificationCl, so both references
   * point to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout baseData;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView driverBackDelete;

  @NonNull
  public final ImageView driverFrontDelete;

  @NonNull
  public final EditText driverName;

  @NonNull
  public final TextView endDate;

  /**
   * Bound to R.id.id_last6; bind checks for it like any other required child.
   */
  @NonNull
  public final EditText idLast6;

  @NonNull
  public final ImageView ivDriverBack;

  @NonNull
  public final ImageView ivDriverFront;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText quInfo;

  @NonNull
  public final TextView qualificationCertificateUseDate;

  /**
   * The root itself rather than a child, filled by a cast in bind, so changing the root's type in
   * the layout also changes what this field holds.
   */
  @NonNull
  public final ConstraintLayout qualificationCl;

  @NonNull
  public final TextView title;

  /**
   * Nested binding created from the view found under R.id.toolbar, giving access to the included
   * layout's own children.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so every field is non-null once
   * construction finishes.
   */
  private ActivityUpdateQualificationVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout baseData, @NonNull TextView btnSubmit,
      @NonNull ImageView driverBackDelete, @NonNull ImageView driverFrontDelete,
      @NonNull EditText driverName, @NonNull TextView endDate, @NonNull EditText idLast6,
      @NonNull ImageView ivDriverBack, @NonNull ImageView ivDriverFront,
      @NonNull LinearLayout linearLayout, @NonNull EditText quInfo,
      @NonNull TextView qualificationCertificateUseDate,
      @NonNull ConstraintLayout qualificationCl, @NonNull TextView title,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.baseData = baseData;
    this.btnSubmit = btnSubmit;
    this.driverBackDelete = driverBackDelete;
    this.driverFrontDelete = driverFrontDelete;
    this.driverName = driverName;
    this.endDate = endDate;
    this.idLast6 = idLast6;
    this.ivDriverBack = ivDriverBack;
    this.ivDriverFront = ivDriverFront;
    this.linearLayout = linearLayout;
    this.quInfo = quInfo;
    this.qualificationCertificateUseDate = qualificationCertificateUseDate;
    this.qualificationCl = qualificationCl;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent and without attaching; the caller places getRoot()
   * into the window or a container afterwards.
   */
  @NonNull
  public static ActivityUpdateQualificationVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateQualificationVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout params for the root,
    // and the optional attach is done separately below.
    View root = inflater.inflate(R.layout.activity_update_qualification_verification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children strictly top to bottom. If both end_date and title are missing, the
   * exception names end_date, because its check comes first and leaves the block before title is
   * tried.
   */
  @NonNull
  public static ActivityUpdateQualificationVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.base_data;
      // findChildViewById does not match rootView itself, only views beneath it, so the root
      // cannot be found this way and is cast below instead.
      LinearLayout baseData = ViewBindings.findChildViewById(rootView, id);
      if (baseData == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.driver_back_delete;
      ImageView driverBackDelete = ViewBindings.findChildViewById(rootView, id);
      if (driverBackDelete == null) {
        break missingId;
      }

      id = R.id.driver_front_delete;
      ImageView driverFrontDelete = ViewBindings.findChildViewById(rootView, id);
      if (driverFrontDelete == null) {
        break missingId;
      }

      id = R.id.driver_name;
      EditText driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.id_last6;
      EditText idLast6 = ViewBindings.findChildViewById(rootView, id);
      if (idLast6 == null) {
        break missingId;
      }

      id = R.id.iv_driver_back;
      ImageView ivDriverBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverBack == null) {
        break missingId;
      }

      id = R.id.iv_driver_front;
      ImageView ivDriverFront = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverFront == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.qu_info;
      EditText quInfo = ViewBindings.findChildViewById(rootView, id);
      if (quInfo == null) {
        break missingId;
      }

      id = R.id.qualification_certificate_use_date;
      TextView qualificationCertificateUseDate = ViewBindings.findChildViewById(rootView, id);
      if (qualificationCertificateUseDate == null) {
        break missingId;
      }

      // This cast runs before title and toolbar are checked, so a root of the wrong type gives
      // ClassCastException instead of the missing-view error.
      ConstraintLayout qualificationCl = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar view becomes the root of its own binding, and that class resolves its
      // own children.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityUpdateQualificationVerificationBinding((ConstraintLayout) rootView,
          baseData, btnSubmit, driverBackDelete, driverFrontDelete, driverName, endDate, idLast6,
          ivDriverBack, ivDriverFront, linearLayout, quInfo, qualificationCertificateUseDate,
          qualificationCl, title, binding_toolbar);
    }
    // Turns the last id tried into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
