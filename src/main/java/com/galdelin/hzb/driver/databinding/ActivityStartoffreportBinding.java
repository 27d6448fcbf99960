/*
 * Binds the views of the activity_startoffreport layout to typed fields so callers can reach them
 * without repeated lookups. Both inflate methods inflate the layout and pass its root to bind, and
 * a caller that already has an inflated root can call bind directly. bind looks up every required
 * child by id in a fixed order and builds the binding only once all thirty-six are found. The
 * first missing view aborts the whole bind with an exception that names its resource. The
 * resulting object holds only final references and no other state.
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

/**
 * Instances come only from bind, because the constructor is private, so every instance has all of
 * its view fields set.
 */
public final class ActivityStartoffreportBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot to satisfy the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each typed field relies on the layout declaring that id on a view of this class. A type
   * mismatch shows up as a ClassCastException inside bind, not as the missing-view error.
   */
  @NonNull
  public final View containerNumberDivider;

  @NonNull
  public final RelativeLayout containerNumberRl;

  @NonNull
  public final View divider;

  @NonNull
  public final DraggingFloatButton draggingBt;

  @NonNull
  public final EditText etContainerNumber;

  @NonNull
  public final EditText etEmptycarweight;

  @NonNull
  public final EditText etShippingNo;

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
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final LinearLayout poundPhoneLl;

  @NonNull
  public final RecyclerView poundPhotoRecyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final View shippingNoDivider;

  @NonNull
  public final RelativeLayout shippingNoRl;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContainerNumber;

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
  public final TextView tvPoundinfoMessage;

  @NonNull
  public final TextView tvRealweight;

  @NonNull
  public final TextView tvRealweightUnit;

  @NonNull
  public final TextView tvShippingNo;

  @NonNull
  public final TextView tvWaybillno;

  @NonNull
  public final TextView tvWaybillnoMessage;

  @NonNull
  public final TextView tvWeightMessage;

  private ActivityStartoffreportBinding(@NonNull LinearLayout rootView,
      @NonNull View containerNumberDivider, @NonNull RelativeLayout containerNumberRl,
      @NonNull View divider, @NonNull DraggingFloatButton draggingBt,
      @NonNull EditText etContainerNumber, @NonNull EditText etEmptycarweight,
      @NonNull EditText etShippingNo, @NonNull RelativeLayout goodsInfoRl,
      @NonNull TextView goodsInfoTv, @NonNull View goodsNumberDivider,
      @NonNull EditText goodsNumberEt, @NonNull RelativeLayout goodsNumberRl,
      @NonNull TextView goodsNumberTv, @NonNull TextView goodsNumberUnit,
      @NonNull ImageView ivCloseinfo, @NonNull NestedScrollView nestedscrollview,
      @NonNull LinearLayout poundPhoneLl, @NonNull RecyclerView poundPhotoRecyclerView,
      @NonNull RelativeLayout rlHeader, @NonNull View shippingNoDivider,
      @NonNull RelativeLayout shippingNoRl, @NonNull TextView tvAddress,
      @NonNull TextView tvContainerNumber, @NonNull TextView tvDone,
      @NonNull TextView tvEmptycarweightMessage, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodsnameMessage, @NonNull TextView tvGoodsweight,
      @NonNull TextView tvGoodsweightMessage, @NonNull TextView tvPoundinfoMessage,
      @NonNull TextView tvRealweight, @NonNull TextView tvRealweightUnit,
      @NonNull TextView tvShippingNo, @NonNull TextView tvWaybillno,
      @NonNull TextView tvWaybillnoMessage, @NonNull TextView tvWeightMessage) {
    this.rootView = rootView;
    this.containerNumberDivider = containerNumberDivider;
    this.containerNumberRl = containerNumberRl;
    this.divider = divider;
    this.draggingBt = draggingBt;
    this.etContainerNumber = etContainerNumber;
    this.etEmptycarweight = etEmptycarweight;
    this.etShippingNo = etShippingNo;
    this.goodsInfoRl = goodsInfoRl;
    this.goodsInfoTv = goodsInfoTv;
    this.goodsNumberDivider = goodsNumberDivider;
    this.goodsNumberEt = goodsNumberEt;
    this.goodsNumberRl = goodsNumberRl;
    this.goodsNumberTv = goodsNumberTv;
    this.goodsNumberUnit = goodsNumberUnit;
    this.ivCloseinfo = ivCloseinfo;
    this.nestedscrollview = nestedscrollview;
    this.poundPhoneLl = poundPhoneLl;
    this.poundPhotoRecyclerView = poundPhotoRecyclerView;
    this.rlHeader = rlHeader;
    this.shippingNoDivider = shippingNoDivider;
    this.shippingNoRl = shippingNoRl;
    this.tvAddress = tvAddress;
    this.tvContainerNumber = tvContainerNumber;
    this.tvDone = tvDone;
    this.tvEmptycarweightMessage = tvEmptycarweightMessage;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnameMessage = tvGoodsnameMessage;
    this.tvGoodsweight = tvGoodsweight;
    this.tvGoodsweightMessage = tvGoodsweightMessage;
    this.tvPoundinfoMessage = tvPoundinfoMessage;
    this.tvRealweight = tvRealweight;
    this.tvRealweightUnit = tvRealweightUnit;
    this.tvShippingNo = tvShippingNo;
    this.tvWaybillno = tvWaybillno;
    this.tvWaybillnoMessage = tvWaybillnoMessage;
    this.tvWeightMessage = tvWeightMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartoffreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartoffreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned View is the layout
    // root itself rather than the parent. The parent is still passed so that the root's layout
    // params are generated from it.
    View root = inflater.inflate(R.layout.activity_startoffreport, parent, false);
    // Attaching is done by hand here. With attachToParent true, parent must be non-null, otherwise
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a missing view fails the same way whichever entry point
    // was used.
    return bind(root);
  }

  @NonNull
  public static ActivityStartoffreportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the block is left with id still
    // set to that value, which is how the code after the block knows which view was missing.
    int id;
    // This labeled block is the single exit for every failed lookup. When all lookups succeed, the
    // method returns from inside the block, so only a break reaches the error code after it.
    missingId: {
      id = R.id.container_number_divider;
      // findChildViewById returns null when no view under rootView has this id. The lookups run in
      // this fixed order and stop at the first null, so if container_number_divider and tv_done
      // were both absent, only container_number_divider would be reported.
      View containerNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (containerNumberDivider == null) {
        break missingId;
      }

      id = R.id.container_number_rl;
      RelativeLayout containerNumberRl = ViewBindings.findChildViewById(rootView, id);
      if (containerNumberRl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dragging_bt;
      // The target type is inferred from the variable. If the layout puts a different view class
      // under dragging_bt, this assignment throws ClassCastException instead of reaching the
      // missing-view report.
      DraggingFloatButton draggingBt = ViewBindings.findChildViewById(rootView, id);
      if (draggingBt == null) {
        break missingId;
      }

      id = R.id.et_container_number;
      EditText etContainerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContainerNumber == null) {
        break missingId;
      }

      id = R.id.et_emptycarweight;
      EditText etEmptycarweight = ViewBindings.findChildViewById(rootView, id);
      if (etEmptycarweight == null) {
        break missingId;
      }

      id = R.id.et_shipping_no;
      EditText etShippingNo = ViewBindings.findChildViewById(rootView, id);
      if (etShippingNo == null) {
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

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.pound_phone_ll;
      LinearLayout poundPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (poundPhoneLl == null) {
        break missingId;
      }

      id = R.id.pound_photo_recycler_view;
      // Only the presence of the RecyclerView is checked here. The binding sets no adapter or
      // layout manager on it.
      RecyclerView poundPhotoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (poundPhotoRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.shipping_no_divider;
      View shippingNoDivider = ViewBindings.findChildViewById(rootView, id);
      if (shippingNoDivider == null) {
        break missingId;
      }

      id = R.id.shipping_no_rl;
      RelativeLayout shippingNoRl = ViewBindings.findChildViewById(rootView, id);
      if (shippingNoRl == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_container_number;
      TextView tvContainerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerNumber == null) {
        break missingId;
      }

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

      id = R.id.tv_poundinfo_message;
      TextView tvPoundinfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPoundinfoMessage == null) {
        break missingId;
      }

      id = R.id.tv_realweight;
      TextView tvRealweight = ViewBindings.findChildViewById(rootView, id);
      if (tvRealweight == null) {
        break missingId;
      }

      id = R.id.tv_realweight_unit;
      TextView tvRealweightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRealweightUnit == null) {
        break missingId;
      }

      id = R.id.tv_shipping_no;
      TextView tvShippingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingNo == null) {
        break missingId;
      }

      id = R.id.tv_waybillno;
      TextView tvWaybillno = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillno == null) {
        break missingId;
      }

      id = R.id.tv_waybillno_message;
      TextView tvWaybillnoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillnoMessage == null) {
        break missingId;
      }

      id = R.id.tv_weight_message;
      TextView tvWeightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightMessage == null) {
        break missingId;
      }

      // This line is reached only after all thirty-six lookups have succeeded. The root is cast to
      // LinearLayout here, so a layout whose root is another type fails with ClassCastException at
      // this point.
      return new ActivityStartoffreportBinding((LinearLayout) rootView, containerNumberDivider,
          containerNumberRl, divider, draggingBt, etContainerNumber, etEmptycarweight,
          etShippingNo, goodsInfoRl, goodsInfoTv, goodsNumberDivider, goodsNumberEt,
          goodsNumberRl, goodsNumberTv, goodsNumberUnit, ivCloseinfo, nestedscrollview,
          poundPhoneLl, poundPhotoRecyclerView, rlHeader, shippingNoDivider, shippingNoRl,
          tvAddress, tvContainerNumber, tvDone, tvEmptycarweightMessage, tvGoodsname,
          tvGoodsnameMessage, tvGoodsweight, tvGoodsweightMessage, tvPoundinfoMessage, tvRealweight,
          tvRealweightUnit, tvShippingNo, tvWaybillno, tvWaybillnoMessage, tvWeightMessage);
    }
    // Turns the numeric id left in id into its full resource name, in package:type/entry form. For
    // example, if tv_done was the first view not found, the name ends in id/tv_done.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, which matches the fields' @NonNull
    // contract. A partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
