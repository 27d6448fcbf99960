/*
 * Binds the views of the win_bid_dialog layout to typed final fields so callers reach them without
 * their own lookups. Either inflate overload inflates that layout and hands its root to bind. bind
 * looks up every required child by id in a fixed order and builds the binding only if all of them
 * are found. The first absent id aborts the whole bind with a NullPointerException naming that id,
 * so a binding object never exists with a missing view. Once built, none of its fields change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class WinBidDialogBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it so callers can attach or
   * show the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public view field below is set once by the constructor from bind's lookups;
   * bind throws rather than pass null, so none of them is ever null.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final View dotLine;

  @NonNull
  public final ImageView ellipse;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsTypeTv;

  @NonNull
  public final RelativeLayout itemWaybill;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView ivLoadicon;

  @NonNull
  public final TextView ivUnloadicon;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final LinearLayout rlConsignerinfo;

  @NonNull
  public final TextView tvConsignerUnit;

  @NonNull
  public final TextView tvGoodsUnit;

  @NonNull
  public final TextView tvReceiverUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout waybillnoLl;

  /**
   * Private so that instances come only from bind, after every lookup succeeded; it just stores
   * its arguments.
   */
  private WinBidDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull View dotLine, @NonNull ImageView ellipse,
      @NonNull TextView goodsNameTv, @NonNull TextView goodsTypeTv,
      @NonNull RelativeLayout itemWaybill, @NonNull ImageView ivHeader, @NonNull TextView ivLoadicon,
      @NonNull TextView ivUnloadicon, @NonNull TextView priceTv, @NonNull RelativeLayout rlAddress,
      @NonNull LinearLayout rlBottom, @NonNull LinearLayout rlConsignerinfo,
      @NonNull TextView tvConsignerUnit, @NonNull TextView tvGoodsUnit,
      @NonNull TextView tvReceiverUnit, @NonNull TextView tvTitle,
      @NonNull LinearLayout waybillnoLl) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dotLine = dotLine;
    this.ellipse = ellipse;
    this.goodsNameTv = goodsNameTv;
    this.goodsTypeTv = goodsTypeTv;
    this.itemWaybill = itemWaybill;
    this.ivHeader = ivHeader;
    this.ivLoadicon = ivLoadicon;
    this.ivUnloadicon = ivUnloadicon;
    this.priceTv = priceTv;
    this.rlAddress = rlAddress;
    this.rlBottom = rlBottom;
    this.rlConsignerinfo = rlConsignerinfo;
    this.tvConsignerUnit = tvConsignerUnit;
    this.tvGoodsUnit = tvGoodsUnit;
    this.tvReceiverUnit = tvReceiverUnit;
    this.tvTitle = tvTitle;
    this.waybillnoLl = waybillnoLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinBidDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinBidDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when attachToParent is true, and attaches by hand
    // below. Passing parent still lets the inflater build the root's layout params for it. With a
    // null parent and attachToParent true, parent.addView throws NullPointerException, so a parent
    // is required whenever attaching.
    View root = inflater.inflate(R.layout.win_bid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinBidDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step sets it before its lookup, so after a break it names
    // the view that was not found.
    int id;
    // Labelled block: any failed lookup breaks out past the return to the error path. For example,
    // if goods_type_tv is absent, the first five lookups succeed, id is set to R.id.goods_type_tv,
    // the lookup returns null and control lands at the exception.
    missingId: {
      id = R.id.cancel_btn;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches; the order of these checks only decides which missing id is reported
      // first.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dot_line;
      View dotLine = ViewBindings.findChildViewById(rootView, id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.ellipse;
      ImageView ellipse = ViewBindings.findChildViewById(rootView, id);
      if (ellipse == null) {
        break missingId;
      }

      id = R.id.goods_name_tv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goods_type_tv;
      TextView goodsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeTv == null) {
        break missingId;
      }

      id = R.id.item_waybill;
      RelativeLayout itemWaybill = ViewBindings.findChildViewById(rootView, id);
      if (itemWaybill == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_loadicon;
      TextView ivLoadicon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadicon == null) {
        break missingId;
      }

      id = R.id.iv_unloadicon;
      TextView ivUnloadicon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnloadicon == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_consignerinfo;
      LinearLayout rlConsignerinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlConsignerinfo == null) {
        break missingId;
      }

      id = R.id.tv_consigner_unit;
      TextView tvConsignerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerUnit == null) {
        break missingId;
      }

      id = R.id.tv_goods_unit;
      TextView tvGoodsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsUnit == null) {
        break missingId;
      }

      id = R.id.tv_receiver_unit;
      TextView tvReceiverUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.waybillno_ll;
      LinearLayout waybillnoLl = ViewBindings.findChildViewById(rootView, id);
      if (waybillnoLl == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the layout's root to be
      // a ConstraintLayout; any other root type makes it throw ClassCastException.
      return new WinBidDialogBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn, dotLine,
          ellipse, goodsNameTv, goodsTypeTv, itemWaybill, ivHeader, ivLoadicon, ivUnloadicon,
          priceTv, rlAddress, rlBottom, rlConsignerinfo, tvConsignerUnit, tvGoodsUnit,
          tvReceiverUnit, tvTitle, waybillnoLl);
    }
    // Turns the failing numeric id into its full resource name, in package:type/entry form, so the
    // message says which view the layout lacks; this local may reuse the label's name because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
