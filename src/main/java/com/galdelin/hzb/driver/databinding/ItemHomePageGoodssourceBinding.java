/*
 * Binds the item_home_page_goodssource layout, whose root is a RelativeLayout, to sixteen typed
 * child views. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * each child by ID in declaration order and, only when all sixteen are found, casts the root and
 * passes everything to the private constructor. The first ID that cannot be found ends bind with a
 * NullPointerException that names that ID. Every field of a returned binding therefore refers to a
 * view in the inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemHomePageGoodssourceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the other fields, it is not looked up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout goodsInfoLl;

  @NonNull
  public final LinearLayout goodsPriceLl;

  @NonNull
  public final TextView infoFee;

  /**
   * Resolved by its own ID beneath the root, so this RelativeLayout is a different view from
   * rootView, although both have the same type.
   */
  @NonNull
  public final RelativeLayout itemGoodssource;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout preferGrabLl;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvConsignerAddress;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvGoodsUnit;

  @NonNull
  public final TextView tvGoodsinfo;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvRoborder;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after each of the sixteen views has been found.
   */
  private ItemHomePageGoodssourceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout goodsInfoLl, @NonNull LinearLayout goodsPriceLl,
      @NonNull TextView infoFee, @NonNull RelativeLayout itemGoodssource,
      @NonNull ImageView ivArrow, @NonNull LinearLayout preferGrabLl,
      @NonNull RelativeLayout rlAddress, @NonNull TextView tvConsignerAddress,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsType, @NonNull TextView tvGoodsUnit,
      @NonNull TextView tvGoodsinfo, @NonNull TextView tvReceiverAddress,
      @NonNull TextView tvRemainNum, @NonNull TextView tvRoborder, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.goodsInfoLl = goodsInfoLl;
    this.goodsPriceLl = goodsPriceLl;
    this.infoFee = infoFee;
    this.itemGoodssource = itemGoodssource;
    this.ivArrow = ivArrow;
    this.preferGrabLl = preferGrabLl;
    this.rlAddress = rlAddress;
    this.tvConsignerAddress = tvConsignerAddress;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvGoodsinfo = tvGoodsinfo;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvRemainNum = tvRemainNum;
    this.tvRoborder = tvRoborder;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageGoodssourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then gets no layout params from a container until one adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageGoodssourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the inflater never attaches. With attachment it
    // would return the parent, but bind needs the inflated root. Passing attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_page_goodssource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageGoodssourceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each one stops at the first null. The later IDs are
      // then never searched for, and the error reports only that first gap.
      id = R.id.goods_info_ll;
      LinearLayout goodsInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoLl == null) {
        break missingId;
      }

      id = R.id.goods_price_ll;
      LinearLayout goodsPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceLl == null) {
        break missingId;
      }

      id = R.id.info_fee;
      TextView infoFee = ViewBindings.findChildViewById(rootView, id);
      if (infoFee == null) {
        break missingId;
      }

      // item_goodssource must exist below the root. The root's own type is checked only by the
      // cast at the end.
      id = R.id.item_goodssource;
      RelativeLayout itemGoodssource = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodssource == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.prefer_grab_ll;
      LinearLayout preferGrabLl = ViewBindings.findChildViewById(rootView, id);
      if (preferGrabLl == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tv_consigner_address;
      TextView tvConsignerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_unit;
      TextView tvGoodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsUnit == null) {
        break missingId;
      }

      id = R.id.tv_goodsinfo;
      TextView tvGoodsinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsinfo == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_remain_num;
      TextView tvRemainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainNum == null) {
        break missingId;
      }

      id = R.id.tv_roborder;
      TextView tvRoborder = ViewBindings.findChildViewById(rootView, id);
      if (tvRoborder == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A layout whose root is not a RelativeLayout
      // but which has all sixteen children fails with ClassCastException instead of the
      // missing-view error.
      return new ItemHomePageGoodssourceBinding((RelativeLayout) rootView, goodsInfoLl,
          goodsPriceLl, infoFee, itemGoodssource, ivArrow, preferGrabLl, rlAddress,
          tvConsignerAddress, tvGoodsPrice, tvGoodsType, tvGoodsUnit, tvGoodsinfo, tvReceiverAddress,
          tvRemainNum, tvRoborder, tvTime);
    }
    // The failing ID becomes a resource name in the message. For example, if tv_goods_price is
    // absent, the eight lookups before it succeeded, the seven after it were skipped, and the
    // message names tv_goods_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
