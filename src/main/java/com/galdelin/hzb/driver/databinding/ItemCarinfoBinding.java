/*
 * Binds the item_carinfo layout to typed fields. Both inflate overloads build the view tree and
 * pass its root to bind, which finds six required children by ID and passes them, with the root,
 * to the private constructor. Callers can also call bind directly on a view that is already
 * inflated. The root must be a LinearLayout, and bind throws if any child is absent, so a returned
 * binding has every field set.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemCarinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout itemCarinfo;

  @NonNull
  public final TextView reviewStatus;

  @NonNull
  public final RelativeLayout rlVerfiyStatus;

  @NonNull
  public final TextView tvCarinfo;

  @NonNull
  public final TextView tvCarno;

  @NonNull
  public final TextView tvFailedReason;

  @NonNull
  public final TextView tvVerifystatus;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * child was found.
   */
  private ItemCarinfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemCarinfo,
      @NonNull TextView reviewStatus, @NonNull RelativeLayout rlVerfiyStatus,
      @NonNull TextView tvCarinfo, @NonNull TextView tvCarno, @NonNull TextView tvFailedReason,
      @NonNull TextView tvVerifystatus) {
    this.rootView = rootView;
    this.itemCarinfo = itemCarinfo;
    this.reviewStatus = reviewStatus;
    this.rlVerfiyStatus = rlVerfiyStatus;
    this.tvCarinfo = tvCarinfo;
    this.tvCarno = tvCarno;
    this.tvFailedReason = tvFailedReason;
    this.tvVerifystatus = tvVerifystatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater is always told not to attach. With
    // attachment it would return the parent instead of the new root, and bind needs the new root.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_carinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarinfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      LinearLayout itemCarinfo = (LinearLayout) rootView;

      id = R.id.review_status;
      TextView reviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (reviewStatus == null) {
        break missingId;
      }

      id = R.id.rl_verfiy_status;
      RelativeLayout rlVerfiyStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlVerfiyStatus == null) {
        break missingId;
      }

      id = R.id.tv_carinfo;
      TextView tvCarinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarinfo == null) {
        break missingId;
      }

      id = R.id.tv_carno;
      TextView tvCarno = ViewBindings.findChildViewById(rootView, id);
      if (tvCarno == null) {
        break missingId;
      }

      id = R.id.tv_failed_reason;
      TextView tvFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_verifystatus;
      TextView tvVerifystatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifystatus == null) {
        break missingId;
      }

      return new ItemCarinfoBinding((LinearLayout) rootView, itemCarinfo, reviewStatus,
          rlVerfiyStatus, tvCarinfo, tvCarno, tvFailedReason, tvVerifystatus);
    }
    // id keeps the last ID tried, so the message names the child that failed. For example, if
    // tv_carno is absent, the three lookups before it succeeded, the two after it never ran, and
    // the message ends with tv_carno's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
