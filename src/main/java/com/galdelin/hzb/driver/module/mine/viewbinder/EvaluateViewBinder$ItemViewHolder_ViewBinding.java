/*
 * Finds the evaluation row's root layout and eight text views in the inflated row and assigns them
 * to the holder's fields. It fails at once if an id is absent or has the wrong view type. unbind()
 * clears the holder reference first and then nulls every field, so a second call throws instead of
 * clearing again.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class EvaluateViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  private EvaluateViewBinder.ItemViewHolder target;

  public EvaluateViewBinder$ItemViewHolder_ViewBinding(EvaluateViewBinder.ItemViewHolder target,
      View source) {
    this.target = target;

    // The field is named rl_item, but the id looked up is item_waybill, which matches the
    // @BindView annotation in the holder.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.item_waybill, "field 'rl_item'", RelativeLayout.class);
    target.tv_consigner_unit = Utils.findRequiredViewAsType(source, R.id.tv_consigner_unit, "field 'tv_consigner_unit'",TextView.class);
    target.tv_receiver_unit = Utils.findRequiredViewAsType(source, R.id.tv_receiver_unit, "field 'tv_receiver_unit'",TextView.class);
    target.tv_loadgoodstime = Utils.findRequiredViewAsType(source, R.id.tv_loadgoods_time,"field 'tv_loadgoodstime'",TextView.class);
    target.tv_carinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo,"field 'tv_carinfo'",TextView.class);
    target.tv_goodsinfo = Utils.findRequiredViewAsType(source, R.id.tv_goodsinfo,"field 'tv_goodsinfo'",TextView.class);
    target.view_comments = Utils.findRequiredViewAsType(source, R.id.view_comments,"field 'view_comments'",TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status,"field 'tv_status'",TextView.class);
    // The waybill number view is looked up last, although the holder declares it second. Each
    // lookup stands alone, so their order has no effect.
    target.tv_waybillno = Utils.findRequiredViewAsType(source, R.id.tv_waybillno,"field 'tv_waybillno'",TextView.class);
  }

  @Override public void unbind() {
    EvaluateViewBinder.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
    target.tv_consigner_unit = null;
    target.tv_receiver_unit = null;
    target.tv_loadgoodstime = null;
    target.tv_carinfo = null;
    target.tv_goodsinfo = null;
    target.view_comments = null;
    target.tv_status = null;
    target.tv_waybillno = null;
  }
}
