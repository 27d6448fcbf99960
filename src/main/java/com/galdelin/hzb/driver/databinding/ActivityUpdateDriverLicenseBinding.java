/*
 * Binds the views of the activity_update_driver_license layout to typed fields, including a nested
 * binding for the included toolbar. The one-argument inflate calls the three-argument one, and
 * both end in bind. bind looks up each required child by id in order and throws on the first one
 * that is absent, naming its resource. The root is held twice: privately for getRoot and in the
 * public rootView field, with both set to the same object passed to bind.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityUpdateDriverLicenseBinding implements ViewBinding {
  /**
   * This is the backing field for getRoot. The trailing underscore keeps it apart from the public
   * rootView field, which refers to the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EditText authority;

  @NonNull
  public final LinearLayout baseData;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView driverBackDelete;

  @NonNull
  public final ImageView driverFrontDelete;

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
  public final ImageView ivDriverBack;

  @NonNull
  public final ImageView ivDriverFront;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This field is not looked up by id. bind sets it to the root view itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  /**
   * Holds a nested binding for the included toolbar layout rather than a raw view. Its own fields
   * come from IncludeToolbarBinding.bind.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * The constructor receives the root twice, as rootView and rootView2, and stores each in its own
   * field. bind passes the same cast object for both.
   */
  private ActivityUpdateDriverLicenseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText authority, @NonNull LinearLayout baseData, @NonNull Button btnSubmit,
      @NonNull ImageView driverBackDelete, @NonNull ImageView driverFrontDelete,
      @NonNull EditText driverLicenseFileNumber, @NonNull EditText driverName,
      @NonNull EditText driverNum, @NonNull EditText driverType, @NonNull TextView endDate,
      @NonNull TextView firstDate, @NonNull ImageView ivDriverBack, @NonNull ImageView ivDriverFront,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout rootView2,
      @NonNull TextView startDate, @NonNull TextView title, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView_ = rootView;
    this.authority = authority;
    this.baseData = baseData;
    this.btnSubmit = btnSubmit;
    this.driverBackDelete = driverBackDelete;
    this.driverFrontDelete = driverFrontDelete;
    this.driverLicenseFileNumber = driverLicenseFileNumber;
    this.driverName = driverName;
    this.driverNum = driverNum;
    this.driverType = driverType;
    this.endDate = endDate;
    this.firstDate = firstDate;
    this.ivDriverBack = ivDriverBack;
    this.ivDriverFront = ivDriverFront;
    this.linearLayout = linearLayout;
    this.rootView = rootView2;
    this.startDate = startDate;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUpdateDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that its root is returned, and it is
    // attached by hand only when asked. Passing attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_update_driver_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateDriverLicenseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.authority;
      EditText authority = ViewBindings.findChildViewById(rootView, id);
      if (authority == null) {
        break missingId;
      }

      id = R.id.base_data;
      LinearLayout baseData = ViewBindings.findChildViewById(rootView, id);
      if (baseData == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast here, between the linearLayout and start_date lookups. A root that is not
      // a RelativeLayout therefore throws ClassCastException before any later missing view is
      // checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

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

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View and then wrapped in its own binding. Only its
      // absence leads to the missing-view error here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside IncludeToolbarBinding.bind propagates out of this method
      // unchanged, because nothing here catches it.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The root is cast again for the first argument. rootView2 already holds that same object,
      // so getRoot() and the rootView field always match.
      return new ActivityUpdateDriverLicenseBinding((RelativeLayout) rootView, authority, baseData,
          btnSubmit, driverBackDelete, driverFrontDelete, driverLicenseFileNumber, driverName,
          driverNum, driverType, endDate, firstDate, ivDriverBack, ivDriverFront, linearLayout,
          rootView2, startDate, title, binding_toolbar);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the message names the
    // view's resource rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
