/*
 * Binds the views of the activity_identity layout to typed final fields, so callers reach each
 * child without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated tree straight to bind.
 * bind looks up every required child in a fixed order and casts the root to ConstraintLayout. If
 * any child is absent, it throws a NullPointerException naming the first absent id, and no binding
 * is returned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Instances come only from bind, so every public field holds a view found under the same root, and
 * each field is set once.
 */
public final class ActivityIdentityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field, because bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout baseData;

  @NonNull
  public final TextView btnFaceScan;

  @NonNull
  public final EditText driverIdNum;

  @NonNull
  public final EditText driverName;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final CardView identityBack;

  @NonNull
  public final CardView identityFront;

  @NonNull
  public final ImageView isVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIdentityBack;

  @NonNull
  public final ImageView ivIdentityFront;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView picHint1;

  @NonNull
  public final TextView picHint2;

  /**
   * Holds the same ConstraintLayout reference as rootView_, so reading it or calling getRoot gives
   * the identical view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBar;

  /**
   * The constructor is private so that bind is the only way to build an instance; it stores each
   * argument as given and relies on bind having already rejected every null.
   */
  private ActivityIdentityBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout baseData, @NonNull TextView btnFaceScan, @NonNull EditText driverIdNum,
      @NonNull EditText driverName, @NonNull TextView endDate, @NonNull CardView identityBack,
      @NonNull CardView identityFront, @NonNull ImageView isVerify, @NonNull ImageView ivBack,
      @NonNull ImageView ivIdentityBack, @NonNull ImageView ivIdentityFront,
      @NonNull LinearLayout linearLayout, @NonNull TextView picHint1, @NonNull TextView picHint2,
      @NonNull ConstraintLayout rootView, @NonNull TextView startDate, @NonNull TextView title,
      @NonNull ImageView titleBar) {
    this.rootView_ = rootView_;
    this.baseData = baseData;
    this.btnFaceScan = btnFaceScan;
    this.driverIdNum = driverIdNum;
    this.driverName = driverName;
    this.endDate = endDate;
    this.identityBack = identityBack;
    this.identityFront = identityFront;
    this.isVerify = isVerify;
    this.ivBack = ivBack;
    this.ivIdentityBack = ivIdentityBack;
    this.ivIdentityFront = ivIdentityFront;
    this.linearLayout = linearLayout;
    this.picHint1 = picHint1;
    this.picHint2 = picHint2;
    this.rootView = rootView;
    this.startDate = startDate;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested, because inflate would
    // otherwise return the parent; this way bind always receives the layout's own root, and the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_identity, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each null lookup breaks out with id still holding that view's resource id, so reaching the
    // return means every view was found. Because the order is fixed, if both base_data and title
    // are absent, the error names base_data.
    missingId: {
      id = R.id.base_data;
      LinearLayout baseData = ViewBindings.findChildViewById(rootView, id);
      if (baseData == null) {
        break missingId;
      }

      id = R.id.btn_face_scan;
      TextView btnFaceScan = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceScan == null) {
        break missingId;
      }

      id = R.id.driver_id_num;
      EditText driverIdNum = ViewBindings.findChildViewById(rootView, id);
      if (driverIdNum == null) {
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

      id = R.id.identity_back;
      CardView identityBack = ViewBindings.findChildViewById(rootView, id);
      if (identityBack == null) {
        break missingId;
      }

      id = R.id.identity_front;
      CardView identityFront = ViewBindings.findChildViewById(rootView, id);
      if (identityFront == null) {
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

      id = R.id.iv_identity_back;
      ImageView ivIdentityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityBack == null) {
        break missingId;
      }

      id = R.id.iv_identity_front;
      ImageView ivIdentityFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentityFront == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // The cast happens before the last three lookups, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.title_bar;
      ImageView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView_ and rootView.
      return new ActivityIdentityBinding(rootLayout, baseData, btnFaceScan,
          driverIdNum, driverName, endDate, identityBack, identityFront, isVerify, ivBack,
          ivIdentityBack, ivIdentityFront, linearLayout, picHint1, picHint2, rootLayout, startDate,
          title, titleBar);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry_name, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers that want to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
