/*
 * Wraps the arrival report screen's layout, whose root is a LinearLayout, and holds references to
 * 38 views found by id: lists, text inputs, labels, containers, dividers and a draggable button.
 * Both inflate overloads build the tree from R.layout.activity_arrivedreport and pass it to bind.
 * bind resolves the views one by one in declaration order and builds the binding only when every
 * lookup has returned a view. A missing view ends the whole bind with a NullPointerException
 * naming that view's id, so the layout file and this list of ids must stay in step. Callers read
 * and write the widgets through the public fields; the binding itself sets no text, adapters or
 * listeners.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;

public final class ActivityArrivedreportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout that bind casts the
   * passed view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView arrivedPoundPhotoRv;

  @NonNull
  public final RecyclerView arrivedPoundPhotoSignRv;

  /**
   * Typed as plain View, like goodsNumberDivider and landedNoDivider, so any view class at this id
   * binds; for these fields only absence can fail.
   */
  @NonNull
  public final View divider;

  /**
   * A view class from this app; the lookup assigns to this type, so the layout must declare this
   * class at dragging_bt.
   */
  @NonNull
  public final DraggingFloatButton draggingBt;

  @NonNull
  public final EditText etEmptycarweight;

  @NonNull
  public final EditText etLandedNo;

  @NonNull
  public final RelativeLayout goodsInfoRl;

  @NonNull
  public final TextView goodsInfoTv;

  @NonNull
  public final View goodsNumberDivider;

  @NonNull
  public final EditText goodsNumberEt;

  @NonNull
  public final RelativeLayout goodsNumberRl;

  @NonNull
  public final TextView goodsNumberTv;

  @NonNull
  public final TextView goodsNumberUnit;

  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final View landedNoDivider;

  @NonNull
  public final RelativeLayout landedNoRl;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final LinearLayout poundPhoneLl;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvArrivedAddress;

  @NonNull
  public final TextView tvBiddingTime;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEmptycarweightMessage;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodsnameMessage;

  @NonNull
  public final TextView tvGoodsweight;

  @NonNull
  public final TextView tvGoodsweightMessage;

  @NonNull
  public final TextView tvLandedNo;

  @NonNull
  public final TextView tvPoundinfoMessage;

  @NonNull
  public final TextView tvPoundinfoTipmessage;

  @NonNull
  public final TextView tvRealweight;

  @NonNull
  public final TextView tvRealweightMessage;

  @NonNull
  public final TextView tvSignforMessage;

  @NonNull
  public final TextView tvSignforPhotoMessage;

  @NonNull
  public final TextView tvUnloadingWeightMessage;

  @NonNull
  public final TextView tvUnloadingWeightMessageUnit;

  @NonNull
  public final TextView tvWaybillno;

  @NonNull
  public final TextView tvWeightMessage;

  /**
   * Private; bind is its only caller and passes 38 non-null views in field order. Adding a field
   * means adding it here, in bind's lookups and in the final call, in the same position.
   */
  private ActivityArrivedreportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView arrivedPoundPhotoRv, @NonNull RecyclerView arrivedPoundPhotoSignRv,
      @NonNull View divider, @NonNull DraggingFloatButton draggingBt,
      @NonNull EditText etEmptycarweight, @NonNull EditText etLandedNo,
      @NonNull RelativeLayout goodsInfoRl, @NonNull TextView goodsInfoTv,
      @NonNull View goodsNumberDivider, @NonNull EditText goodsNumberEt,
      @NonNull RelativeLayout goodsNumberRl, @NonNull TextView goodsNumberTv,
      @NonNull TextView goodsNumberUnit, @NonNull ImageView ivCloseinfo,
      @NonNull View landedNoDivider, @NonNull RelativeLayout landedNoRl,
      @NonNull NestedScrollView nestedscrollview, @NonNull LinearLayout poundPhoneLl,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvArrivedAddress,
      @NonNull TextView tvBiddingTime, @NonNull TextView tvDone,
      @NonNull TextView tvEmptycarweightMessage, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodsnameMessage, @NonNull TextView tvGoodsweight,
      @NonNull TextView tvGoodsweightMessage, @NonNull TextView tvLandedNo,
      @NonNull TextView tvPoundinfoMessage, @NonNull TextView tvPoundinfoTipmessage,
      @NonNull TextView tvRealweight, @NonNull TextView tvRealweightMessage,
      @NonNull TextView tvSignforMessage, @NonNull TextView tvSignforPhotoMessage,
      @NonNull TextView tvUnloadingWeightMessage,
      @NonNull TextView tvUnloadingWeightMessageUnit, @NonNull TextView tvWaybillno,
      @NonNull TextView tvWeightMessage) {
    this.rootView = rootView;
    this.arrivedPoundPhotoRv = arrivedPoundPhotoRv;
    this.arrivedPoundPhotoSignRv = arrivedPoundPhotoSignRv;
    this.divider = divider;
    this.draggingBt = draggingBt;
    this.etEmptycarweight = etEmptycarweight;
    this.etLandedNo = etLandedNo;
    this.goodsInfoRl = goodsInfoRl;
    this.goodsInfoTv = goodsInfoTv;
    this.goodsNumberDivider = goodsNumberDivider;
    this.goodsNumberEt = goodsNumberEt;
    this.goodsNumberRl = goodsNumberRl;
    this.goodsNumberTv = goodsNumberTv;
    this.goodsNumberUnit = goodsNumberUnit;
    this.ivCloseinfo = ivCloseinfo;
    this.landedNoDivider = landedNoDivider;
    this.landedNoRl = landedNoRl;
    this.nestedscrollview = nestedscrollview;
    this.poundPhoneLl = poundPhoneLl;
    this.rlHeader = rlHeader;
    this.tvArrivedAddress = tvArrivedAddress;
    this.tvBiddingTime = tvBiddingTime;
    this.tvDone = tvDone;
    this.tvEmptycarweightMessage = tvEmptycarweightMessage;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnameMessage = tvGoodsnameMessage;
    this.tvGoodsweight = tvGoodsweight;
    this.tvGoodsweightMessage = tvGoodsweightMessage;
    this.tvLandedNo = tvLandedNo;
    this.tvPoundinfoMessage = tvPoundinfoMessage;
    this.tvPoundinfoTipmessage = tvPoundinfoTipmessage;
    this.tvRealweight = tvRealweight;
    this.tvRealweightMessage = tvRealweightMessage;
    this.tvSignforMessage = tvSignforMessage;
    this.tvSignforPhotoMessage = tvSignforPhotoMessage;
    this.tvUnloadingWeightMessage = tvUnloadingWeightMessage;
    this.tvUnloadingWeightMessageUnit = tvUnloadingWeightMessageUnit;
    this.tvWaybillno = tvWaybillno;
    this.tvWeightMessage = tvWeightMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so the screen can pass it to setContentView or add it
    // to a container.
    return rootView;
  }

  @NonNull
  public static ActivityArrivedreportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container; the root then has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArrivedreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at the inflater so that the add below happens only when asked for;
    // a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_arrivedreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArrivedreportBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup first writes its id into id, so on any break the code after the block knows
    // which view was missing.
    missingId: {
      // Runs first, so when this list and others are both absent, only this id appears in the
      // error.
      id = R.id.arrived_pound_photo_rv;
      RecyclerView arrivedPoundPhotoRv = ViewBindings.findChildViewById(rootView, id);
      if (arrivedPoundPhotoRv == null) {
        break missingId;
      }

      // The two lists are told apart only by id; both are RecyclerViews, so swapping their ids in
      // the layout would still bind without error.
      id = R.id.arrived_pound_photo_sign_rv;
      RecyclerView arrivedPoundPhotoSignRv = ViewBindings.findChildViewById(rootView, id);
      if (arrivedPoundPhotoSignRv == null) {
        break missingId;
      }

      // Only a missing view can fail here; with a plain View variable no narrower cast is applied.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // If the layout puts a different class at this id, the assignment throws a
      // ClassCastException rather than taking the missing-view path.
      id = R.id.dragging_bt;
      DraggingFloatButton draggingBt = ViewBindings.findChildViewById(rootView, id);
      if (draggingBt == null) {
        break missingId;
      }

      // The three EditText fields are bound here, at et_landed_no and at goods_number_et; the
      // binding hands out the widgets and reads no input.
      id = R.id.et_emptycarweight;
      EditText etEmptycarweight = ViewBindings.findChildViewById(rootView, id);
      if (etEmptycarweight == null) {
        break missingId;
      }

      id = R.id.et_landed_no;
      EditText etLandedNo = ViewBindings.findChildViewById(rootView, id);
      if (etLandedNo == null) {
        break missingId;
      }

      id = R.id.goods_info_rl;
      RelativeLayout goodsInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoRl == null) {
        break missingId;
      }

      id = R.id.goods_info_tv;
      TextView goodsInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoTv == null) {
        break missingId;
      }

      id = R.id.goods_number_divider;
      View goodsNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumberDivider == null) {
        break missingId;
      }

      id = R.id.goods_number_et;
      EditText goodsNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumberEt == null) {
        break missingId;
      }

      id = R.id.goods_number_rl;
      RelativeLayout goodsNumberRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumberRl == null) {
        break missingId;
      }

      id = R.id.goods_number_tv;
      TextView goodsNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumberTv == null) {
        break missingId;
      }

      id = R.id.goods_number_unit;
      TextView goodsNumberUnit = ViewBindings.findChildViewById(rootView, id);
      if (goodsNumberUnit == null) {
        break missingId;
      }

      id = R.id.iv_closeinfo;
      ImageView ivCloseinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseinfo == null) {
        break missingId;
      }

      id = R.id.landed_no_divider;
      View landedNoDivider = ViewBindings.findChildViewById(rootView, id);
      if (landedNoDivider == null) {
        break missingId;
      }

      id = R.id.landed_no_rl;
      RelativeLayout landedNoRl = ViewBindings.findChildViewById(rootView, id);
      if (landedNoRl == null) {
        break missingId;
      }

      // A container is looked up only to keep a reference; the binding does not check which views
      // it holds.
      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so a view nested at any depth is found, but an
      // id on the root itself is not.
      id = R.id.pound_phone_ll;
      LinearLayout poundPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (poundPhoneLl == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_arrived_address;
      TextView tvArrivedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivedAddress == null) {
        break missingId;
      }

      id = R.id.tv_bidding_time;
      TextView tvBiddingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingTime == null) {
        break missingId;
      }

      // If tv_done is absent, the 21 lookups before it succeed, id is left as R.id.tv_done, and
      // the break jumps to the error path, which names that id.
      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_emptycarweight_message;
      TextView tvEmptycarweightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptycarweightMessage == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_goodsname_message;
      TextView tvGoodsnameMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsnameMessage == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight;
      TextView tvGoodsweight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweight == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight_message;
      TextView tvGoodsweightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweightMessage == null) {
        break missingId;
      }

      id = R.id.tv_landed_no;
      TextView tvLandedNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLandedNo == null) {
        break missingId;
      }

      id = R.id.tv_poundinfo_message;
      TextView tvPoundinfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPoundinfoMessage == null) {
        break missingId;
      }

      // Two label ids differ only in their last word, and each must exist on its own; a typo in
      // either id in the layout breaks bind.
      id = R.id.tv_poundinfo_tipmessage;
      TextView tvPoundinfoTipmessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPoundinfoTipmessage == null) {
        break missingId;
      }

      id = R.id.tv_realweight;
      TextView tvRealweight = ViewBindings.findChildViewById(rootView, id);
      if (tvRealweight == null) {
        break missingId;
      }

      id = R.id.tv_realweight_message;
      TextView tvRealweightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRealweightMessage == null) {
        break missingId;
      }

      id = R.id.tv_signfor_message;
      TextView tvSignforMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSignforMessage == null) {
        break missingId;
      }

      id = R.id.tv_signfor_photo_message;
      TextView tvSignforPhotoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSignforPhotoMessage == null) {
        break missingId;
      }

      // The unit label is a separate required view from the weight text next to it in the list, so
      // removing either from the layout fails bind.
      id = R.id.tv_unloading_weight_message;
      TextView tvUnloadingWeightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingWeightMessage == null) {
        break missingId;
      }

      id = R.id.tv_unloading_weight_message_unit;
      TextView tvUnloadingWeightMessageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingWeightMessageUnit == null) {
        break missingId;
      }

      id = R.id.tv_waybillno;
      TextView tvWaybillno = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillno == null) {
        break missingId;
      }

      // Last of the 38 lookups; passing it means every local is non-null.
      id = R.id.tv_weight_message;
      TextView tvWeightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a root of another class only shows up
      // once every child view has been found.
      return new ActivityArrivedreportBinding((LinearLayout) rootView, arrivedPoundPhotoRv,
          arrivedPoundPhotoSignRv, divider, draggingBt, etEmptycarweight, etLandedNo,
          goodsInfoRl, goodsInfoTv, goodsNumberDivider, goodsNumberEt, goodsNumberRl,
          goodsNumberTv, goodsNumberUnit, ivCloseinfo, landedNoDivider, landedNoRl,
          nestedscrollview, poundPhoneLl, rlHeader, tvArrivedAddress, tvBiddingTime, tvDone,
          tvEmptycarweightMessage, tvGoodsname, tvGoodsnameMessage, tvGoodsweight,
          tvGoodsweightMessage, tvLandedNo, tvPoundinfoMessage, tvPoundinfoTipmessage, tvRealweight,
          tvRealweightMessage, tvSignforMessage, tvSignforPhotoMessage, tvUnloadingWeightMessage,
          tvUnloadingWeightMessageUnit, tvWaybillno, tvWeightMessage);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name ending in id/
    // plus the entry name, and that name is appended to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
