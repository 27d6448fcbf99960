/*
 * Looks up each view of a goods-source list row by resource id and stores it in the matching field
 * of the holder passed in. On unbind it clears those fields and drops the holder reference.
 * Construction must come before unbind, and unbind may run only once per instance.
 */
package com.galdelin.hzb.driver.module.home.viewbinder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class HomePageGoodsSourcetemViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * This reference is held only until unbind and is null afterwards, which is how a repeated
   * unbind is detected.
   */
  private HomePageGoodsSourcetemViewBinder.ItemViewHolder target;

  public HomePageGoodsSourcetemViewBinder$ItemViewHolder_ViewBinding(
      HomePageGoodsSourcetemViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the source view tree with the given widget type. The
    // quoted field name only labels the failure message when it does not.
    target.item_goodssource = Utils.findRequiredViewAsType(source, R.id.item_goodssource, "field 'item_goodssource'", RelativeLayout.class);
    target.tv_consigner_address = Utils.findRequiredViewAsType(source, R.id.tv_consigner_address, "field 'tv_consigner_address'", TextView.class);
    target.tv_receiver_address = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tv_receiver_address'", TextView.class);
    target.tv_goodsinfo = Utils.findRequiredViewAsType(source, R.id.tv_goodsinfo, "field 'tv_goodsinfo'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.info_fee = Utils.findRequiredViewAsType(source, R.id.info_fee, "field 'info_fee'", TextView.class);
    target.tv_roborder = Utils.findRequiredViewAsType(source, R.id.tv_roborder, "field 'tv_roborder'", TextView.class);
    target.tv_remain_num = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tv_remain_num'", TextView.class);
    target.tv_goods_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tv_goods_type'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_goods_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tv_goods_unit'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageGoodsSourcetemViewBinder.ItemViewHolder target = this.target;
    // A second unbind call throws here because the first one already set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields releases its references to the row views.
    target.item_goodssource = null;
    target.tv_consigner_address = null;
    target.tv_receiver_address = null;
    target.tv_goodsinfo = null;
    target.tv_time = null;
    target.info_fee = null;
    target.tv_roborder = null;
    target.tv_remain_num = null;
    target.tv_goods_type = null;
    target.tv_goods_price = null;
    target.tv_goods_unit = null;
  }
}
