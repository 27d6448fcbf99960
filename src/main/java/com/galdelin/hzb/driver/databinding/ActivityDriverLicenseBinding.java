/*
 * Wraps the activity_driver_license layout, giving typed access to its text inputs, date fields,
 * license photo slots, verification image, hints, title and submit button. The inflate overloads
 * inflate the layout and pass the root to bind, which can also take a root inflated elsewhere.
 * bind finds each child by id in a fixed order and returns a binding only when all are present,
 * otherwise throwing with the missing id's name. The root RelativeLayout is stored twice, as the
 * private root returned by getRoot and as the public rootView field.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityDriverLicenseBinding implements ViewBinding {
  /**
   * The same object as rootView; this private field backs getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText authority;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText driverLicenseFileNumber;

  @NonNull
  public final EditText driverName;

  @NonNull
  public final EditText driverNum;

  @NonNull
  public final EditText driverType;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView firstDate;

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

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  /**
   * rootView2 receives the same RelativeLayout as root and is stored in the public rootView field.
   */
  private ActivityDriverLicenseBinding(@NonNull RelativeLayout root, @NonNull EditText authority,
      @NonNull Button btnSubmit, @NonNull EditText driverLicenseFileNumber,
      @NonNull EditText driverName, @NonNull EditText driverNum, @NonNull EditText driverType,
      @NonNull TextView endDate, @NonNull TextView firstDate, @NonNull ImageView isVerify,
      @NonNull ImageView ivBack, @NonNull ImageView ivDriverBack, @NonNull ImageView ivDriverFront,
      @NonNull TextView picHint1, @NonNull TextView picHint2, @NonNull RelativeLayout rootView2,
      @NonNull TextView startDate, @NonNull TextView title) {
    this.root = root;
    this.authority = authority;
    this.btnSubmit = btnSubmit;
    this.driverLicenseFileNumber = driverLicenseFileNumber;
    this.driverName = driverName;
    this.driverNum = driverNum;
    this.driverType = driverType;
    this.endDate = endDate;
    this.firstDate = firstDate;
    this.isVerify = isVerify;
    this.ivBack = ivBack;
    this.ivDriverBack = ivDriverBack;
    this.ivDriverFront = ivDriverFront;
    this.picHint1 = picHint1;
    this.picHint2 = picHint2;
    this.rootView = rootView2;
    this.startDate = startDate;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then calls addView by hand when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_driver_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverLicenseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out on a null lookup leaves id naming the first
    // missing view, and the later lookups do not run.
    missingId: {
      id = R.id.authority;
      // findChildViewById is generic, so a view with this id whose class differs from the declared
      // type throws ClassCastException at the assignment rather than breaking out.
      EditText authority = ViewBindings.findChildViewById(rootView, id);
      if (authority == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.driver_license_file_number;
      EditText driverLicenseFileNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseFileNumber == null) {
        break missingId;
      }

      id = R.id.driver_name;
      EditText driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_num;
      EditText driverNum = ViewBindings.findChildViewById(rootView, id);
      if (driverNum == null) {
        break missingId;
      }

      id = R.id.driver_type;
      EditText driverType = ViewBindings.findChildViewById(rootView, id);
      if (driverType == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.first_date;
      TextView firstDate = ViewBindings.findChildViewById(rootView, id);
      if (firstDate == null) {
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

      // This cast neither sets id nor can break out; a root that is not a RelativeLayout throws
      // ClassCastException here, before start_date and title are looked up.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      // The cast root and rootView_ are the same view, so getRoot and the public rootView field
      // refer to one object.
      return new ActivityDriverLicenseBinding((RelativeLayout) rootView, authority, btnSubmit,
          driverLicenseFileNumber, driverName, driverNum, driverType, endDate, firstDate, isVerify,
          ivBack, ivDriverBack, ivDriverFront, picHint1, picHint2, rootView_, startDate, title);
    }
    // For example, with pic_hint_2 absent, id holds R.id.pic_hint_2 and its full resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
