/*
 * Binds the activity_view_bound layout to typed fields so callers reach its views without their
 * own findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required id under that root in a fixed order and passes the 30 views, with
 * the root, to the private constructor. It throws a NullPointerException naming the first id it
 * cannot find, so a returned instance has every field set. The instance holds only these
 * references, and getRoot reaches the tree as a whole.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ActivityViewBoundBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot as a RelativeLayout; bind
   * casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allCarWeight;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView containerNo;

  @NonNull
  public final RelativeLayout containerNoRl;

  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final TextView landedNo;

  @NonNull
  public final RelativeLayout landedNoRl;

  @NonNull
  public final LinearLayout llTransportinfo;

  @NonNull
  public final TextView loadEmptyCar;

  @NonNull
  public final TextView loadTime;

  @NonNull
  public final TextView loadWeight;

  /**
   * The pound_img_recycler_view, _after and _original lists are only stored here; nothing in this
   * class sets an adapter or layout manager on them, so callers must do so before they show any
   * items.
   */
  @NonNull
  public final RecyclerView poundImgRecyclerView;

  @NonNull
  public final RecyclerView poundImgRecyclerViewAfter;

  @NonNull
  public final RecyclerView poundImgRecyclerViewOriginal;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlPoundMessage;

  @NonNull
  public final RelativeLayout rlPoundMessageAfter;

  @NonNull
  public final RelativeLayout rlPoundMessageOriginal;

  @NonNull
  public final TextView shippingNo;

  @NonNull
  public final RelativeLayout shippingNoRl;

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
  public final TextView tvPoundMessage;

  @NonNull
  public final TextView tvPoundMessageAfter;

  @NonNull
  public final TextView tvPoundMessageOriginal;

  @NonNull
  public final TextView tvShippingNo;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only once every
   * lookup has returned a non-null view. The argument order must match the call in bind. Many
   * neighbouring parameters share a type, so a swapped pair of TextViews would still compile but
   * bind the wrong views.
   */
  private ActivityViewBoundBinding(@NonNull RelativeLayout rootView, @NonNull TextView allCarWeight,
      @NonNull TextView company, @NonNull TextView containerNo,
      @NonNull RelativeLayout containerNoRl, @NonNull ImageView ivCloseinfo,
      @NonNull TextView landedNo, @NonNull RelativeLayout landedNoRl,
      @NonNull LinearLayout llTransportinfo, @NonNull TextView loadEmptyCar,
      @NonNull TextView loadTime, @NonNull TextView loadWeight,
      @NonNull RecyclerView poundImgRecyclerView,
      @NonNull RecyclerView poundImgRecyclerViewAfter,
      @NonNull RecyclerView poundImgRecyclerViewOriginal, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlPoundMessage, @NonNull RelativeLayout rlPoundMessageAfter,
      @NonNull RelativeLayout rlPoundMessageOriginal, @NonNull TextView shippingNo,
      @NonNull RelativeLayout shippingNoRl, @NonNull TextView tvAllCarWeight,
      @NonNull TextView tvContainerNo, @NonNull TextView tvLandedNo,
      @NonNull TextView tvLoadEmptyCar, @NonNull TextView tvLoadTime,
      @NonNull TextView tvLoadWeight, @NonNull TextView tvPoundMessage,
      @NonNull TextView tvPoundMessageAfter, @NonNull TextView tvPoundMessageOriginal,
      @NonNull TextView tvShippingNo) {
    // Each field is final and assigned once here, so a binding keeps pointing at the same views
    // for its lifetime; inflating again needs a new binding.
    this.rootView = rootView;
    this.allCarWeight = allCarWeight;
    this.company = company;
    this.containerNo = containerNo;
    this.containerNoRl = containerNoRl;
    this.ivCloseinfo = ivCloseinfo;
    this.landedNo = landedNo;
    this.landedNoRl = landedNoRl;
    this.llTransportinfo = llTransportinfo;
    this.loadEmptyCar = loadEmptyCar;
    this.loadTime = loadTime;
    this.loadWeight = loadWeight;
    this.poundImgRecyclerView = poundImgRecyclerView;
    this.poundImgRecyclerViewAfter = poundImgRecyclerViewAfter;
    this.poundImgRecyclerViewOriginal = poundImgRecyclerViewOriginal;
    this.rlHeader = rlHeader;
    this.rlPoundMessage = rlPoundMessage;
    this.rlPoundMessageAfter = rlPoundMessageAfter;
    this.rlPoundMessageOriginal = rlPoundMessageOriginal;
    this.shippingNo = shippingNo;
    this.shippingNoRl = shippingNoRl;
    this.tvAllCarWeight = tvAllCarWeight;
    this.tvContainerNo = tvContainerNo;
    this.tvLandedNo = tvLandedNo;
    this.tvLoadEmptyCar = tvLoadEmptyCar;
    this.tvLoadTime = tvLoadTime;
    this.tvLoadWeight = tvLoadWeight;
    this.tvPoundMessage = tvPoundMessage;
    this.tvPoundMessageAfter = tvPoundMessageAfter;
    this.tvPoundMessageOriginal = tvPoundMessageOriginal;
    this.tvShippingNo = tvShippingNo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so a caller can use the root as that
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
   * container at inflation time.
   */
  @NonNull
  public static ActivityViewBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build LayoutParams that fit the
    // parent's type without adding the view. Adding is left to the next step, so it happens once.
    View root = inflater.inflate(R.layout.activity_view_bound, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws a NullPointerException before any binding is done.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the root already sits
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityViewBoundBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which is what the error message reports.
    int id;
    // Each step sets id before its lookup and leaves the block with break on null. Lookups stop at
    // the first missing view: if both company and load_time were absent, only company would be
    // reported.
    missingId: {
      id = R.id.all_car_weight;
      // findChildViewById is generic and returns whatever view carries the id; if that view is not
      // a TextView, this assignment throws ClassCastException instead of the missing-id error.
      TextView allCarWeight = ViewBindings.findChildViewById(rootView, id);
      if (allCarWeight == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.container_no;
      TextView containerNo = ViewBindings.findChildViewById(rootView, id);
      if (containerNo == null) {
        break missingId;
      }

      id = R.id.container_no_rl;
      RelativeLayout containerNoRl = ViewBindings.findChildViewById(rootView, id);
      if (containerNoRl == null) {
        break missingId;
      }

      id = R.id.iv_closeinfo;
      ImageView ivCloseinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseinfo == null) {
        break missingId;
      }

      id = R.id.landed_no;
      TextView landedNo = ViewBindings.findChildViewById(rootView, id);
      if (landedNo == null) {
        break missingId;
      }

      id = R.id.landed_no_rl;
      RelativeLayout landedNoRl = ViewBindings.findChildViewById(rootView, id);
      if (landedNoRl == null) {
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

      id = R.id.pound_img_recycler_view;
      RecyclerView poundImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (poundImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.pound_img_recycler_view_after;
      RecyclerView poundImgRecyclerViewAfter = ViewBindings.findChildViewById(rootView, id);
      if (poundImgRecyclerViewAfter == null) {
        break missingId;
      }

      id = R.id.pound_img_recycler_view_original;
      RecyclerView poundImgRecyclerViewOriginal = ViewBindings.findChildViewById(rootView, id);
      if (poundImgRecyclerViewOriginal == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_pound_message;
      RelativeLayout rlPoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlPoundMessage == null) {
        break missingId;
      }

      id = R.id.rl_pound_message_after;
      RelativeLayout rlPoundMessageAfter = ViewBindings.findChildViewById(rootView, id);
      if (rlPoundMessageAfter == null) {
        break missingId;
      }

      id = R.id.rl_pound_message_original;
      RelativeLayout rlPoundMessageOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rlPoundMessageOriginal == null) {
        break missingId;
      }

      id = R.id.shipping_no;
      TextView shippingNo = ViewBindings.findChildViewById(rootView, id);
      if (shippingNo == null) {
        break missingId;
      }

      id = R.id.shipping_no_rl;
      RelativeLayout shippingNoRl = ViewBindings.findChildViewById(rootView, id);
      if (shippingNoRl == null) {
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

      id = R.id.tv_pound_message;
      TextView tvPoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPoundMessage == null) {
        break missingId;
      }

      id = R.id.tv_pound_message_after;
      TextView tvPoundMessageAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPoundMessageAfter == null) {
        break missingId;
      }

      id = R.id.tv_pound_message_original;
      TextView tvPoundMessageOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPoundMessageOriginal == null) {
        break missingId;
      }

      id = R.id.tv_shipping_no;
      TextView tvShippingNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingNo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; a root of another type fails here
      // with ClassCastException, after all 30 lookups have succeeded.
      return new ActivityViewBoundBinding((RelativeLayout) rootView, allCarWeight, company,
          containerNo, containerNoRl, ivCloseinfo, landedNo, landedNoRl, llTransportinfo,
          loadEmptyCar, loadTime, loadWeight, poundImgRecyclerView, poundImgRecyclerViewAfter,
          poundImgRecyclerViewOriginal, rlHeader, rlPoundMessage, rlPoundMessageAfter,
          rlPoundMessageOriginal, shippingNo, shippingNoRl, tvAllCarWeight, tvContainerNo,
          tvLandedNo, tvLoadEmptyCar, tvLoadTime, tvLoadWeight, tvPoundMessage, tvPoundMessageAfter,
          tvPoundMessageOriginal, tvShippingNo);
    }
    // The resource name has the package:type/entry form, so a missing company view is reported as
    // com.galdelin.hzb.driver:id/company.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind; the message is the
    // fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
