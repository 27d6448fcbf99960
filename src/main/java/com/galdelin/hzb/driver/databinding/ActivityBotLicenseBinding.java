/*
 * View binding for the activity_bot_license layout. inflate builds the view tree and passes its
 * root to bind, which looks up every required child by ID and only then calls the private
 * constructor, so each public field of a returned binding refers to a found view. A layout that
 * lacks one of the looked-up IDs makes bind throw instead of returning.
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

public final class ActivityBotLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView clearImg;

  @NonNull
  public final EditText driverName;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView etCertAuth;

  @NonNull
  public final ImageView isVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDriverFront;

  @NonNull
  public final TextView picHint1;

  @NonNull
  public final EditText quInfo;

  /**
   * Not a child: bind fills this by casting the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout qualificationCl;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  private ActivityBotLicenseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView clearImg, @NonNull EditText driverName, @NonNull TextView endDate,
      @NonNull TextView etCertAuth, @NonNull ImageView isVerify, @NonNull ImageView ivBack,
      @NonNull ImageView ivDriverFront, @NonNull TextView picHint1, @NonNull EditText quInfo,
      @NonNull ConstraintLayout qualificationCl, @NonNull TextView startDate,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clearImg = clearImg;
    this.driverName = driverName;
    this.endDate = endDate;
    this.etCertAuth = etCertAuth;
    this.isVerify = isVerify;
    this.ivBack = ivBack;
    this.ivDriverFront = ivDriverFront;
    this.picHint1 = picHint1;
    this.quInfo = quInfo;
    this.qualificationCl = qualificationCl;
    this.startDate = startDate;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBotLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBotLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards so bind always receives the layout's
    // own root rather than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bot_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBotLicenseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was not found; lookups stop at the first miss, so if both driver_name and title are absent
    // the message names driver_name.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches only the root's descendants; a view of another type under this
      // ID fails the assignment with ClassCastException.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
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

      id = R.id.et_cert_auth;
      TextView etCertAuth = ViewBindings.findChildViewById(rootView, id);
      if (etCertAuth == null) {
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

      id = R.id.qu_info;
      EditText quInfo = ViewBindings.findChildViewById(rootView, id);
      if (quInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout qualificationCl = (ConstraintLayout) rootView;

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments go in constructor order; swapping two of the same type, such as startDate and
      // title, would compile and silently mix the fields.
      return new ActivityBotLicenseBinding((ConstraintLayout) rootView, btnSubmit, clearImg,
          driverName, endDate, etCertAuth, isVerify, ivBack, ivDriverFront, picHint1, quInfo,
          qualificationCl, startDate, title);
    }
    // Reached only by a break; getResourceName gives a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
