/*
 * Binds the twelve views of the fragment_pre_home_page layout, with a RelativeLayout root, to
 * public final fields. The inflate overloads inflate that layout and delegate to bind. bind
 * resolves each id in turn and either constructs the binding with all twelve views or throws for
 * the first id it cannot find. Because construction happens only after every lookup succeeds, no
 * field of a live instance is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galdelin.hzb.driver.R;

public final class FragmentPreHomePageBinding implements ViewBinding {
  /**
   * The root that getRoot returns; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final FrameLayout banner;

  /**
   * A ViewPager2 from AndroidX, so the lookup for banner_vp must find that exact class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager2 bannerVp;

  @NonNull
  public final LinearLayout containerIndicator;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final LinearLayout heardLl;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final TextView moreGoodsSource;

  @NonNull
  public final ImageView preLogin;

  @NonNull
  public final RelativeLayout preferredGoodsLl;

  /**
   * An ImageView in this layout, while the goods source layout uses the same qrScan id for a
   * LinearLayout; each binding casts according to its own layout.
   */
  @NonNull
  public final ImageView qrScan;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private FragmentPreHomePageBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressTv,
      @NonNull FrameLayout banner, @NonNull ViewPager2 bannerVp,
      @NonNull LinearLayout containerIndicator, @NonNull ImageView customerService,
      @NonNull LinearLayout heardLl, @NonNull ImageView ivHeader, @NonNull ImageView ivNodata,
      @NonNull TextView moreGoodsSource, @NonNull ImageView preLogin,
      @NonNull RelativeLayout preferredGoodsLl, @NonNull ImageView qrScan) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.banner = banner;
    this.bannerVp = bannerVp;
    this.containerIndicator = containerIndicator;
    this.customerService = customerService;
    this.heardLl = heardLl;
    this.ivHeader = ivHeader;
    this.ivNodata = ivNodata;
    this.moreGoodsSource = moreGoodsSource;
    this.preLogin = preLogin;
    this.preferredGoodsLl = preferredGoodsLl;
    this.qrScan = qrScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is created without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is requested, so the parent only shapes the root's layout
    // params and bind gets the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_pre_home_page, parent, false);
    // Attaching here requires a non-null parent; true with null fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve ids in the order written and reports only the first one missing; for
   * example, if address_tv and banner are present but banner_vp is not, the message names
   * banner_vp even if later views are also absent.
   */
  @NonNull
  public static FragmentPreHomePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and leaves id set to the failed lookup, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.address_tv;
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
      // Each lookup's result type comes from the declared variable, so a view with the right id
      // but the wrong class throws ClassCastException at this assignment.
      ViewPager2 bannerVp = ViewBindings.findChildViewById(rootView, id);
      if (bannerVp == null) {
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

      id = R.id.heard_ll;
      LinearLayout heardLl = ViewBindings.findChildViewById(rootView, id);
      if (heardLl == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.more_goods_source;
      TextView moreGoodsSource = ViewBindings.findChildViewById(rootView, id);
      if (moreGoodsSource == null) {
        break missingId;
      }

      id = R.id.pre_login;
      ImageView preLogin = ViewBindings.findChildViewById(rootView, id);
      if (preLogin == null) {
        break missingId;
      }

      id = R.id.preferred_goods_ll;
      RelativeLayout preferredGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (preferredGoodsLl == null) {
        break missingId;
      }

      id = R.id.qrScan;
      ImageView qrScan = ViewBindings.findChildViewById(rootView, id);
      if (qrScan == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a tree whose root is another class throws
      // ClassCastException here even though every child view was found.
      return new FragmentPreHomePageBinding((RelativeLayout) rootView, addressTv, banner, bannerVp,
          containerIndicator, customerService, heardLl, ivHeader, ivNodata, moreGoodsSource,
          preLogin, preferredGoodsLl, qrScan);
    }
    // Resolves the failed numeric id to its resource name so the exception names the view instead
    // of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
