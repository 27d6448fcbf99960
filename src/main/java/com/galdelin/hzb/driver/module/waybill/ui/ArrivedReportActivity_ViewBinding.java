/*
 * Binds ArrivedReportActivity's fields to views under a root: text views for waybill, goods and
 * weights, two photo RecyclerViews, the landed-number and goods-number rows, a scroll container
 * and a dragging float button. Edits of the empty-car weight field go to onEmptyCarWeightChange,
 * and taps on the done and close-info views go to done and close. unbind reverses all of it, so it
 * may run only once and the activity must not use these fields afterwards.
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

public class ArrivedReportActivity_ViewBinding implements Unbinder {
    private ArrivedReportActivity target;

    /**
     * Kept alongside the watcher so unbind can remove exactly the listener attached here.
     */
    private View emptyCarWeightView;
    private TextWatcher emptyCarWeightTextWatcher;
    private View doneView;
    private View closeInfoView;

    /**
     * Uses the window decor view as root, so call it only after the activity's layout is set.
     */
    public ArrivedReportActivity_ViewBinding(ArrivedReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ArrivedReportActivity_ViewBinding(final ArrivedReportActivity target, View source) {
        this.target = target;

        View view;
        target.mWaybillNoTv = Utils.findRequiredViewAsType(source, R.id.tv_waybillno, "field 'mWaybillNoTv'", TextView.class);
        target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'mGoodsNameTv'", TextView.class);
        target.mGoodsWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_goodsweight, "field 'mGoodsWeightTv'", TextView.class);
        target.mRealWeightTv = Utils.findRequiredViewAsType(source, R.id.tv_realweight, "field 'mRealWeightTv'", TextView.class);
        // The message names both the field and the method, so a missing et_emptycarweight reports
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.et_emptycarweight, "field 'mEmptyCarWeightEt' and method 'onEmptyCarWeightChange'");
        // castView fails if the view under this id is not an EditText.
        target.mEmptyCarWeightEt = Utils.castView(view, R.id.et_emptycarweight, "field 'mEmptyCarWeightEt'", EditText.class);
        emptyCarWeightView = view;
        // Only afterTextChanged forwards; the other two callbacks are empty, so the activity sees
        // each finished change once, with the whole current text.
        emptyCarWeightTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                // The Editable is passed as a CharSequence, which it already is, so the cast
                // cannot fail; typing 1 then 5 calls onEmptyCarWeightChange with 1 and then 15.
                target.onEmptyCarWeightChange(Utils.<CharSequence>castParam(p0, "afterTextChanged", 0, "onEmptyCarWeightChange", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(emptyCarWeightTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneTv' and method 'done'");
        target.mDoneTv = Utils.castView(view, R.id.tv_done, "field 'mDoneTv'", TextView.class);
        doneView = view;
        // Debounced: further taps are ignored until the main thread has handled the first, so a
        // double tap does not call done twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
        target.mUnloading_weight_message = Utils.findRequiredViewAsType(source, R.id.tv_unloading_weight_message, "field 'mUnloading_weight_message'", TextView.class);
        target.mArrivedAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_arrived_address, "field 'mArrivedAddressTv'", TextView.class);
        target.draggingBt = Utils.findRequiredViewAsType(source, R.id.dragging_bt, "field 'draggingBt'", DraggingFloatButton.class);
        target.mUnloadingWeightMessageUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_unloading_weight_message_unit, "field 'mUnloadingWeightMessageUnitTv'", TextView.class);
        target.mEmptyCarWeightMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_emptycarweight_message, "field 'mEmptyCarWeightMessageTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.arrived_pound_photo_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerViewSign = Utils.findRequiredViewAsType(source, R.id.arrived_pound_photo_sign_rv, "field 'mRecyclerViewSign'", RecyclerView.class);
        target.landed_no_rl = Utils.findRequiredViewAsType(source, R.id.landed_no_rl, "field 'landed_no_rl'", RelativeLayout.class);
        // Divider views are bound as plain View, so no type check applies.
        target.landed_no_divider = Utils.findRequiredView(source, R.id.landed_no_divider, "field 'landed_no_divider'");
        target.goods_number_divider = Utils.findRequiredView(source, R.id.goods_number_divider, "field 'goods_number_divider'");
        target.et_landed_no = Utils.findRequiredViewAsType(source, R.id.et_landed_no, "field 'et_landed_no'", EditText.class);
        target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
        target.goods_number_rl = Utils.findRequiredViewAsType(source, R.id.goods_number_rl, "field 'goods_number_rl'", RelativeLayout.class);
        target.goods_number_et = Utils.findRequiredViewAsType(source, R.id.goods_number_et, "field 'goods_number_et'", EditText.class);
        target.goods_number_unit = Utils.findRequiredViewAsType(source, R.id.goods_number_unit, "field 'goods_number_unit'", TextView.class);
        // Bound only for the click; the activity keeps no field for this image.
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
        ArrivedReportActivity target = this.target;
        // Clears the target first so a repeated call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWaybillNoTv = null;
        target.mGoodsNameTv = null;
        target.mGoodsWeightTv = null;
        target.mRealWeightTv = null;
        target.mEmptyCarWeightEt = null;
        target.mDoneTv = null;
        target.mUnloading_weight_message = null;
        target.mArrivedAddressTv = null;
        target.draggingBt = null;
        target.mUnloadingWeightMessageUnitTv = null;
        target.mEmptyCarWeightMessageTv = null;
        target.mRecyclerView = null;
        target.mRecyclerViewSign = null;
        target.landed_no_rl = null;
        target.landed_no_divider = null;
        target.goods_number_divider = null;
        target.et_landed_no = null;
        target.nestedscrollview = null;
        target.goods_number_rl = null;
        target.goods_number_et = null;
        target.goods_number_unit = null;

        ((TextView) emptyCarWeightView).removeTextChangedListener(emptyCarWeightTextWatcher);
        emptyCarWeightTextWatcher = null;
        emptyCarWeightView = null;
        // Detaching listeners means the views no longer reach the activity through the anonymous
        // listeners.
        doneView.setOnClickListener(null);
        doneView = null;
        closeInfoView.setOnClickListener(null);
        closeInfoView = null;
    }
}
