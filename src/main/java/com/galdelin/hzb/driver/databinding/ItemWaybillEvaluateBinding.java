/*
 * Holds typed references to the seventeen public views of the item_waybill_evaluate layout, plus
 * the private root. The inflate overloads inflate the layout and hand its root to bind. bind looks
 * up each child by id in alphabetical id order and stops at the first null, converting that id to
 * a resource name for a NullPointerException. Only a full set reaches the private constructor. The
 * root must be a RelativeLayout, and getRoot returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

public final class ItemWaybillEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dotLine;

  @NonNull
  public final LinearLayout goodsInfoLl;

  /**
   * Found beneath the root by id, so this is a nested RelativeLayout, distinct from rootView.
   */
  @NonNull
  public final RelativeLayout itemWaybill;

  /**
   * Declared as a TextView, as is ivUnloadicon. bind assigns the generic lookup result to this
   * type, so another view class under iv_loadicon throws ClassCastException.
   */
  @NonNull
  public final TextView ivLoadicon;

  @NonNull
  public final TextView ivUnloadicon;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final LinearLayout rlConsignerinfo;

  /**
   * Declared as an ImageView; a view of any other class with id time_iv makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final TextView tvCarinfo;

  @NonNull
  public final TextView tvConsignerUnit;

  @NonNull
  public final TextView tvGoodsinfo;

  @NonNull
  public final TextView tvLoadgoodsTime;

  @NonNull
  public final TextView tvReceiverUnit;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWaybillno;

  @NonNull
  public final TextView viewComments;

  @NonNull
  public final LinearLayout waybillnoLl;

  /**
   * Private, so an instance exists only after bind has found all seventeen children; the arguments
   * are stored unchanged.
   */
  private ItemWaybillEvaluateBinding(@NonNull RelativeLayout rootView, @NonNull View dotLine,
      @NonNull LinearLayout goodsInfoLl, @NonNull RelativeLayout itemWaybill,
      @NonNull TextView ivLoadicon, @NonNull TextView ivUnloadicon,
      @NonNull RelativeLayout rlAddress, @NonNull LinearLayout rlConsignerinfo,
      @NonNull ImageView timeIv, @NonNull TextView tvCarinfo, @NonNull TextView tvConsignerUnit,
      @NonNull TextView tvGoodsinfo, @NonNull TextView tvLoadgoodsTime,
      @NonNull TextView tvReceiverUnit, @NonNull TextView tvStatus, @NonNull TextView tvWaybillno,
      @NonNull TextView viewComments, @NonNull LinearLayout waybillnoLl) {
    this.rootView = rootView;
    this.dotLine = dotLine;
    this.goodsInfoLl = goodsInfoLl;
    this.itemWaybill = itemWaybill;
    this.ivLoadicon = ivLoadicon;
    this.ivUnloadicon = ivUnloadicon;
    this.rlAddress = rlAddress;
    this.rlConsignerinfo = rlConsignerinfo;
    this.timeIv = timeIv;
    this.tvCarinfo = tvCarinfo;
    this.tvConsignerUnit = tvConsignerUnit;
    this.tvGoodsinfo = tvGoodsinfo;
    this.tvLoadgoodsTime = tvLoadgoodsTime;
    this.tvReceiverUnit = tvReceiverUnit;
    this.tvStatus = tvStatus;
    this.tvWaybillno = tvWaybillno;
    this.viewComments = viewComments;
    this.waybillnoLl = waybillnoLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done by hand below, so attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_waybill_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order, which is alphabetical by id. If dot_line
      // and waybillno_ll are both absent, the break happens here, and the error names dot_line.
      id = R.id.dot_line;
      View dotLine = ViewBindings.findChildViewById(rootView, id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.goods_info_ll;
      LinearLayout goodsInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoLl == null) {
        break missingId;
      }

      id = R.id.item_waybill;
      RelativeLayout itemWaybill = ViewBindings.findChildViewById(rootView, id);
      if (itemWaybill == null) {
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

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_consignerinfo;
      LinearLayout rlConsignerinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlConsignerinfo == null) {
        break missingId;
      }

      id = R.id.time_iv;
      ImageView timeIv = ViewBindings.findChildViewById(rootView, id);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.tv_carinfo;
      TextView tvCarinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarinfo == null) {
        break missingId;
      }

      id = R.id.tv_consigner_unit;
      TextView tvConsignerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerUnit == null) {
        break missingId;
      }

      id = R.id.tv_goodsinfo;
      TextView tvGoodsinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsinfo == null) {
        break missingId;
      }

      id = R.id.tv_loadgoods_time;
      TextView tvLoadgoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadgoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_receiver_unit;
      TextView tvReceiverUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverUnit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_waybillno;
      TextView tvWaybillno = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillno == null) {
        break missingId;
      }

      id = R.id.view_comments;
      TextView viewComments = ViewBindings.findChildViewById(rootView, id);
      if (viewComments == null) {
        break missingId;
      }

      id = R.id.waybillno_ll;
      LinearLayout waybillnoLl = ViewBindings.findChildViewById(rootView, id);
      if (waybillnoLl == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // it. A root that is not a RelativeLayout throws ClassCastException only after all seventeen
      // children have been found.
      return new ItemWaybillEvaluateBinding((RelativeLayout) rootView, dotLine, goodsInfoLl,
          itemWaybill, ivLoadicon, ivUnloadicon, rlAddress, rlConsignerinfo, timeIv, tvCarinfo,
          tvConsignerUnit, tvGoodsinfo, tvLoadgoodsTime, tvReceiverUnit, tvStatus, tvWaybillno,
          viewComments, waybillnoLl);
    }
    // getResourceName turns the id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
