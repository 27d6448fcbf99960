/*
 * Exposes the 20 views of the fragment_mine layout under a RelativeLayout root as typed fields:
 * seven ImageViews, five TextViews, four LinearLayouts, three ConstraintLayouts and one
 * RecyclerView. Both inflate methods inflate the layout and pass its root to bind, which can also
 * be called directly on an existing tree. bind resolves the ids one at a time in alphabetical
 * order and builds the instance only after all 20 are found, so no field of an instance is null;
 * on the first miss it throws with that id's resource name instead.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires this root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView annualAccount;

  @NonNull
  public final LinearLayout billingManager;

  @NonNull
  public final TextView bindingTv;

  @NonNull
  public final LinearLayout carBind;

  @NonNull
  public final LinearLayout cost;

  @NonNull
  public final TextView documentUpdateStatus;

  @NonNull
  public final ConstraintLayout driverManageList;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderPortrait;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVerifystatus;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rlDriverinfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneno;

  @NonNull
  public final ConstraintLayout verify;

  @NonNull
  public final LinearLayout waybillList;

  /**
   * Only bind calls this, after every lookup succeeded; since the five TextView and seven
   * ImageView parameters share types, a reordered argument would still compile but bind the wrong
   * view.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView annualAccount,
      @NonNull LinearLayout billingManager, @NonNull TextView bindingTv,
      @NonNull LinearLayout carBind, @NonNull LinearLayout cost,
      @NonNull TextView documentUpdateStatus, @NonNull ConstraintLayout driverManageList,
      @NonNull ImageView infoIv, @NonNull TextView infoTv, @NonNull ImageView ivHeader,
      @NonNull ImageView ivHeaderPortrait, @NonNull ImageView ivSetting,
      @NonNull ImageView ivVerifystatus, @NonNull ImageView qrCode,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout rlDriverinfo,
      @NonNull TextView tvName, @NonNull TextView tvPhoneno, @NonNull ConstraintLayout verify,
      @NonNull LinearLayout waybillList) {
    this.rootView = rootView;
    this.annualAccount = annualAccount;
    this.billingManager = billingManager;
    this.bindingTv = bindingTv;
    this.carBind = carBind;
    this.cost = cost;
    this.documentUpdateStatus = documentUpdateStatus;
    this.driverManageList = driverManageList;
    this.infoIv = infoIv;
    this.infoTv = infoTv;
    this.ivHeader = ivHeader;
    this.ivHeaderPortrait = ivHeaderPortrait;
    this.ivSetting = ivSetting;
    this.ivVerifystatus = ivVerifystatus;
    this.qrCode = qrCode;
    this.recyclerview = recyclerview;
    this.rlDriverinfo = rlDriverinfo;
    this.tvName = tvName;
    this.tvPhoneno = tvPhoneno;
    this.verify = verify;
    this.waybillList = waybillList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent; adding getRoot() to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root without attaching it; the add happens below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With several views missing, only the first in this order is reported: if both cost and
    // tv_name are absent, the block breaks at cost and the message names cost.
    missingId: {
      id = R.id.annual_account;
      ImageView annualAccount = ViewBindings.findChildViewById(rootView, id);
      if (annualAccount == null) {
        break missingId;
      }

      id = R.id.billing_manager;
      LinearLayout billingManager = ViewBindings.findChildViewById(rootView, id);
      if (billingManager == null) {
        break missingId;
      }

      id = R.id.binding_tv;
      TextView bindingTv = ViewBindings.findChildViewById(rootView, id);
      if (bindingTv == null) {
        break missingId;
      }

      id = R.id.car_bind;
      LinearLayout carBind = ViewBindings.findChildViewById(rootView, id);
      if (carBind == null) {
        break missingId;
      }

      id = R.id.cost;
      LinearLayout cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.document_update_status;
      TextView documentUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (documentUpdateStatus == null) {
        break missingId;
      }

      id = R.id.driver_manage_list;
      ConstraintLayout driverManageList = ViewBindings.findChildViewById(rootView, id);
      if (driverManageList == null) {
        break missingId;
      }

      id = R.id.info_iv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // R.id.iv_header is also read as an ImageView by the home-page binding; the same int names a
      // view in each layout, and this lookup only sees the one under rootView.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_portrait;
      ImageView ivHeaderPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderPortrait == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_verifystatus;
      ImageView ivVerifystatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifystatus == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Assigned through the generic findChildViewById, so a view with this id that is not a
      // RecyclerView throws ClassCastException at this line instead of breaking out.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_driverinfo;
      ConstraintLayout rlDriverinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverinfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phoneno;
      TextView tvPhoneno = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneno == null) {
        break missingId;
      }

      id = R.id.verify;
      ConstraintLayout verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // The last lookup; a missing waybill_list is reported only when all 19 earlier views were
      // found.
      id = R.id.waybill_list;
      LinearLayout waybillList = ViewBindings.findChildViewById(rootView, id);
      if (waybillList == null) {
        break missingId;
      }

      // Reached only when no break fired; the constructor receives the views in its declared
      // parameter order.
      return new FragmentMineBinding((RelativeLayout) rootView, annualAccount, billingManager,
          bindingTv, carBind, cost, documentUpdateStatus, driverManageList, infoIv, infoTv, ivHeader,
          ivHeaderPortrait, ivSetting, ivVerifystatus, qrCode, recyclerview, rlDriverinfo, tvName,
          tvPhoneno, verify, waybillList);
    }
    // id holds the view that was not found; getResourceName expands it to package:type/entry, for
    // example one ending in id/cost, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
