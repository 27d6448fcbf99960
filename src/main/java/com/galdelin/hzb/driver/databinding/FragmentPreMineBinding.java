/*
 * Binds the nineteen views of the fragment_pre_mine layout to public final fields so a fragment
 * can reach them without its own findViewById calls. The inflate methods build the view tree from
 * that layout and hand the root to bind. bind is also the entry point for a tree that already
 * exists. bind looks up each id in a set order, leaves the block at the first miss to throw an
 * exception naming it, and otherwise builds the binding from all nineteen views. Because
 * construction follows a complete set of lookups, every field of an instance is non-null for its
 * lifetime.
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

public final class FragmentPreMineBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the received view to RelativeLayout before
   * storing it here.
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

  /**
   * One of three ConstraintLayout fields, alongside rlDriverinfo and verify; bind requires each id
   * to resolve to that class.
   */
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

  /**
   * A RecyclerView found like any other child; bind only checks that it is present, so adapter and
   * layout manager setup is left to the caller.
   */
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
   * Private, so the only instances are those bind creates once all nineteen lookups have
   * succeeded; the arguments are stored without further checks.
   */
  private FragmentPreMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView annualAccount,
      @NonNull LinearLayout billingManager, @NonNull TextView bindingTv,
      @NonNull LinearLayout carBind, @NonNull LinearLayout cost,
      @NonNull TextView documentUpdateStatus, @NonNull ConstraintLayout driverManageList,
      @NonNull ImageView infoIv, @NonNull TextView infoTv, @NonNull ImageView ivHeader,
      @NonNull ImageView ivHeaderPortrait, @NonNull ImageView ivSetting,
      @NonNull ImageView ivVerifystatus, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout rlDriverinfo, @NonNull TextView tvName,
      @NonNull TextView tvPhoneno, @NonNull ConstraintLayout verify,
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
    // Returns the same RelativeLayout for the life of the binding, so repeated calls do not create
    // or look up anything.
    return rootView;
  }

  @NonNull
  public static FragmentPreMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true makes inflate return the layout's own
    // root, which bind needs, instead of the parent. The parent still lets the inflater build
    // matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_pre_mine, parent, false);
    // Attachment is done by hand after inflation; a true flag with a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for the first absent id and with ClassCastException if a found
   * view or the root has a different class than its field expects.
   */
  @NonNull
  public static FragmentPreMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block replaces nineteen separate throw statements: every failed lookup breaks
    // out with id still holding the id that failed, while the success path returns from inside the
    // block.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; with
      // annual_account and billing_manager present but binding_tv and cost absent, the block is
      // left at binding_tv and only that name appears in the message.
      id = R.id.annual_account;
      // The lookup's return type is inferred from this declaration, so the class check happens at
      // the assignment; a view of another class fails here rather than being treated as missing.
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

      id = R.id.recyclerview;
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

      id = R.id.waybill_list;
      LinearLayout waybillList = ViewBindings.findChildViewById(rootView, id);
      if (waybillList == null) {
        break missingId;
      }

      // Reached only after all nineteen references are known non-null; the RelativeLayout cast on
      // the root is the last possible failure.
      return new FragmentPreMineBinding((RelativeLayout) rootView, annualAccount, billingManager,
          bindingTv, carBind, cost, documentUpdateStatus, driverManageList, infoIv, infoTv,
          ivHeader, ivHeaderPortrait, ivSetting, ivVerifystatus, recyclerview, rlDriverinfo, tvName,
          tvPhoneno, verify, waybillList);
    }
    // Converts the numeric id left by the failed lookup into its resource name; getResourceName
    // throws Resources.NotFoundException if the id is unknown to these resources. The local
    // variable may reuse the label's name because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller guarding against a mismatched layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
