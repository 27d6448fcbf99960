/*
 * Gives typed access to the views of the fragment_goodssource_out layout: a RelativeLayout root
 * holding one FrameLayout, two LinearLayouts and four TextViews. Both inflate methods end in bind,
 * and bind can also be called on a tree inflated elsewhere. bind looks up all seven children by id
 * in a fixed order and builds the instance only when every one is found, so no public field of an
 * instance is null.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class FragmentGoodssourceOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentFL;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final TextView oneClickSearch;

  @NonNull
  public final LinearLayout qrScan;

  @NonNull
  public final TextView snatchOrders;

  @NonNull
  public final LinearLayout tabTop;

  @NonNull
  public final TextView tvBidding;

  private FragmentGoodssourceOutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentFL, @NonNull TextView goodsTitle,
      @NonNull TextView oneClickSearch, @NonNull LinearLayout qrScan,
      @NonNull TextView snatchOrders, @NonNull LinearLayout tabTop,
      @NonNull TextView tvBidding) {
    this.rootView = rootView;
    this.fragmentFL = fragmentFL;
    this.goodsTitle = goodsTitle;
    this.oneClickSearch = oneClickSearch;
    this.qrScan = qrScan;
    this.snatchOrders = snatchOrders;
    this.tabTop = tabTop;
    this.tvBidding = tvBidding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodssourceOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodssourceOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build the root's layout params
    // from it while the attach happens on the next line; when attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_goodssource_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodssourceOutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed: if
    // fragmentFL is found but goods_title is not, the throw below reports R.id.goods_title.
    missingId: {
      id = R.id.fragmentFL;
      FrameLayout fragmentFL = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFL == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      id = R.id.one_click_search;
      TextView oneClickSearch = ViewBindings.findChildViewById(rootView, id);
      if (oneClickSearch == null) {
        break missingId;
      }

      id = R.id.qrScan;
      LinearLayout qrScan = ViewBindings.findChildViewById(rootView, id);
      if (qrScan == null) {
        break missingId;
      }

      id = R.id.snatch_orders;
      TextView snatchOrders = ViewBindings.findChildViewById(rootView, id);
      if (snatchOrders == null) {
        break missingId;
      }

      id = R.id.tab_top;
      LinearLayout tabTop = ViewBindings.findChildViewById(rootView, id);
      if (tabTop == null) {
        break missingId;
      }

      id = R.id.tv_bidding;
      TextView tvBidding = ViewBindings.findChildViewById(rootView, id);
      if (tvBidding == null) {
        break missingId;
      }

      // The cast requires bind to receive the layout's RelativeLayout root; any other view type
      // ends in a ClassCastException, not the missing-view message.
      return new FragmentGoodssourceOutBinding((RelativeLayout) rootView, fragmentFL, goodsTitle,
          oneClickSearch, qrScan, snatchOrders, tabTop, tvBidding);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in
    // id/goods_title in that case, so the message names the resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
