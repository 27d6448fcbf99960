/*
 * Gives a fragment typed, non-null handles to fifteen views of the fragment_pre_goodssource_out
 * layout, whose root must be a RelativeLayout. A caller either inflates the layout through one of
 * the two inflate methods or hands an already inflated tree to bind. Both inflate methods end in
 * bind, which looks each view up by id in a fixed order, stops at the first one it cannot find,
 * and otherwise passes all fifteen to the private constructor. Once an instance exists every field
 * is set and final, so callers need no null checks on them.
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

import com.galdelin.hzb.driver.R;

public final class FragmentPreGoodssourceOutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return type
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentFL;

  @NonNull
  public final ImageView ivNodata;

  /**
   * Declared as a plain View, so bind accepts whatever view class the layout uses under the line
   * id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llLoadgoodsAddress;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llUnloadgoodsAddress;

  @NonNull
  public final ImageView preLogin;

  /**
   * A LinearLayout in this layout, while the home page layout puts an ImageView under the same
   * qrScan id; each binding casts to its own layout's type.
   */
  @NonNull
  public final LinearLayout qrScan;

  @NonNull
  public final TextView snatchOrders;

  @NonNull
  public final LinearLayout tabTop;

  @NonNull
  public final TextView tvBidding;

  @NonNull
  public final TextView tvLoadgoodsAddress;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvUnloadgoodsAddress;

  /**
   * Private and only reached from bind after every lookup has succeeded, so it stores the
   * references as given without checking them again.
   */
  private FragmentPreGoodssourceOutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentFL, @NonNull ImageView ivNodata, @NonNull View line,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llLoadgoodsAddress,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llUnloadgoodsAddress,
      @NonNull ImageView preLogin, @NonNull LinearLayout qrScan, @NonNull TextView snatchOrders,
      @NonNull LinearLayout tabTop, @NonNull TextView tvBidding,
      @NonNull TextView tvLoadgoodsAddress, @NonNull TextView tvMore,
      @NonNull TextView tvUnloadgoodsAddress) {
    this.rootView = rootView;
    this.fragmentFL = fragmentFL;
    this.ivNodata = ivNodata;
    this.line = line;
    this.llFilter = llFilter;
    this.llLoadgoodsAddress = llLoadgoodsAddress;
    this.llTab = llTab;
    this.llUnloadgoodsAddress = llUnloadgoodsAddress;
    this.preLogin = preLogin;
    this.qrScan = qrScan;
    this.snatchOrders = snatchOrders;
    this.tabTop = tabTop;
    this.tvBidding = tvBidding;
    this.tvLoadgoodsAddress = tvLoadgoodsAddress;
    this.tvMore = tvMore;
    this.tvUnloadgoodsAddress = tvUnloadgoodsAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: it passes a null parent and false, so the root gets no layout
   * params from a container and the caller must attach it.
   */
  @NonNull
  public static FragmentPreGoodssourceOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreGoodssourceOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false; the parent, when given, only supplies layout
    // params for the root. Attaching separately below means bind receives the inflated root rather
    // than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_pre_goodssource_out, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, and the final cast throws
   * ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static FragmentPreGoodssourceOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code while id still
    // holds the id that failed; the success path returns from inside the block and never reaches
    // the throw.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported: if fragmentFL and iv_nodata are found but line is absent, id equals R.id.line
      // when the block is left.
      id = R.id.fragmentFL;
      // The generic lookup takes its result type from this variable, so a view that has this id
      // but a different class fails here with ClassCastException instead of the missing-view
      // message.
      FrameLayout fragmentFL = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFL == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_loadgoods_address;
      LinearLayout llLoadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (llLoadgoodsAddress == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_unloadgoods_address;
      LinearLayout llUnloadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUnloadgoodsAddress == null) {
        break missingId;
      }

      id = R.id.pre_login;
      ImageView preLogin = ViewBindings.findChildViewById(rootView, id);
      if (preLogin == null) {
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

      id = R.id.tv_loadgoods_address;
      TextView tvLoadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadgoodsAddress == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_unloadgoods_address;
      TextView tvUnloadgoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadgoodsAddress == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new FragmentPreGoodssourceOutBinding((RelativeLayout) rootView, fragmentFL, ivNodata,
          line, llFilter, llLoadgoodsAddress, llTab, llUnloadgoodsAddress, preLogin, qrScan,
          snatchOrders, tabTop, tvBidding, tvLoadgoodsAddress, tvMore, tvUnloadgoodsAddress);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id. The local variable may
    // share the label's name because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a resource exception, so that is
    // what a caller must catch to detect a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
