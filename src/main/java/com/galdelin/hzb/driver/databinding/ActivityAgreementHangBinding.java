/*
 * Binds the activity_agreement_hang form: bank, account, payee and amount inputs, start and end
 * time fields, a pay method field, two row containers, a submit button and an included white
 * toolbar. The inflate overloads create the layout and delegate to bind. bind finds each child by
 * ID, takes the root itself as hangCl and binds the toolbar through IncludeToolbarWhiteBinding. It
 * then constructs the instance, or throws naming the first absent view. getRoot returns the
 * ConstraintLayout root.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityAgreementHangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountNo;

  @NonNull
  public final EditText attachAmount;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final TextView endTime;

  /**
   * The same object as rootView: the layout root carries this ID, so bind assigns both from one
   * view.
   */
  @NonNull
  public final ConstraintLayout hangCl;

  @NonNull
  public final LinearLayout leaseFees;

  @NonNull
  public final LinearLayout leaseTerm;

  @NonNull
  public final TextView payMethod;

  @NonNull
  public final EditText payeeName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView submitTv;

  /**
   * A nested binding of the included white toolbar, whose own views are reached through it.
   */
  @NonNull
  public final IncludeToolbarWhiteBinding toolbar;

  private ActivityAgreementHangBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountNo, @NonNull EditText attachAmount, @NonNull EditText bankName,
      @NonNull TextView endTime, @NonNull ConstraintLayout hangCl, @NonNull LinearLayout leaseFees,
      @NonNull LinearLayout leaseTerm, @NonNull TextView payMethod, @NonNull EditText payeeName,
      @NonNull TextView startTime, @NonNull TextView submitTv,
      @NonNull IncludeToolbarWhiteBinding toolbar) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.attachAmount = attachAmount;
    this.bankName = bankName;
    this.endTime = endTime;
    this.hangCl = hangCl;
    this.leaseFees = leaseFees;
    this.leaseTerm = leaseTerm;
    this.payMethod = payMethod;
    this.payeeName = payeeName;
    this.startTime = startTime;
    this.submitTv = submitTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementHangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementHangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached afterwards only on request, so the root passed to bind is
    // always the layout root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_agreement_hang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementHangBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup so that a break carries the failing ID out of the
    // block. The order fixes which view is reported when several are absent; for example, if both
    // payMethod and startTime are missing, only payMethod is named.
    missingId: {
      id = R.id.accountNo;
      EditText accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.attachAmount;
      EditText attachAmount = ViewBindings.findChildViewById(rootView, id);
      if (attachAmount == null) {
        break missingId;
      }

      id = R.id.bankName;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup, because findChildViewById searches only
      // the root's children; this step sets no id and cannot cause the missing-view exit.
      ConstraintLayout hangCl = (ConstraintLayout) rootView;

      id = R.id.lease_fees;
      LinearLayout leaseFees = ViewBindings.findChildViewById(rootView, id);
      if (leaseFees == null) {
        break missingId;
      }

      id = R.id.lease_term;
      LinearLayout leaseTerm = ViewBindings.findChildViewById(rootView, id);
      if (leaseTerm == null) {
        break missingId;
      }

      id = R.id.payMethod;
      TextView payMethod = ViewBindings.findChildViewById(rootView, id);
      if (payMethod == null) {
        break missingId;
      }

      id = R.id.payeeName;
      EditText payeeName = ViewBindings.findChildViewById(rootView, id);
      if (payeeName == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is looked up as a plain View and then bound by its own binding class,
      // which does its own required-view checks.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarWhiteBinding binding_toolbar = IncludeToolbarWhiteBinding.bind(toolbar);

      // rootView is cast again here and is passed twice, as the private root and as hangCl, so
      // both fields refer to one ConstraintLayout.
      return new ActivityAgreementHangBinding((ConstraintLayout) rootView, accountNo, attachAmount,
          bankName, endTime, hangCl, leaseFees, leaseTerm, payMethod, payeeName, startTime,
          submitTv, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
