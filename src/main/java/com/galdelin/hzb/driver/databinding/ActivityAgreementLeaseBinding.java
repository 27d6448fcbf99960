/*
 * Binds the activity_agreement_lease form: bank, account, payee, lease amount and vouch amount
 * inputs, start and end time fields, a lease term label, two row containers, a submit button and
 * an included white toolbar. The inflate overloads create the layout and delegate to bind. bind
 * resolves each view by ID, reuses the root as leaseCl and binds the toolbar through its own
 * class. The result is either a complete binding or an exception naming the first view not found.
 * getRoot returns the ConstraintLayout root.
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

public final class ActivityAgreementLeaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountNo;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText leaseAmount;

  /**
   * Holds the root ConstraintLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout leaseCl;

  @NonNull
  public final LinearLayout leaseFees;

  @NonNull
  public final LinearLayout leaseTerm;

  @NonNull
  public final TextView leaseTermTv;

  @NonNull
  public final EditText payeeName;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final IncludeToolbarWhiteBinding toolbar;

  @NonNull
  public final EditText vouchAmount;

  private ActivityAgreementLeaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText accountNo, @NonNull EditText bankName, @NonNull TextView endTime,
      @NonNull EditText leaseAmount, @NonNull ConstraintLayout leaseCl,
      @NonNull LinearLayout leaseFees, @NonNull LinearLayout leaseTerm,
      @NonNull TextView leaseTermTv, @NonNull EditText payeeName, @NonNull TextView startTime,
      @NonNull TextView submitTv, @NonNull IncludeToolbarWhiteBinding toolbar,
      @NonNull EditText vouchAmount) {
    this.rootView = rootView;
    this.accountNo = accountNo;
    this.bankName = bankName;
    this.endTime = endTime;
    this.leaseAmount = leaseAmount;
    this.leaseCl = leaseCl;
    this.leaseFees = leaseFees;
    this.leaseTerm = leaseTerm;
    this.leaseTermTv = leaseTermTv;
    this.payeeName = payeeName;
    this.startTime = startTime;
    this.submitTv = submitTv;
    this.toolbar = toolbar;
    this.vouchAmount = vouchAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; attaching happens by hand afterwards, so parent
    // must be non-null whenever it is true.
    View root = inflater.inflate(R.layout.activity_agreement_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementLeaseBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen views are checked in this order, with id updated before each search. The first null
    // exits the block and leaves its ID for the error message; for example, a missing leaseAmount
    // stops the search before lease_fees or vouchAmount are looked at.
    missingId: {
      id = R.id.accountNo;
      EditText accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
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

      id = R.id.leaseAmount;
      EditText leaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (leaseAmount == null) {
        break missingId;
      }

      // The root is assigned by cast rather than searched for, because findChildViewById looks
      // only among the root's children; this step cannot fail the missing-ID check.
      ConstraintLayout leaseCl = (ConstraintLayout) rootView;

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

      id = R.id.lease_term_tv;
      TextView leaseTermTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseTermTv == null) {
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
      // The toolbar must exist as a child before IncludeToolbarWhiteBinding.bind validates the
      // views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarWhiteBinding binding_toolbar = IncludeToolbarWhiteBinding.bind(toolbar);

      // vouchAmount is checked last, so it is named only when every earlier view was found.
      id = R.id.vouchAmount;
      EditText vouchAmount = ViewBindings.findChildViewById(rootView, id);
      if (vouchAmount == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout once more and passed both as the private root and as
      // leaseCl.
      return new ActivityAgreementLeaseBinding((ConstraintLayout) rootView, accountNo, bankName,
          endTime, leaseAmount, leaseCl, leaseFees, leaseTerm, leaseTermTv, payeeName, startTime,
          submitTv, binding_toolbar, vouchAmount);
    }
    // The resource name of the failing ID becomes part of the exception text, making the absent
    // view identifiable from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
