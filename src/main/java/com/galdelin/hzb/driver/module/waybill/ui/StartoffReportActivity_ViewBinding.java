/*
 * Wires the report screen's views into StartoffReportActivity's fields and sends three user events
 * to its methods. Taps on the done view call done(), taps on the close view call close(), and each
 * edit in the empty-car-weight field calls onEmptyCarWeightChange. The constructor does every
 * lookup at once, so the layout must already be inflated, and unbind() undoes it. The binding
 * keeps its own references to the three views that carry listeners, because unbind() still needs
 * them after it has cleared the activity's fields.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;

public class StartoffReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value means the bindings are already
   * cleared.
   */
  private StartoffReportActivity target;

  private View doneView;

  private View emptyCarWeightEtView;

  private TextWatcher emptyCarWeightTextWatcher;

  private View closeInfoView;

  /**
   * Views are looked up from the window's decor view, so every id below can be anywhere in the
   * activity's content. If this runs before the content view is set, the first required lookup
   * fails.
   */
  public StartoffReportActivity_ViewBinding(StartoffReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartoffReportActivity_ViewBinding(final StartoffReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type. The
    // quoted description names the member in that error.
    target.mWaybillNoTv = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'mWaybillNoTv'", TextView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'mGoodsWeightTv'", TextView.class);
    target.draggingBt = Utils.findRequiredViewAsType(source, R.id.dragging_bt, "field 'draggingBt'", DraggingFloatButton.class);
    // The done view is looked up once as a plain View and then cast for the field, so the same
    // instance gets both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneTv' and method 'done'");
    target.mDoneTv = Utils.castView(view, R.id.tv_done, "field 'mDoneTv'", TextView.class);
    doneView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
    // quick double tap calls done() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    target.mRealWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_realweight, "field 'mRealWeightTv'", TextView.class);
    target.mRealWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_realweight_unit, "field 'mRealWeightUnitTv'", TextView.class);
    target.mEmptyCarWeightMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_emptycarweight_message, "field 'mEmptyCarWeightMessageTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_emptycarweight, "field 'mEmptyCarWeightEt' and method 'onEmptyCarWeightChange'");
    target.mEmptyCarWeightEt = Utils.castView(view, R.id.et_emptycarweight, "field 'mEmptyCarWeightEt'", EditText.class);
    emptyCarWeightEtView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks stay empty, so the
    // handler runs once per finished edit.
    emptyCarWeightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The Editable is passed on as the CharSequence it implements, so the handler reads the
        // field's current text.
        target.onEmptyCarWeightChange(Utils.castParam(p0, "afterTextChanged", 0, "onEmptyCarWeightChange", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(emptyCarWeightTextWatcher);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pound_photo_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.container_number_rl = Utils.findRequiredViewAsType(source, R.id.container_number_rl, "field 'container_number_rl'", RelativeLayout.class);
    target.shipping_no_rl = Utils.findRequiredViewAsType(source, R.id.shipping_no_rl, "field 'shipping_no_rl'", RelativeLayout.class);
    target.et_container_number = Utils.findRequiredViewAsType(source, R.id.et_container_number, "field 'et_container_number'", EditText.class);
    target.et_shipping_no = Utils.findRequiredViewAsType(source, R.id.et_shipping_no, "field 'et_shipping_no'", EditText.class);
    target.container_number_divider = Utils.findRequiredView(source, R.id.container_number_divider, "field 'container_number_divider'");
    target.shipping_no_divider = Utils.findRequiredView(source, R.id.shipping_no_divider, "field 'shipping_no_divider'");
    target.goods_number_divider = Utils.findRequiredView(source, R.id.goods_number_divider, "field 'goods_number_divider'");
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.goods_number_rl = Utils.findRequiredViewAsType(source, R.id.goods_number_rl, "field 'goods_number_rl'", RelativeLayout.class);
    target.goods_number_et = Utils.findRequiredViewAsType(source, R.id.goods_number_et, "field 'goods_number_et'", EditText.class);
    target.goods_number_unit = Utils.findRequiredViewAsType(source, R.id.goods_number_unit, "field 'goods_number_unit'", TextView.class);
    // The activity has no field for the close icon; the binding keeps it only so unbind() can
    // clear its listener.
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
    StartoffReportActivity target = this.target;
    // A second call fails here instead of running the detach steps on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so the binding stops pointing at the activity even
    // if a later step throws.
    this.target = null;

    target.mWaybillNoTv = null;
    target.mGoodsNameTv = null;
    target.mGoodsWeightTv = null;
    target.draggingBt = null;
    target.mDoneTv = null;
    target.mRealWeightTv = null;
    target.mRealWeightUnitTv = null;
    target.mEmptyCarWeightMessageTv = null;
    target.mAddressTv = null;
    target.mEmptyCarWeightEt = null;
    target.mRecyclerView = null;
    target.container_number_rl = null;
    target.shipping_no_rl = null;
    target.et_container_number = null;
    target.et_shipping_no = null;
    target.container_number_divider = null;
    target.shipping_no_divider = null;
    target.goods_number_divider = null;
    target.nestedscrollview = null;
    target.goods_number_rl = null;
    target.goods_number_et = null;
    target.goods_number_unit = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable.
    doneView.setOnClickListener(null);
    doneView = null;
    ((TextView) emptyCarWeightEtView).removeTextChangedListener(emptyCarWeightTextWatcher);
    emptyCarWeightTextWatcher = null;
    emptyCarWeightEtView = null;
    closeInfoView.setOnClickListener(null);
    closeInfoView = null;
  }
}
