/*
 * Binds the bidding screen's views to fields of OrderBiddingActivity and routes their events to
 * its methods. The constructor looks up each view by id in the given root, casts it to its field
 * type and stores it on the activity. It also attaches listeners: taps on the done and close views
 * call done() and close(), and edits in the offer box call onOfferChange. unbind() reverses this
 * by nulling the activity's fields and detaching every listener; it may run only once per binding.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class OrderBiddingActivity_ViewBinding implements Unbinder {
  private OrderBiddingActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the same view it was attached to.
   */
  private View doneView;

  private View offerNumView;

  /**
   * The exact watcher instance is kept because removeTextChangedListener only removes the object
   * that was added.
   */
  private TextWatcher offerNumTextWatcher;

  private View closeInfoView;

  public OrderBiddingActivity_ViewBinding(OrderBiddingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderBiddingActivity_ViewBinding(final OrderBiddingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is absent, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneTv' and method 'done'");
    target.mDoneTv = Utils.castView(view, R.id.tv_done, "field 'mDoneTv'", TextView.class);
    doneView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap on done does not
    // run done() twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    target.tv_bidding_time = Utils.findRequiredViewAsType(source, R.id.tv_bidding_time, "field 'tv_bidding_time'", TextView.class);
    target.tv_goodsname_message = Utils.findRequiredViewAsType(source, R.id.tv_goodsname_message, "field 'tv_goodsname_message'", TextView.class);
    target.tv_goodsweight_message = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight_message, "field 'tv_goodsweight_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.offer_num, "field 'offer_num' and method 'onOfferChange'");
    target.offer_num = Utils.castView(view, R.id.offer_num, "field 'offer_num'", EditText.class);
    offerNumView = view;
    // Only afterTextChanged forwards anything, so onOfferChange sees the finished text once per
    // edit, including text set from code.
    offerNumTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam passes the Editable on as the CharSequence parameter that onOfferChange
        // declares.
        target.onOfferChange(Utils.castParam(p0, "afterTextChanged", 0, "onOfferChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(offerNumTextWatcher);
    target.tv_total_fee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tv_total_fee'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.bidding_ll = Utils.findRequiredViewAsType(source, R.id.bidding_ll, "field 'bidding_ll'", LinearLayout.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.load_method = Utils.findRequiredViewAsType(source, R.id.load_method, "field 'load_method'", TextView.class);
    target.load_address = Utils.findRequiredViewAsType(source, R.id.load_address, "field 'load_address'", TextView.class);
    target.unload_address = Utils.findRequiredViewAsType(source, R.id.unload_address, "field 'unload_address'", TextView.class);
    target.load_time = Utils.findRequiredViewAsType(source, R.id.load_time, "field 'load_time'", TextView.class);
    target.unload_time = Utils.findRequiredViewAsType(source, R.id.unload_time, "field 'unload_time'", TextView.class);
    // The close icon has no field on the activity; it is looked up only to attach the close()
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
    closeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    OrderBiddingActivity target = this.target;
    // A second unbind() throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding stops pointing at the
    // activity even if a later step fails.
    this.target = null;

    target.mDoneTv = null;
    target.tv_bidding_time = null;
    target.tv_goodsname_message = null;
    target.tv_goodsweight_message = null;
    target.offer_num = null;
    target.tv_total_fee = null;
    target.mRecyclerView = null;
    target.bidding_ll = null;
    target.tv_goods_name = null;
    target.load_method = null;
    target.load_address = null;
    target.unload_address = null;
    target.load_time = null;
    target.unload_time = null;

    // Removing the listeners matters because each anonymous listener holds the activity, and the
    // views would otherwise keep it reachable.
    doneView.setOnClickListener(null);
    doneView = null;
    ((TextView) offerNumView).removeTextChangedListener(offerNumTextWatcher);
    offerNumTextWatcher = null;
    offerNumView = null;
    closeInfoView.setOnClickListener(null);
    closeInfoView = null;
  }
}
