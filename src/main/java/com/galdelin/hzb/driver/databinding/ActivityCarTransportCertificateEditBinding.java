/*
 * Gives typed access to the views of the activity_car_transport_certificate_edit layout. inflate
 * builds the layout and passes its root to bind, which checks ten ids below the root in field
 * order. bind throws with the name of the first missing id, and otherwise calls the private
 * constructor. The root is stored twice, as rootView and rlCarEdit, and the toolbar is kept as a
 * nested IncludeToolbarBinding.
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

/**
 * Every public field is final and set once by the constructor, which only bind can call after all
 * lookups succeed, so none is null on a returned instance.
 */
public final class ActivityCarTransportCertificateEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etRoadTransportBusinessNo;

  @NonNull
  public final EditText etTransportNo;

  @NonNull
  public final ImageView ivTransportExpire;

  @NonNull
  public final ImageView ivTransportFront;

  /**
   * Holds the root view itself, the same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final RelativeLayout rlCarEdit;

  /**
   * Nested binding for the included toolbar, built from the found view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvTransportExpireEnd;

  @NonNull
  public final TextView tvTransportExpireMessage;

  @NonNull
  public final TextView tvTransportFrontMessage;

  /**
   * Plain field assignment without checks. The non-null contract rests on bind breaking out to the
   * throw on any missing view.
   */
  private ActivityCarTransportCertificateEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnSubmit,
      @NonNull EditText etRoadTransportBusinessNo, @NonNull EditText etTransportNo,
      @NonNull ImageView ivTransportExpire, @NonNull ImageView ivTransportFront,
      @NonNull RelativeLayout rlCarEdit, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvTransportExpireEnd, @NonNull TextView tvTransportExpireMessage,
      @NonNull TextView tvTransportFrontMessage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etRoadTransportBusinessNo = etRoadTransportBusinessNo;
    this.etTransportNo = etTransportNo;
    this.ivTransportExpire = ivTransportExpire;
    this.ivTransportFront = ivTransportFront;
    this.rlCarEdit = rlCarEdit;
    this.toolbar = toolbar;
    this.tvTransportExpireEnd = tvTransportExpireEnd;
    this.tvTransportExpireMessage = tvTransportExpireMessage;
    this.tvTransportFrontMessage = tvTransportFrontMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarTransportCertificateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that bind gets the inflated root instead of the parent, which
   * LayoutInflater would return when attaching. The parent must be non-null when attachToParent is
   * true, and it still holds the new root if bind throws.
   */
  @NonNull
  public static ActivityCarTransportCertificateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_transport_certificate_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root holding all ten ids below it. Lookups stop at the first missing
   * one, so if et_transport_no and tv_transport_front_message are both absent, only
   * et_transport_no is reported.
   */
  @NonNull
  public static ActivityCarTransportCertificateEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_road_transport_business_no;
      EditText etRoadTransportBusinessNo = ViewBindings.findChildViewById(rootView, id);
      if (etRoadTransportBusinessNo == null) {
        break missingId;
      }

      id = R.id.et_transport_no;
      EditText etTransportNo = ViewBindings.findChildViewById(rootView, id);
      if (etTransportNo == null) {
        break missingId;
      }

      id = R.id.iv_transport_expire;
      ImageView ivTransportExpire = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportExpire == null) {
        break missingId;
      }

      id = R.id.iv_transport_front;
      ImageView ivTransportFront = ViewBindings.findChildViewById(rootView, id);
      if (ivTransportFront == null) {
        break missingId;
      }

      // Cast instead of searched for, since the child search skips the root. id is not changed
      // here, and a root of another class throws ClassCastException.
      RelativeLayout rlCarEdit = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Errors from the nested bind pass out of this method uncaught.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_transport_expire_end;
      TextView tvTransportExpireEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportExpireEnd == null) {
        break missingId;
      }

      id = R.id.tv_transport_expire_message;
      TextView tvTransportExpireMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportExpireMessage == null) {
        break missingId;
      }

      id = R.id.tv_transport_front_message;
      TextView tvTransportFrontMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportFrontMessage == null) {
        break missingId;
      }

      return new ActivityCarTransportCertificateEditBinding((RelativeLayout) rootView, btnBack,
          btnSubmit, etRoadTransportBusinessNo, etTransportNo, ivTransportExpire, ivTransportFront,
          rlCarEdit, binding_toolbar, tvTransportExpireEnd, tvTransportExpireMessage,
          tvTransportFrontMessage);
    }
    // Only reached through a break, when id still holds the failed lookup; getResourceName gives a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
