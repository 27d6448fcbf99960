/*
 * Gives typed access to the views of the activity_edit_waybill layout, so callers can reach them
 * without their own id lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind finds each required child by id, checks that it is present, and only then builds
 * the binding through the private constructor. The root itself must be a RelativeLayout, and
 * getRoot returns it. A missing child stops binding with a NullPointerException that names its id,
 * so an instance is either complete or never created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * Every view field is final and set once by the constructor, so a binding keeps pointing at the
 * tree it was built from even if that tree is later detached.
 */
public final class ActivityEditWaybillBinding implements ViewBinding {
  /**
   * Private, unlike the other views; callers reach it through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allCarWeight;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView confirmModifications;

  /**
   * One of four EditText fields, along with landedNo, netWeight and shippingNo. Each has a
   * RelativeLayout row and a plain View divider bound right after it, and all three ids are
   * required by bind.
   */
  @NonNull
  public final EditText containerNo;

  @NonNull
  public final RelativeLayout containerNoRl;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast,
   * and any view class with this id passes bind.
   */
  @NonNull
  public final View containerNoRlDivider;

  @NonNull
  public final LinearLayout freightRateLl;

  @NonNull
  public final TextView hintPayAmount;

  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final EditText landedNo;

  @NonNull
  public final RelativeLayout landedNoRl;

  @NonNull
  public final View landedNoRlDivider;

  @NonNull
  public final LinearLayout llTransportinfo;

  @NonNull
  public final TextView loadEmptyCar;

  @NonNull
  public final TextView loadTime;

  @NonNull
  public final TextView loadWeight;

  @NonNull
  public final EditText netWeight;

  @NonNull
  public final RelativeLayout netWeightRl;

  @NonNull
  public final View netWeightRlDivider;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoTitle;

  /**
   * Neither this RecyclerView nor poundPhotoRv gets an adapter or layout manager here. Whoever
   * uses the binding must set them before any items can appear.
   */
  @NonNull
  public final RecyclerView poundImgRecyclerView;

  @NonNull
  public final LinearLayout poundPhoneLl;

  @NonNull
  public final RecyclerView poundPhotoRv;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final EditText shippingNo;

  @NonNull
  public final RelativeLayout shippingNoRl;

  @NonNull
  public final View shippingNoRlDivider;

  @NonNull
  public final TextView totalFreight;

