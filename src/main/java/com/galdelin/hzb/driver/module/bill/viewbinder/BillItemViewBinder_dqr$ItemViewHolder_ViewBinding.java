/*
 * Looks up each view of a pending-confirmation bill row by resource id and stores it in the
 * matching field of a BillItemViewBinder_dqr.ItemViewHolder. unbind clears those fields again. It
 * follows the same pattern as the binding for BillItemViewBinder.ItemViewHolder, with four more
 * views: the invoice status text, the confirm and dissent buttons, and the weight title. The
 * constructor does all lookups at once, and unbind may be called only once after it.
 */
package com.galdelin.hzb.driver.module.bill.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class BillItemViewBinder_dqr$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. A null value marks the bindings as already cleared and makes a second
   * unbind throw.
   */
  private BillItemViewBinder_dqr.ItemViewHolder target;

  public BillItemViewBinder_dqr$ItemViewHolder_ViewBinding(BillItemViewBinder_dqr.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source or the view
    // has the wrong class. The item_bill_dqr layout must therefore contain all seventeen ids.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.item_bill, "field 'll_item'", LinearLayout.class);
    target.tv_billno = Utils.findRequiredViewAsType(source, R.id.tv_billno, "field 'tv_billno'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // These views exist only in this row variant. The other bill row binding does not look them
    // up.
    target.tv_invoicestatus = Utils.findRequiredViewAsType(source, R.id.tv_invoicestatus, "field 'tv_invoicestatus'", TextView.class);
    target.tv_totalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tv_totalamount'", TextView.class);
    target.tv_paidamount = Utils.findRequiredViewAsType(source, R.id.tv_paidamount, "field 'tv_paidamount'", TextView.class);
    target.tv_remainamount = Utils.findRequiredViewAsType(source, R.id.tv_remainamount, "field 'tv_remainamount'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_adddissent = Utils.findRequiredViewAsType(source, R.id.tv_adddissent, "field 'tv_adddissent'", TextView.class);
    target.tv_totalweight = Utils.findRequiredViewAsType(source, R.id.tv_totalweight, "field 'tv_totalweight'", TextView.class);
    target.tv_totalweight_title = Utils.findRequiredViewAsType(source, R.id.tv_totalweight_title, "field 'tv_totalweight_title'", TextView.class);
    target.tv_totalamount_title = Utils.findRequiredViewAsType(source, R.id.tv_totalamount_title, "field 'tv_totalamount_title'", TextView.class);
    target.iv_tv_totalamount = Utils.findRequiredViewAsType(source, R.id.iv_tv_totalamount, "field 'iv_tv_totalamount'", ImageView.class);
    target.tv_paidamount_title = Utils.findRequiredViewAsType(source, R.id.tv_paidamount_title, "field 'tv_paidamount_title'", TextView.class);
    target.iv_paidamount = Utils.findRequiredViewAsType(source, R.id.iv_paidamount, "field 'iv_paidamount'", ImageView.class);
    // Taken as a plain View because the holder declares view_divider without a more specific type.
    target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
    target.tv_remainamount_title = Utils.findRequiredViewAsType(source, R.id.tv_remainamount_title, "field 'tv_remainamount_title'", TextView.class);
  }

  @Override
  public void unbind() {
    BillItemViewBinder_dqr.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a repeated call is caught by the null check above.
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views.
    target.ll_item = null;
    target.tv_billno = null;
    target.tv_time = null;
    target.tv_invoicestatus = null;
    target.tv_totalamount = null;
    target.tv_paidamount = null;
    target.tv_remainamount = null;
    target.tv_confirm = null;
    target.tv_adddissent = null;
    target.tv_totalweight = null;
    target.tv_totalweight_title = null;
    target.tv_totalamount_title = null;
    target.iv_tv_totalamount = null;
    target.tv_paidamount_title = null;
    target.iv_paidamount = null;
    target.view_divider = null;
    target.tv_remainamount_title = null;
  }
}
