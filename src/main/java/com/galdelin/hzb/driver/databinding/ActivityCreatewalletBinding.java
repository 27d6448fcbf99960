/*
 * Ties the views of the wallet-creation layout to typed fields. Both inflate overloads inflate
 * R.layout.activity_createwallet and pass the root to bind, which checks each required child in a
 * fixed order. bind then either returns a binding whose final fields all refer to views of that
 * one tree, or throws naming the first missing id.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityCreatewalletBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as viewgroup, since bind passes the one root cast
   * to RelativeLayout into both slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreatewallet;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDrivername;

  @NonNull
  public final TextView tvIdcardno;

  @NonNull
  public final TextView tvPayAgreement;

  /**
   * Refers to the root layout itself, not to a child found by id.
   */
  @NonNull
  public final RelativeLayout viewgroup;

  /**
   * Private, so instances come only from bind after all of its lookups have succeeded.
   */
  private ActivityCreatewalletBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCreatewallet, @NonNull NestedScrollView nestedscrollview,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvAgree, @NonNull TextView tvDrivername,
      @NonNull TextView tvIdcardno, @NonNull TextView tvPayAgreement,
      @NonNull RelativeLayout viewgroup) {
    this.rootView = rootView;
    this.btnCreatewallet = btnCreatewallet;
    this.nestedscrollview = nestedscrollview;
    this.rlBottom = rlBottom;
    this.tvAgree = tvAgree;
    this.tvDrivername = tvDrivername;
    this.tvIdcardno = tvIdcardno;
    this.tvPayAgreement = tvPayAgreement;
    this.viewgroup = viewgroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityCreatewalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatewalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate the root's layout params; attachment
    // is left to the explicit addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_createwallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast for both rootView and viewgroup, and the
   * ids looked up here must exist beneath it.
   */
  @NonNull
  public static ActivityCreatewalletBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for error reporting: with btn_createwallet and tv_agree both missing, only
      // btn_createwallet is named.
      id = R.id.btn_createwallet;
      Button btnCreatewallet = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatewallet == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_drivername;
      TextView tvDrivername = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivername == null) {
        break missingId;
      }

      id = R.id.tv_idcardno;
      TextView tvIdcardno = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardno == null) {
        break missingId;
      }

      id = R.id.tv_pay_agreement;
      TextView tvPayAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgreement == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, so this field has no null check and no failure path.
      RelativeLayout viewgroup = (RelativeLayout) rootView;

      return new ActivityCreatewalletBinding((RelativeLayout) rootView, btnCreatewallet,
          nestedscrollview, rlBottom, tvAgree, tvDrivername, tvIdcardno, tvPayAgreement,
          viewgroup);
    }
    // id still holds the resource id of the failed lookup, which getResourceName expands to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