  /**
   * A separate field from allCarWeight. Both ids are required, so removing either one from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView tvAllCarWeight;

  @NonNull
  public final TextView tvContainerNo;

  @NonNull
  public final TextView tvLandedNo;

  @NonNull
  public final TextView tvLoadEmptyCar;

  @NonNull
  public final TextView tvLoadTime;

  @NonNull
  public final TextView tvLoadWeight;

  @NonNull
  public final TextView tvNetWeight;

  @NonNull
  public final TextView tvPoundMessage;

  @NonNull
  public final TextView tvShippingNo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores them.
   */
  private ActivityEditWaybillBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allCarWeight, @NonNull RelativeLayout bottomRl, @NonNull TextView company,
      @NonNull TextView confirmModifications, @NonNull EditText containerNo,
      @NonNull RelativeLayout containerNoRl, @NonNull View containerNoRlDivider,
      @NonNull LinearLayout freightRateLl, @NonNull TextView hintPayAmount,
      @NonNull ImageView ivCloseinfo, @NonNull EditText landedNo, @NonNull RelativeLayout landedNoRl,
      @NonNull View landedNoRlDivider, @NonNull LinearLayout llTransportinfo,
      @NonNull TextView loadEmptyCar, @NonNull TextView loadTime, @NonNull TextView loadWeight,
      @NonNull EditText netWeight, @NonNull RelativeLayout netWeightRl,
      @NonNull View netWeightRlDivider, @NonNull TextView orderNo, @NonNull TextView orderNoTitle,
      @NonNull RecyclerView poundImgRecyclerView, @NonNull LinearLayout poundPhoneLl,
      @NonNull RecyclerView poundPhotoRv, @NonNull RelativeLayout rlHeader,
      @NonNull EditText shippingNo, @NonNull RelativeLayout shippingNoRl,
      @NonNull View shippingNoRlDivider, @NonNull TextView totalFreight,
      @NonNull TextView tvAllCarWeight, @NonNull TextView tvContainerNo,
      @NonNull TextView tvLandedNo, @NonNull TextView tvLoadEmptyCar, @NonNull TextView tvLoadTime,
      @NonNull TextView tvLoadWeight, @NonNull TextView tvNetWeight,
      @NonNull TextView tvPoundMessage, @NonNull TextView tvShippingNo) {
    this.rootView = rootView;
    this.allCarWeight = allCarWeight;
    this.bottomRl = bottomRl;
    this.company = company;
    this.confirmModifications = confirmModifications;
    this.containerNo = containerNo;
    this.containerNoRl = containerNoRl;
    this.containerNoRlDivider = containerNoRlDivider;
    this.freightRateLl = freightRateLl;
    this.hintPayAmount = hintPayAmount;
    this.ivCloseinfo = ivCloseinfo;
    this.landedNo = landedNo;
    this.landedNoRl = landedNoRl;
    this.landedNoRlDivider = landedNoRlDivider;
    this.llTransportinfo = llTransportinfo;
    this.loadEmptyCar = loadEmptyCar;
    this.loadTime = loadTime;
    this.loadWeight = loadWeight;
    this.netWeight = netWeight;
    this.netWeightRl = netWeightRl;
    this.netWeightRlDivider = netWeightRlDivider;
    this.orderNo = orderNo;
    this.orderNoTitle = orderNoTitle;
    this.poundImgRecyclerView = poundImgRecyclerView;
    this.poundPhoneLl = poundPhoneLl;
    this.poundPhotoRv = poundPhotoRv;
    this.rlHeader = rlHeader;
    this.shippingNo = shippingNo;
    this.shippingNoRl = shippingNoRl;
    this.shippingNoRlDivider = shippingNoRlDivider;
    this.totalFreight = totalFreight;
    this.tvAllCarWeight = tvAllCarWeight;
    this.tvContainerNo = tvContainerNo;
    this.tvLandedNo = tvLandedNo;
    this.tvLoadEmptyCar = tvLoadEmptyCar;
    this.tvLoadTime = tvLoadTime;
    this.tvLoadWeight = tvLoadWeight;
    this.tvNetWeight = tvNetWeight;
    this.tvPoundMessage = tvPoundMessage;
    this.tvShippingNo = tvShippingNo;
  }

  /**
   * Returns the same RelativeLayout that bind received, with a return type narrowed from the View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to resolve against. This form
   * suits a root that is used as a whole content view.
   */
  @NonNull
  public static ActivityEditWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params.
    // Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_edit_waybill, parent, false);
    // A true value needs a non-null parent; with null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, since the lookups search below the
    // root and do not depend on the parent.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. Lookups run in a fixed order, and the
   * first id that is not found ends the search.
   */
  @NonNull
  public static ActivityEditWaybillBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that failed,
    // and the error message below relies on that.
    int id;
    // Labeled block: each failed check breaks to the shared error path after the block. The return
    // inside runs only when all checks pass, so the code after the block runs only on failure.
    missingId: {
      id = R.id.all_car_weight;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is assigned to the declared type, so a view of another class with this id
      // throws ClassCastException instead.
      TextView allCarWeight = ViewBindings.findChildViewById(rootView, id);
      if (allCarWeight == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.confirm_modifications;
      TextView confirmModifications = ViewBindings.findChildViewById(rootView, id);
      if (confirmModifications == null) {
        break missingId;
      }

      id = R.id.container_no;
      EditText containerNo = ViewBindings.findChildViewById(rootView, id);
      if (containerNo == null) {
        break missingId;
      }

      id = R.id.container_no_rl;
      RelativeLayout containerNoRl = ViewBindings.findChildViewById(rootView, id);
      if (containerNoRl == null) {
        break missingId;
      }

      id = R.id.container_no_rl_divider;
      View containerNoRlDivider = ViewBindings.findChildViewById(rootView, id);
      if (containerNoRlDivider == null) {
        break missingId;
      }

      id = R.id.freight_rate_ll;
      LinearLayout freightRateLl = ViewBindings.findChildViewById(rootView, id);
      if (freightRateLl == null) {
        break missingId;
      }

      id = R.id.hint_pay_amount;
      TextView hintPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (hintPayAmount == null) {
        break missingId;
      }

      id = R.id.iv_closeinfo;
      ImageView ivCloseinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseinfo == null) {
        break missingId;
      }

      id = R.id.landed_no;
      EditText landedNo = ViewBindings.findChildViewById(rootView, id);
      if (landedNo == null) {
        break missingId;
      }

      id = R.id.landed_no_rl;
      RelativeLayout landedNoRl = ViewBindings.findChildViewById(rootView, id);
      if (landedNoRl == null) {
        break missingId;
      }

      id = R.id.landed_no_rl_divider;
      View landedNoRlDivider = ViewBindings.findChildViewById(rootView, id);
      if (landedNoRlDivider == null) {
        break missingId;
      }

      id = R.id.ll_transportinfo;
      LinearLayout llTransportinfo = ViewBindings.findChildViewById(rootView, id);
      if (llTransportinfo == null) {
        break missingId;
      }

      id = R.id.load_empty_car;
      TextView loadEmptyCar = ViewBindings.findChildViewById(rootView, id);
      if (loadEmptyCar == null) {
        break missingId;
      }

      id = R.id.load_time;
      TextView loadTime = ViewBindings.findChildViewById(rootView, id);
      if (loadTime == null) {
        break missingId;
      }

      id = R.id.load_weight;
      TextView loadWeight = ViewBindings.findChildViewById(rootView, id);
      if (loadWeight == null) {
        break missingId;
      }

      id = R.id.net_weight;
      EditText netWeight = ViewBindings.findChildViewById(rootView, id);
      if (netWeight == null) {
        break missingId;
      }

      id = R.id.net_weight_rl;
      RelativeLayout netWeightRl = ViewBindings.findChildViewById(rootView, id);
      if (netWeightRl == null) {
        break missingId;
      }

      id = R.id.net_weight_rl_divider;
      View netWeightRlDivider = ViewBindings.findChildViewById(rootView, id);
      if (netWeightRlDivider == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_no_title;
      TextView orderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTitle == null) {
        break missingId;
      }

      id = R.id.pound_img_recycler_view;
      RecyclerView poundImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (poundImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.pound_phone_ll;
      LinearLayout poundPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (poundPhoneLl == null) {
        break missingId;
      }

      id = R.id.pound_photo_rv;
      RecyclerView poundPhotoRv = ViewBindings.findChildViewById(rootView, id);
      if (poundPhotoRv == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.shipping_no;
      EditText shippingNo = ViewBindings.findChildViewById(rootView, id);
      if (shippingNo == null) {
        break missingId;
      }

      id = R.id.shipping_no_rl;
      RelativeLayout shippingNoRl = ViewBindings.findChildViewById(rootView, id);
      if (shippingNoRl == null) {
        break missingId;
      }

      id = R.id.shipping_no_rl_divider;
      View shippingNoRlDivider = ViewBindings.findChildViewById(rootView, id);
      if (shippingNoRlDivider == null) {
        break missingId;
      }

      id = R.id.total_freight;
      TextView totalFreight = ViewBindings.findChildViewById(rootView, id);
      if (totalFreight == null) {
        break missingId;
      }

      id = R.id.tv_all_car_weight;
      TextView tvAllCarWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCarWeight == null) {
        break missingId;
      }

      id = R.id.tv_container_no;
      TextView tvContainerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerNo == null) {
        break missingId;
      }

      id = R.id.tv_landed_no;
      TextView tvLandedNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLandedNo == null) {
        break missingId;
      }

      id = R.id.tv_load_empty_car;
      TextView tvLoadEmptyCar = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadEmptyCar == null) {
        break missingId;
      }

      id = R.id.tv_load_time;
      TextView tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tv_load_weight;
      TextView tvLoadWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadWeight == null) {
        break missingId;
      }

      id = R.id.tv_net_weight;
      TextView tvNetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWeight == null) {
        break missingId;
      }

      id = R.id.tv_pound_message;
      TextView tvPoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPoundMessage == null) {
        break missingId;
      }

      id = R.id.tv_shipping_no;
      TextView tvShippingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingNo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast, not looked up, so a layout
      // whose top view is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityEditWaybillBinding((RelativeLayout) rootView, allCarWeight, bottomRl,
          company, confirmModifications, containerNo, containerNoRl, containerNoRlDivider,
          freightRateLl, hintPayAmount, ivCloseinfo, landedNo, landedNoRl, landedNoRlDivider,
          llTransportinfo, loadEmptyCar, loadTime, loadWeight, netWeight, netWeightRl,
          netWeightRlDivider, orderNo, orderNoTitle, poundImgRecyclerView, poundPhoneLl,
          poundPhotoRv, rlHeader, shippingNo, shippingNoRl, shippingNoRlDivider, totalFreight,
          tvAllCarWeight, tvContainerNo, tvLandedNo, tvLoadEmptyCar, tvLoadTime, tvLoadWeight,
          tvNetWeight, tvPoundMessage, tvShippingNo);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a failure at
    // tv_shipping_no yields a name ending in id/tv_shipping_no.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended after the fixed prefix, and the exception type is the standard
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
