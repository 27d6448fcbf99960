/*
 * Binds the activity_waybill_detail_item layout, rooted at a ConstraintLayout, to 13 typed child
 * views. Both inflate overloads end in bind. bind checks ids from address2 through view_bound_list
 * in that order and throws a NullPointerException naming the first absent one, so only a complete
 * set reaches the private constructor. Callers then read the public final fields and use getRoot
 * for the tree as a whole.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityWaybillDetailItemBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a ConstraintLayout; bind casts the view it is given
   * to this type only after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView address2;

  @NonNull
  public final TextView editArrivedWaybill;

  @NonNull
  public final TextView goodsReceiverStatus;

  @NonNull
  public final ImageView ivUnloadicon;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final TextView receiverDial;

  @NonNull
  public final ImageView receiverIv;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverTime;

  @NonNull
  public final TextView tvReceiveraddress;

  @NonNull
  public final TextView tvShowmapReceiver;

  @NonNull
  public final ImageView unloadLine;

  @NonNull
  public final TextView viewBoundList;

  /**
   * Four ImageView and nine TextView parameters follow the root. Because many neighbours share a
   * type, reordering the arguments in bind would still compile but bind the wrong views.
   */
  private ActivityWaybillDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView address2, @NonNull TextView editArrivedWaybill,
      @NonNull TextView goodsReceiverStatus, @NonNull ImageView ivUnloadicon,
      @NonNull TextView receiverAddress, @NonNull TextView receiverDial,
      @NonNull ImageView receiverIv, @NonNull TextView tvReceiverName,
      @NonNull TextView tvReceiverTime, @NonNull TextView tvReceiveraddress,
      @NonNull TextView tvShowmapReceiver, @NonNull ImageView unloadLine,
      @NonNull TextView viewBoundList) {
    this.rootView = rootView;
    this.address2 = address2;
    this.editArrivedWaybill = editArrivedWaybill;
    this.goodsReceiverStatus = goodsReceiverStatus;
    this.ivUnloadicon = ivUnloadicon;
    this.receiverAddress = receiverAddress;
    this.receiverDial = receiverDial;
    this.receiverIv = receiverIv;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverTime = tvReceiverTime;
    this.tvReceiveraddress = tvReceiveraddress;
    this.tvShowmapReceiver = tvShowmapReceiver;
    this.unloadLine = unloadLine;
    this.viewBoundList = viewBoundList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaybillDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not turned into LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaybillDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, even when attachToParent is true, so the view is added only once, by
    // addView below. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_waybill_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaybillDetailItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the code after the labeled block can report which id failed.
    int id;
    missingId: {
      id = R.id.address2;
      // If the view with this id is of a different class than the declared type, the assignment
      // fails with ClassCastException, not with the missing-id error.
      ImageView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.edit_arrived_waybill;
      TextView editArrivedWaybill = ViewBindings.findChildViewById(rootView, id);
      if (editArrivedWaybill == null) {
        break missingId;
      }

      id = R.id.goods_receiver_status;
      TextView goodsReceiverStatus = ViewBindings.findChildViewById(rootView, id);
      if (goodsReceiverStatus == null) {
        break missingId;
      }

      id = R.id.iv_unloadicon;
      ImageView ivUnloadicon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadicon == null) {
        break missingId;
      }

      id = R.id.receiver_address;
      TextView receiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiverAddress == null) {
        break missingId;
      }

      id = R.id.receiver_dial;
      TextView receiverDial = ViewBindings.findChildViewById(rootView, id);
      if (receiverDial == null) {
        break missingId;
      }

      id = R.id.receiver_iv;
      ImageView receiverIv = ViewBindings.findChildViewById(rootView, id);
      if (receiverIv == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_time;
      TextView tvReceiverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverTime == null) {
        break missingId;
      }

      id = R.id.tv_receiveraddress;
      TextView tvReceiveraddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveraddress == null) {
        break missingId;
      }

      id = R.id.tv_showmap_receiver;
      TextView tvShowmapReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvShowmapReceiver == null) {
        break missingId;
      }

      id = R.id.unload_line;
      ImageView unloadLine = ViewBindings.findChildViewById(rootView, id);
      if (unloadLine == null) {
        break missingId;
      }

      id = R.id.view_bound_list;
      TextView viewBoundList = ViewBindings.findChildViewById(rootView, id);
      if (viewBoundList == null) {
        break missingId;
      }

      return new ActivityWaybillDetailItemBinding((ConstraintLayout) rootView, address2,
          editArrivedWaybill, goodsReceiverStatus, ivUnloadicon, receiverAddress, receiverDial,
          receiverIv, tvReceiverName, tvReceiverTime, tvReceiveraddress, tvShowmapReceiver,
          unloadLine, viewBoundList);
    }
    // Reported as package:id/entry, for example com.galdelin.hzb.driver:id/unload_line when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
