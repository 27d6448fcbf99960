/*
 * Connects the info-fee row holder to its TextViews and later releases them. The constructor looks
 * up each view by id in the source view and assigns it to the holder field of the same name.
 * unbind drops the holder reference and nulls every field. Each lookup is a required one, so the
 * layout must contain all nine ids as TextViews, or construction fails.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class InformationFeeViewBinder$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a non-null value means the bindings are still
   * active.
   */
  private InformationFeeViewBinder.ItemViewHolder target;

  public InformationFeeViewBinder$ItemViewHolder_ViewBinding(
      InformationFeeViewBinder.ItemViewHolder target, View source) {
    this.target = target;

    target.waybill_no = Utils.findRequiredViewAsType(source, R.id.waybill_no, "field 'waybill_no'", TextView.class);
    target.pay_status = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'pay_status'", TextView.class);
    target.transportation_unit_price = Utils.findRequiredViewAsType(source, R.id.transportation_unit_price, "field 'transportation_unit_price'", TextView.class);
    target.load_address = Utils.findRequiredViewAsType(source, R.id.load_address, "field 'load_address'", TextView.class);
    target.unload_address = Utils.findRequiredViewAsType(source, R.id.unload_address, "field 'unload_address'", TextView.class);
    target.info_fee = Utils.findRequiredViewAsType(source, R.id.info_fee, "field 'info_fee'", TextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    target.receive_order_time = Utils.findRequiredViewAsType(source, R.id.receive_order_time, "field 'receive_order_time'", TextView.class);
    target.btn_refund = Utils.findRequiredViewAsType(source, R.id.btn_refund, "field 'btn_refund'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationFeeViewBinder.ItemViewHolder target = this.target;
    // A second unbind call throws instead of quietly nulling a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waybill_no = null;
    target.pay_status = null;
    target.transportation_unit_price = null;
    target.load_address = null;
    target.unload_address = null;
    target.info_fee = null;
    target.btn_pay = null;
    target.receive_order_time = null;
    target.btn_refund = null;
  }
}
