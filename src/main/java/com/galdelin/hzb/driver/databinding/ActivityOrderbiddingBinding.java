/*
 * Wraps the order-bidding screen layout, a RelativeLayout root holding 27 required child views, in
 * an object whose public final fields give typed access to each view. Callers get an instance from
 * inflate, which builds R.layout.activity_orderbidding and hands its root to bind, or by calling
 * bind on a root they already hold. bind looks up every child id in a fixed order. It passes all
 * of them to the private constructor, or it throws on the first one it cannot find, so a returned
 * binding never holds a null view. Each call to bind creates a new binding over the views it is
 * given.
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

public final class ActivityOrderbiddingBinding implements ViewBinding {
  /**
   * The layout root itself, kept private and exposed only through getRoot; bind casts its argument
   * to RelativeLayout before storing it here, so a root of any other type never reaches this
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is assigned once in the constructor from the matching lookup in bind,
   * so each is non-null and keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final LinearLayout biddingLl;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView goodsInfoTv;

  @NonNull
  public final TextView goodsNameTitle;

  @NonNull
  public final RecyclerView historyRecycleview;

  @NonNull
  public final ImageView ivCloseinfo;

  @NonNull
  public final TextView loadAddress;

  @NonNull
  public final TextView loadAddressTitle;

  @NonNull
  public final TextView loadMethod;

  @NonNull
  public final TextView loadMethodTitle;

  @NonNull
  public final TextView loadTime;

  @NonNull
  public final TextView loadTimeTitle;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final EditText offerNum;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout sureBiddingLl;

  @NonNull
  public final TextView tvBiddingTime;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFreightTransportMessage;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsnameMessage;

  @NonNull
  public final TextView tvGoodsweightMessage;

  @NonNull
  public final TextView tvTotalFee;

  @NonNull
  public final TextView unloadAddress;

  @NonNull
  public final TextView unloadAddressTitle;

  @NonNull
  public final TextView unloadTime;

  @NonNull
  public final TextView unloadTimeTitle;

  /**
   * Private, so bind is the only way to create an instance; the parameters come in the same order
   * bind looks the views up, and nothing here checks for null because bind already has.
   */
  private ActivityOrderbiddingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout biddingLl, @NonNull View divider, @NonNull TextView goodsInfoTv,
      @NonNull TextView goodsNameTitle, @NonNull RecyclerView historyRecycleview,
      @NonNull ImageView ivCloseinfo, @NonNull TextView loadAddress,
      @NonNull TextView loadAddressTitle, @NonNull TextView loadMethod,
      @NonNull TextView loadMethodTitle, @NonNull TextView loadTime,
      @NonNull TextView loadTimeTitle, @NonNull NestedScrollView nestedscrollview,
      @NonNull EditText offerNum, @NonNull RelativeLayout rlHeader,
      @NonNull LinearLayout sureBiddingLl, @NonNull TextView tvBiddingTime,
      @NonNull TextView tvDone, @NonNull TextView tvFreightTransportMessage,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsnameMessage,
      @NonNull TextView tvGoodsweightMessage, @NonNull TextView tvTotalFee,
      @NonNull TextView unloadAddress, @NonNull TextView unloadAddressTitle,
      @NonNull TextView unloadTime, @NonNull TextView unloadTimeTitle) {
    this.rootView = rootView;
    this.biddingLl = biddingLl;
    this.divider = divider;
    this.goodsInfoTv = goodsInfoTv;
    this.goodsNameTitle = goodsNameTitle;
    this.historyRecycleview = historyRecycleview;
    this.ivCloseinfo = ivCloseinfo;
    this.loadAddress = loadAddress;
    this.loadAddressTitle = loadAddressTitle;
    this.loadMethod = loadMethod;
    this.loadMethodTitle = loadMethodTitle;
    this.loadTime = loadTime;
    this.loadTimeTitle = loadTimeTitle;
    this.nestedscrollview = nestedscrollview;
    this.offerNum = offerNum;
    this.rlHeader = rlHeader;
    this.sureBiddingLl = sureBiddingLl;
    this.tvBiddingTime = tvBiddingTime;
    this.tvDone = tvDone;
    this.tvFreightTransportMessage = tvFreightTransportMessage;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsnameMessage = tvGoodsnameMessage;
    this.tvGoodsweightMessage = tvGoodsweightMessage;
    this.tvTotalFee = tvTotalFee;
    this.unloadAddress = unloadAddress;
    this.unloadAddressTitle = unloadAddressTitle;
    this.unloadTime = unloadTime;
    this.unloadTimeTitle = unloadTimeTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can pass the root
   * straight to setContentView or use it as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied until the view is added somewhere; this suits a root that becomes
   * an activity's content.
   */
  @NonNull
  public static ActivityOrderbiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it; with a null parent and false this behaves like the one-argument form.
   */
  @NonNull
  public static ActivityOrderbiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build the root's
    // LayoutParams and returns the layout root; with true it would return parent instead, which
    // bind would then treat as the root.
    View root = inflater.inflate(R.layout.activity_orderbidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown while the new
    // root stays attached to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches inside the root's children and never matches the root itself, and
   * it returns null for a root that is not a ViewGroup, so such a root fails on the first lookup;
   * with duplicate ids, the match inside the earliest child subtree wins.
   */
  @NonNull
  public static ActivityOrderbiddingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in "id".
    int id;
    // Checks run in constructor-parameter order; if bidding_ll is found but divider is not, the
    // block is left with id equal to R.id.divider and that is the name reported, whatever else is
    // missing after it.
    missingId: {
      id = R.id.bidding_ll;
      // The result type is inferred from the local's declared type, so a view that has this id but
      // is of another class fails here with ClassCastException rather than being reported as
      // missing.
      LinearLayout biddingLl = ViewBindings.findChildViewById(rootView, id);
      if (biddingLl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goods_info_tv;
      TextView goodsInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoTv == null) {
        break missingId;
      }

      id = R.id.goods_name_title;
      TextView goodsNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTitle == null) {
        break missingId;
      }

      id = R.id.history_recycleview;
      RecyclerView historyRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycleview == null) {
        break missingId;
      }

      id = R.id.iv_closeinfo;
      ImageView ivCloseinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseinfo == null) {
        break missingId;
      }

      id = R.id.load_address;
      TextView loadAddress = ViewBindings.findChildViewById(rootView, id);
      if (loadAddress == null) {
        break missingId;
      }

      id = R.id.load_address_title;
      TextView loadAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadAddressTitle == null) {
        break missingId;
      }

      id = R.id.load_method;
      TextView loadMethod = ViewBindings.findChildViewById(rootView, id);
      if (loadMethod == null) {
        break missingId;
      }

      id = R.id.load_method_title;
      TextView loadMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadMethodTitle == null) {
        break missingId;
      }

      id = R.id.load_time;
      TextView loadTime = ViewBindings.findChildViewById(rootView, id);
      if (loadTime == null) {
        break missingId;
      }

      id = R.id.load_time_title;
      TextView loadTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadTimeTitle == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.offer_num;
      EditText offerNum = ViewBindings.findChildViewById(rootView, id);
      if (offerNum == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.sure_bidding_ll;
      LinearLayout sureBiddingLl = ViewBindings.findChildViewById(rootView, id);
      if (sureBiddingLl == null) {
        break missingId;
      }

      id = R.id.tv_bidding_time;
      TextView tvBiddingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingTime == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_freight_transport_message;
      TextView tvFreightTransportMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightTransportMessage == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goodsname_message;
      TextView tvGoodsnameMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsnameMessage == null) {
        break missingId;
      }

      id = R.id.tv_goodsweight_message;
      TextView tvGoodsweightMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsweightMessage == null) {
        break missingId;
      }

      id = R.id.tv_total_fee;
      TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFee == null) {
        break missingId;
      }

      id = R.id.unload_address;
      TextView unloadAddress = ViewBindings.findChildViewById(rootView, id);
      if (unloadAddress == null) {
        break missingId;
      }

      id = R.id.unload_address_title;
      TextView unloadAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (unloadAddressTitle == null) {
        break missingId;
      }

      id = R.id.unload_time;
      TextView unloadTime = ViewBindings.findChildViewById(rootView, id);
      if (unloadTime == null) {
        break missingId;
      }

      id = R.id.unload_time_title;
      TextView unloadTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (unloadTimeTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast of rootView happens only now, so a
      // root that has every id but is not a RelativeLayout fails with ClassCastException instead
      // of the missing-view message.
      return new ActivityOrderbiddingBinding((RelativeLayout) rootView, biddingLl, divider,
          goodsInfoTv, goodsNameTitle, historyRecycleview, ivCloseinfo, loadAddress,
          loadAddressTitle, loadMethod, loadMethodTitle, loadTime, loadTimeTitle, nestedscrollview,
          offerNum, rlHeader, sureBiddingLl, tvBiddingTime, tvDone, tvFreightTransportMessage,
          tvGoodsName, tvGoodsnameMessage, tvGoodsweightMessage, tvTotalFee, unloadAddress,
          unloadAddressTitle, unloadTime, unloadTimeTitle);
    }
    // getResourceName turns the integer id into the full "package:id/entry" form, so in the
    // divider case above the message ends in "id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it signals that the layout on
    // hand does not match the views this binding expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
