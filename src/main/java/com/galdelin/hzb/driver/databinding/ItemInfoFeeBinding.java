/*
 * Holds typed references to the views of the item_info_fee layout, whose root is a RelativeLayout.
 * Both inflate methods and a direct bind call end in bind, which looks up fifteen child views by
 * ID and stops at the first one it cannot find. The private constructor is reached only from bind,
 * so each public field of a returned instance refers to a view found under that same root.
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

public final class ItemInfoFeeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; unlike the child views it is private and reached only
   * through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnRefund;

  @NonNull
  public final LinearLayout goodsInfoLl;

  @NonNull
  public final TextView infoFee;

  /**
   * Found by ID as a descendant of the root, so it is a different view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout itemWaybill;

  @NonNull
  public final View line;

  @NonNull
  public final TextView loadAddress;

  @NonNull
  public final TextView loadAddressTv;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView receiveOrderTime;

  @NonNull
  public final TextView transportationUnitPrice;

  @NonNull
  public final TextView unloadAddress;

  @NonNull
  public final TextView unloadAddressTv;

  @NonNull
  public final TextView waybillNo;

  @NonNull
  public final LinearLayout waybillnoLl;

  private ItemInfoFeeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPay,
      @NonNull TextView btnRefund, @NonNull LinearLayout goodsInfoLl, @NonNull TextView infoFee,
      @NonNull RelativeLayout itemWaybill, @NonNull View line, @NonNull TextView loadAddress,
      @NonNull TextView loadAddressTv, @NonNull TextView payStatus,
      @NonNull TextView receiveOrderTime, @NonNull TextView transportationUnitPrice,
      @NonNull TextView unloadAddress, @NonNull TextView unloadAddressTv,
      @NonNull TextView waybillNo, @NonNull LinearLayout waybillnoLl) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnRefund = btnRefund;
    this.goodsInfoLl = goodsInfoLl;
    this.infoFee = infoFee;
    this.itemWaybill = itemWaybill;
    this.line = line;
    this.loadAddress = loadAddress;
    this.loadAddressTv = loadAddressTv;
    this.payStatus = payStatus;
    this.receiveOrderTime = receiveOrderTime;
    this.transportationUnitPrice = transportationUnitPrice;
    this.unloadAddress = unloadAddress;
    this.unloadAddressTv = unloadAddressTv;
    this.waybillNo = waybillNo;
    this.waybillnoLl = waybillnoLl;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrower than the View type declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params;
   * suits callers that place the view themselves.
   */
  @NonNull
  public static ItemInfoFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand when asked; parent is still
   * passed so the inflater can build layout params that fit it. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemInfoFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a RelativeLayout for the final cast, or a
   * ClassCastException follows after every lookup has passed.
   */
  @NonNull
  public static ItemInfoFeeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so if btn_pay is present
    // but btn_refund and info_fee are both missing, the break happens at btn_refund and only that
    // ID is reported.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      TextView btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.goods_info_ll;
      LinearLayout goodsInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoLl == null) {
        break missingId;
      }

      id = R.id.info_fee;
      TextView infoFee = ViewBindings.findChildViewById(rootView, id);
      if (infoFee == null) {
        break missingId;
      }

      id = R.id.item_waybill;
      RelativeLayout itemWaybill = ViewBindings.findChildViewById(rootView, id);
      if (itemWaybill == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.load_address;
      TextView loadAddress = ViewBindings.findChildViewById(rootView, id);
      if (loadAddress == null) {
        break missingId;
      }

      id = R.id.load_address_tv;
      TextView loadAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (loadAddressTv == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.receive_order_time;
      TextView receiveOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (receiveOrderTime == null) {
        break missingId;
      }

      id = R.id.transportation_unit_price;
      TextView transportationUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (transportationUnitPrice == null) {
        break missingId;
      }

      id = R.id.unload_address;
      TextView unloadAddress = ViewBindings.findChildViewById(rootView, id);
      if (unloadAddress == null) {
        break missingId;
      }

      id = R.id.unload_address_tv;
      TextView unloadAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (unloadAddressTv == null) {
        break missingId;
      }

      id = R.id.waybill_no;
      TextView waybillNo = ViewBindings.findChildViewById(rootView, id);
      if (waybillNo == null) {
        break missingId;
      }

      id = R.id.waybillno_ll;
      LinearLayout waybillnoLl = ViewBindings.findChildViewById(rootView, id);
      if (waybillnoLl == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; returning here means the code
      // after the block runs only after a break.
      return new ItemInfoFeeBinding((RelativeLayout) rootView, btnPay, btnRefund, goodsInfoLl,
          infoFee, itemWaybill, line, loadAddress, loadAddressTv, payStatus, receiveOrderTime,
          transportationUnitPrice, unloadAddress, unloadAddressTv, waybillNo, waybillnoLl);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into a readable name of
    // the form package:type/entry, ending in id/btn_refund for that example.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
