/*
 * Holds typed references to the seventeen public views of the item_refuel_record layout, plus the
 * private root. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up every child by id in alphabetical id order and stops at the first one that is missing,
 * turning its id into a resource name for the NullPointerException message. Only when all lookups
 * succeed does bind call the private constructor. The root must be a RelativeLayout, and getRoot
 * returns it.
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

public final class ItemRefuelRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allocateAmountTv;

  @NonNull
  public final TextView amountMoneyTv;

  @NonNull
  public final TextView amountNumberTv;

  @NonNull
  public final View dotLine;

  @NonNull
  public final TextView gasStationNameTv;

  @NonNull
  public final LinearLayout goodsInfoLl;

  /**
   * Found by id beneath the root, so this is a separate nested view and not the same object as
   * rootView, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout itemWaybill;

  /**
   * Declared as a TextView. bind assigns the generic lookup result to this type, so a view of any
   * other class under iv_loadicon throws ClassCastException during bind.
   */
  @NonNull
  public final TextView ivLoadicon;

  @NonNull
  public final TextView ivUnloadicon;

  @NonNull
  public final TextView refuelRecordName;

  @NonNull
  public final TextView refuelRecordTime;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final LinearLayout rlConsignerinfo;

  @NonNull
  public final TextView tvConsignerUnit;

  @NonNull
  public final TextView tvReceiverUnit;

  @NonNull
  public final TextView tvWaybillno;

  @NonNull
  public final TextView unitPriceTv;

  /**
   * Private, so an instance exists only after bind has found all seventeen children; each argument
   * is stored unchanged, with no further checks.
   */
  private ItemRefuelRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allocateAmountTv, @NonNull TextView amountMoneyTv,
      @NonNull TextView amountNumberTv, @NonNull View dotLine, @NonNull TextView gasStationNameTv,
      @NonNull LinearLayout goodsInfoLl, @NonNull RelativeLayout itemWaybill,
      @NonNull TextView ivLoadicon, @NonNull TextView ivUnloadicon,
      @NonNull TextView refuelRecordName, @NonNull TextView refuelRecordTime,
      @NonNull RelativeLayout rlAddress, @NonNull LinearLayout rlConsignerinfo,
      @NonNull TextView tvConsignerUnit, @NonNull TextView tvReceiverUnit,
      @NonNull TextView tvWaybillno, @NonNull TextView unitPriceTv) {
    this.rootView = rootView;
    this.allocateAmountTv = allocateAmountTv;
    this.amountMoneyTv = amountMoneyTv;
    this.amountNumberTv = amountNumberTv;
    this.dotLine = dotLine;
    this.gasStationNameTv = gasStationNameTv;
    this.goodsInfoLl = goodsInfoLl;
    this.itemWaybill = itemWaybill;
    this.ivLoadicon = ivLoadicon;
    this.ivUnloadicon = ivUnloadicon;
    this.refuelRecordName = refuelRecordName;
    this.refuelRecordTime = refuelRecordTime;
    this.rlAddress = rlAddress;
    this.rlConsignerinfo = rlConsignerinfo;
    this.tvConsignerUnit = tvConsignerUnit;
    this.tvReceiverUnit = tvReceiverUnit;
    this.tvWaybillno = tvWaybillno;
    this.unitPriceTv = unitPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefuelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefuelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so the root is the
    // inflated layout itself and not the parent. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_refuel_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefuelRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, which is alphabetical by id, and the
      // first null wins. If both dot_line and unit_price_tv are absent, the break happens at
      // dot_line, and that is the name in the error.
      id = R.id.allocate_amount_tv;
      TextView allocateAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (allocateAmountTv == null) {
        break missingId;
      }

      id = R.id.amount_money_tv;
      TextView amountMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (amountMoneyTv == null) {
        break missingId;
      }

      id = R.id.amount_number_tv;
      TextView amountNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (amountNumberTv == null) {
        break missingId;
      }

      // Typed only as View, so any view class under dot_line is accepted here, unlike the TextView
      // and layout fields.
      id = R.id.dot_line;
      View dotLine = ViewBindings.findChildViewById(rootView, id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.gas_station_name_tv;
      TextView gasStationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gasStationNameTv == null) {
        break missingId;
      }

      id = R.id.goods_info_ll;
      LinearLayout goodsInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoLl == null) {
        break missingId;
      }

      id = R.id.item_waybill;
      RelativeLayout itemWaybill = ViewBindings.findChildViewById(rootView, id);
      if (itemWaybill == null) {
        break missingId;
      }

      id = R.id.iv_loadicon;
      TextView ivLoadicon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadicon == null) {
        break missingId;
      }

      id = R.id.iv_unloadicon;
      TextView ivUnloadicon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadicon == null) {
        break missingId;
      }

      id = R.id.refuel_record_name;
      TextView refuelRecordName = ViewBindings.findChildViewById(rootView, id);
      if (refuelRecordName == null) {
        break missingId;
      }

      id = R.id.refuel_record_time;
      TextView refuelRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (refuelRecordTime == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_consignerinfo;
      LinearLayout rlConsignerinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlConsignerinfo == null) {
        break missingId;
      }

      id = R.id.tv_consigner_unit;
      TextView tvConsignerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerUnit == null) {
        break missingId;
      }

      id = R.id.tv_receiver_unit;
      TextView tvReceiverUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverUnit == null) {
        break missingId;
      }

      id = R.id.tv_waybillno;
      TextView tvWaybillno = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillno == null) {
        break missingId;
      }

      id = R.id.unit_price_tv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, because findChildViewById searches only
      // beneath the root. A root that is not a RelativeLayout therefore throws ClassCastException
      // only after all seventeen children have been found.
      return new ItemRefuelRecordBinding((RelativeLayout) rootView, allocateAmountTv, amountMoneyTv,
          amountNumberTv, dotLine, gasStationNameTv, goodsInfoLl, itemWaybill, ivLoadicon,
          ivUnloadicon, refuelRecordName, refuelRecordTime, rlAddress, rlConsignerinfo,
          tvConsignerUnit, tvReceiverUnit, tvWaybillno, unitPriceTv);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
