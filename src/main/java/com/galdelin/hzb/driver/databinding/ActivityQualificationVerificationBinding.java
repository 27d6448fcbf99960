/*
 * Wraps the activity_qualification_verification layout, giving typed access to its text inputs,
 * date fields, two photo slots, verification and back images, hints, title and submit button. Both
 * inflate overloads end in bind, which can also take an already inflated root. bind resolves each
 * child by id in a fixed order and returns a binding only if all are present, otherwise throwing
 * with the name of the first missing id. The root ConstraintLayout is held twice, as the private
 * rootView and as the public qualificationCl field.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityQualificationVerificationBinding implements ViewBinding {
  /**
   * The same object as qualificationCl; this private field backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText driverName;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final EditText idLast6;

  @NonNull
  public final ImageView isVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDriverBack;

  @NonNull
  public final ImageView ivDriverFront;

  @NonNull
  public final TextView picHint1;

  @NonNull
  public final TextView picHint2;

  @NonNull
  public final EditText quInfo;

  @NonNull
  public final TextView qualificationCertificateUseDate;

  /**
   * Not a child: bind assigns the root itself here, so it equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout qualificationCl;

  @NonNull
  public final TextView title;

  /**
   * qualificationCl and rootView receive the same ConstraintLayout from bind.
   */
  private ActivityQualificationVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText driverName, @NonNull TextView endDate,
      @NonNull EditText idLast6, @NonNull ImageView isVerify, @NonNull ImageView ivBack,
      @NonNull ImageView ivDriverBack, @NonNull ImageView ivDriverFront, @NonNull TextView picHint1,
      @NonNull TextView picHint2, @NonNull EditText quInfo,
      @NonNull TextView qualificationCertificateUseDate, @NonNull ConstraintLayout qualificationCl,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.driverName = driverName;
    this.endDate = endDate;
    this.idLast6 = idLast6;
    this.isVerify = isVerify;
    this.ivBack = ivBack;
    this.ivDriverBack = ivDriverBack;
    this.ivDriverFront = ivDriverFront;
    this.picHint1 = picHint1;
    this.picHint2 = picHint2;
    this.quInfo = quInfo;
    this.qualificationCertificateUseDate = qualificationCertificateUseDate;
    this.qualificationCl = qualificationCl;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQualificationVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that layout parameters come from parent; attachment is done by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qualification_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a null result breaks out with id naming the first
    // missing view, and the later views go unchecked.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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
      // A view with this id whose class is not EditText throws ClassCastException at this
      // assignment rather than breaking out, because findChildViewById infers its return type.
      EditText idLast6 = ViewBindings.findChildViewById(rootView, id);
      if (idLast6 == null) {
        break missingId;
      }

      id = R.id.is_verify;
      ImageView isVerify = ViewBindings.findChildViewById(rootView, id);
      if (isVerify == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.pic_hint_1;
      TextView picHint1 = ViewBindings.findChildViewById(rootView, id);
      if (picHint1 == null) {
        break missingId;
      }

      id = R.id.pic_hint_2;
      TextView picHint2 = ViewBindings.findChildViewById(rootView, id);
      if (picHint2 == null) {
        break missingId;
      }

      id = R.id.qu_info;
      EditText quInfo = ViewBindings.findChildViewById(rootView, id);
      if (quInfo == null) {
        break missingId;
      }

      id = R.id.qualification_certificate_use_date;
      // Required like the others; if it is absent, binding stops before qualificationCl and title
      // are reached.
      TextView qualificationCertificateUseDate = ViewBindings.findChildViewById(rootView, id);
      if (qualificationCertificateUseDate == null) {
        break missingId;
      }

      // A cast without an id lookup, so it cannot break out; a root that is not a ConstraintLayout
      // throws ClassCastException before title is searched.
      ConstraintLayout qualificationCl = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed as both rootView and qualificationCl.
      return new ActivityQualificationVerificationBinding((ConstraintLayout) rootView, btnSubmit,
          driverName, endDate, idLast6, isVerify, ivBack, ivDriverBack, ivDriverFront, picHint1,
          picHint2, quInfo, qualificationCertificateUseDate, qualificationCl, title);
    }
    // For example, with qu_info absent, id equals R.id.qu_info and its resource name completes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
