/*
 * Maps the 21 views of the fragment_home_page layout, whose root is a LinearLayout, onto typed
 * fields, among them a ViewPager2, a RecyclerView and a SmartRefreshLayout. Callers get an
 * instance from one of the inflate methods, which inflate the layout and pass the root to bind, or
 * by calling bind on a tree they already hold. bind resolves every child by id one after another
 * and calls the private constructor only after all 21 lookups succeed, so every field refers to a
 * view from that same tree; the first failure instead throws with that id's resource name.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galdelin.hzb.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout, the type that the cast in bind
   * relies on.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ViewPager2 bannerVp;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout containerIndicator;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final TextView feeBt;

  @NonNull
  public final ImageView feeIconIv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final LinearLayout heardLl;

  @NonNull
  public final RelativeLayout informationFeeRl;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView moreGoodsSource;

  @NonNull
  public final ImageView noDataBox;

  @NonNull
  public final TextView noGoods;

  @NonNull
  public final TextView preferGoods;

  @NonNull
  public final RelativeLayout preferGoodsSource;

  @NonNull
  public final RelativeLayout preferredGoodsLl;

  @NonNull
  public final ImageView qrScan;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so an instance can only come from bind, which passes non-null views found under one
   * root; because many parameters share a type, a swapped argument would compile but bind the
   * wrong view.
   */
  private FragmentHomePageBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull FrameLayout banner, @NonNull ViewPager2 bannerVp, @NonNull ImageView closeIv,
      @NonNull LinearLayout containerIndicator, @NonNull ImageView customerService,
      @NonNull TextView feeBt, @NonNull ImageView feeIconIv, @NonNull TextView feeTv,
      @NonNull RecyclerView goodsRecyclerView, @NonNull LinearLayout heardLl,
      @NonNull RelativeLayout informationFeeRl, @NonNull ImageView ivHeader,
      @NonNull TextView moreGoodsSource, @NonNull ImageView noDataBox, @NonNull TextView noGoods,
      @NonNull TextView preferGoods, @NonNull RelativeLayout preferGoodsSource,
      @NonNull RelativeLayout preferredGoodsLl, @NonNull ImageView qrScan,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.banner = banner;
    this.bannerVp = bannerVp;
    this.closeIv = closeIv;
    this.containerIndicator = containerIndicator;
    this.customerService = customerService;
    this.feeBt = feeBt;
    this.feeIconIv = feeIconIv;
    this.feeTv = feeTv;
    this.goodsRecyclerView = goodsRecyclerView;
    this.heardLl = heardLl;
    this.informationFeeRl = informationFeeRl;
    this.ivHeader = ivHeader;
    this.moreGoodsSource = moreGoodsSource;
    this.noDataBox = noDataBox;
    this.noGoods = noGoods;
    this.preferGoods = preferGoods;
    this.preferGoodsSource = preferGoodsSource;
    this.preferredGoodsLl = preferredGoodsLl;
    this.qrScan = qrScan;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no container: the root has no parent and no container-derived
    // layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // while leaving the add to this method; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in alphabetical order of id, and that order decides which id is reported when
    // several views are missing: with banner_vp and no_goods both absent, the block breaks at
    // banner_vp and never reaches no_goods.
    missingId: {
      id = R.id.address_tv;
      // findChildViewById is generic, so the type check happens at this assignment; a view with
      // this id but of another class raises ClassCastException here rather than breaking out.
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_vp;
      ViewPager2 bannerVp = ViewBindings.findChildViewById(rootView, id);
      if (bannerVp == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.container_indicator;
      LinearLayout containerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicator == null) {
        break missingId;
      }

      id = R.id.customer_service;
      ImageView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.fee_bt;
      TextView feeBt = ViewBindings.findChildViewById(rootView, id);
      if (feeBt == null) {
        break missingId;
      }

      id = R.id.fee_icon_iv;
      ImageView feeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (feeIconIv == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = ViewBindings.findChildViewById(rootView, id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.heard_ll;
      LinearLayout heardLl = ViewBindings.findChildViewById(rootView, id);
      if (heardLl == null) {
        break missingId;
      }

      id = R.id.information_fee_rl;
      RelativeLayout informationFeeRl = ViewBindings.findChildViewById(rootView, id);
      if (informationFeeRl == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.more_goods_source;
      TextView moreGoodsSource = ViewBindings.findChildViewById(rootView, id);
      if (moreGoodsSource == null) {
        break missingId;
      }

      id = R.id.no_data_box;
      ImageView noDataBox = ViewBindings.findChildViewById(rootView, id);
      if (noDataBox == null) {
        break missingId;
      }

      id = R.id.no_goods;
      TextView noGoods = ViewBindings.findChildViewById(rootView, id);
      if (noGoods == null) {
        break missingId;
      }

      id = R.id.prefer_goods;
      TextView preferGoods = ViewBindings.findChildViewById(rootView, id);
      if (preferGoods == null) {
        break missingId;
      }

      id = R.id.prefer_goods_source;
      RelativeLayout preferGoodsSource = ViewBindings.findChildViewById(rootView, id);
      if (preferGoodsSource == null) {
        break missingId;
      }

      id = R.id.preferred_goods_ll;
      RelativeLayout preferredGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (preferredGoodsLl == null) {
        break missingId;
      }

      // R.id.qrScan is the same int the goods-source binding reads as a LinearLayout; the id is
      // shared across layouts, and in this layout the view must be an ImageView or the assignment
      // fails.
      id = R.id.qrScan;
      ImageView qrScan = ViewBindings.findChildViewById(rootView, id);
      if (qrScan == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // The SmartRefreshLayout from the imported refresh library is checked last, so its absence
      // is reported only when every other view was found.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all 21 lookups passed; the cast expects the inflated root to be a
      // LinearLayout.
      return new FragmentHomePageBinding((LinearLayout) rootView, addressTv, banner, bannerVp,
          closeIv, containerIndicator, customerService, feeBt, feeIconIv, feeTv, goodsRecyclerView,
          heardLl, informationFeeRl, ivHeader, moreGoodsSource, noDataBox, noGoods, preferGoods,
          preferGoodsSource, preferredGoodsLl, qrScan, smartRefreshLayout);
    }
    // id still holds the last value assigned before the break, and getResourceName expands it to
    // its package:type/entry name, for example one ending in id/banner_vp, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
