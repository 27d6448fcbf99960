/*
 * Connects BillDetailDQRActivity's annotated views and back button to its layout, and releases
 * them again. The constructor looks each view up by id and type and stores it in its field. It
 * then makes the back button call back() through a debouncing listener. unbind clears the fields
 * and that listener and refuses to run twice. The dissent view is looked up in initData instead,
 * so it does not appear here.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class BillDetailDQRActivity_ViewBinding implements Unbinder {
  private BillDetailDQRActivity target;

  /**
   * Kept so unbind can detach the back button's listener.
   */
  private View view2131297028;

  @UiThread
  public BillDetailDQRActivity_ViewBinding(BillDetailDQRActivity target) {
    // Searches from the window's decor view, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailDQRActivity_ViewBinding(final BillDetailDQRActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws with the field named in the message, so the
    // layout must hold all fourteen views.
    target.tv_billno = Utils.findRequiredViewAsType(source, R.id.tv_billno, "field 'tv_billno'", TextView.class);
    target.tv_invoicestatus = Utils.findRequiredViewAsType(source, R.id.tv_invoicestatus, "field 'tv_invoicestatus'", TextView.class);
    target.tv_billstatus = Utils.findRequiredViewAsType(source, R.id.tv_billstatus, "field 'tv_billstatus'", TextView.class);
    target.tv_totalweight = Utils.findRequiredViewAsType(source, R.id.tv_totalweight, "field 'tv_totalweight'", TextView.class);
    target.tv_totalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tv_totalamount'", TextView.class);
    target.tv_paidamount = Utils.findRequiredViewAsType(source, R.id.tv_paidamount, "field 'tv_paidamount'", TextView.class);
    target.tv_remainamount = Utils.findRequiredViewAsType(source, R.id.tv_remainamount, "field 'tv_remainamount'", TextView.class);
    target.tv_totalamount_title = Utils.findRequiredViewAsType(source, R.id.tv_totalamount_title, "field 'tv_totalamount_title'", TextView.class);
    target.iv_tv_totalamount = Utils.findRequiredViewAsType(source, R.id.iv_tv_totalamount, "field 'iv_tv_totalamount'", ImageView.class);
    target.tv_paidamount_title = Utils.findRequiredViewAsType(source, R.id.tv_paidamount_title, "field 'tv_paidamount_title'", TextView.class);
    target.iv_paidamount = Utils.findRequiredViewAsType(source, R.id.iv_paidamount, "field 'iv_paidamount'", ImageView.class);
    target.tv_remainamount_title = Utils.findRequiredViewAsType(source, R.id.tv_remainamount_title, "field 'tv_remainamount_title'", TextView.class);
    target.iv_remainamount = Utils.findRequiredViewAsType(source, R.id.iv_remainamount, "field 'iv_remainamount'", ImageView.class);
    target.recyclerview_billdchild = Utils.findRequiredViewAsType(source, R.id.recyclerview_billdchild, "field 'recyclerview_billdchild'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297028 = view;
    // Extra clicks are ignored until the main thread runs the listener's posted reset, so a double
    // tap finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailDQRActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released with the layout.
    target.tv_billno = null;
    target.tv_invoicestatus = null;
    target.tv_billstatus = null;
    target.tv_totalweight = null;
    target.tv_totalamount = null;
    target.tv_paidamount = null;
    target.tv_remainamount = null;
    target.tv_totalamount_title = null;
    target.iv_tv_totalamount = null;
    target.tv_paidamount_title = null;
    target.iv_paidamount = null;
    target.tv_remainamount_title = null;
    target.iv_remainamount = null;
    target.recyclerview_billdchild = null;

    // Detaching the listener breaks its hold on the activity through target.
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
  }
}
