/*
 * Connects BillDetailActivity's annotated fields and back button to the views in its layout, and
 * later releases them. The constructor finds each view by id, checks its class and stores it in
 * the matching field. It then gives the back button a click listener that calls back(). unbind
 * reverses this by nulling each field and the button's listener, so neither side keeps referring
 * to the other, and it rejects a second call.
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

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View view2131297028;

  @UiThread
  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    // The window's decor view is the search root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, when the id is absent or the view is
    // not of the stated class, so a layout missing any of these ids fails as soon as the binding
    // is built.
    target.tv_billno = Utils.findRequiredViewAsType(source, R.id.tv_billno, "field 'tv_billno'", TextView.class);
    target.tv_invoicestatus = Utils.findRequiredViewAsType(source, R.id.tv_invoicestatus, "field 'tv_invoicestatus'", TextView.class);
    target.tv_billstatus = Utils.findRequiredViewAsType(source, R.id.tv_billstatus, "field 'tv_billstatus'", TextView.class);
    target.tv_totalweight = Utils.findRequiredViewAsType(source, R.id.tv_totalweight, "field 'tv_totalweight'", TextView.class);
    target.tv_totalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tv_totalamount'", TextView.class);
    target.tv_paidamount = Utils.findRequiredViewAsType(source, R.id.tv_paidamount, "field 'tv_paidamount'", TextView.class);
    target.tv_remainamount = Utils.findRequiredViewAsType(source, R.id.tv_remainamount, "field 'tv_remainamount'", TextView.class);
    target.tv_totalweight_title = Utils.findRequiredViewAsType(source, R.id.tv_totalweight_title, "field 'tv_totalweight_title'", TextView.class);
    target.tv_totalamount_title = Utils.findRequiredViewAsType(source, R.id.tv_totalamount_title, "field 'tv_totalamount_title'", TextView.class);
    target.iv_tv_totalamount = Utils.findRequiredViewAsType(source, R.id.iv_tv_totalamount, "field 'iv_tv_totalamount'", ImageView.class);
    target.tv_paidamount_title = Utils.findRequiredViewAsType(source, R.id.tv_paidamount_title, "field 'tv_paidamount_title'", TextView.class);
    target.iv_paidamount = Utils.findRequiredViewAsType(source, R.id.iv_paidamount, "field 'iv_paidamount'", ImageView.class);
    target.tv_remainamount_title = Utils.findRequiredViewAsType(source, R.id.tv_remainamount_title, "field 'tv_remainamount_title'", TextView.class);
    target.iv_remainamount = Utils.findRequiredViewAsType(source, R.id.iv_remainamount, "field 'iv_remainamount'", ImageView.class);
    target.recyclerview_billdchild = Utils.findRequiredViewAsType(source, R.id.recyclerview_billdchild, "field 'recyclerview_billdchild'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2131297028 = view;
    // The debouncing listener drops further clicks until the main thread has run its posted reset,
    // so a quick double tap calls back() once.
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
    BillDetailActivity target = this.target;
    // target is checked and then nulled first, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from keeping the views alive once unbound.
    target.tv_billno = null;
    target.tv_invoicestatus = null;
    target.tv_billstatus = null;
    target.tv_totalweight = null;
    target.tv_totalamount = null;
    target.tv_paidamount = null;
    target.tv_remainamount = null;
    target.tv_totalweight_title = null;
    target.tv_totalamount_title = null;
    target.iv_tv_totalamount = null;
    target.tv_paidamount_title = null;
    target.iv_paidamount = null;
    target.tv_remainamount_title = null;
    target.iv_remainamount = null;
    target.recyclerview_billdchild = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
  }
}
