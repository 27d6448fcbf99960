/*
 * Binds the views of a ViewEvaluateActivity into its fields and wires the close icon. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * under the given root, casts the view and stores it on the target, and it throws when a view is
 * missing or of another type. unbind clears those fields and the click listener, and it can run
 * only once.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class ViewEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ViewEvaluateActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View viewIvCloseinfo;

    @UiThread
    public ViewEvaluateActivity_ViewBinding(ViewEvaluateActivity target) {
        // Searches the whole window, so the activity's content has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewEvaluateActivity_ViewBinding(final ViewEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the description string names the field in that error.
        target.way_bill_no_tv = Utils.findRequiredViewAsType(source, R.id.way_bill_no_tv, "field 'way_bill_no_tv'", TextView.class);
        target.transportEfficiencyRb = Utils.findRequiredViewAsType(source, R.id.transport_efficiency_rb, "field 'transportEfficiencyRb'", RatingBar.class);
        target.transportSafetyRb = Utils.findRequiredViewAsType(source, R.id.transport_safety_rb, "field 'transportSafetyRb'", RatingBar.class);
        target.serviceQualityRb = Utils.findRequiredViewAsType(source, R.id.service_quality_rb, "field 'serviceQualityRb'", RatingBar.class);
        target.receiptReturnRb = Utils.findRequiredViewAsType(source, R.id.receipt_return_rb, "field 'receiptReturnRb'", RatingBar.class);
        target.serviceEfficiencyRb = Utils.findRequiredViewAsType(source, R.id.service_efficiency_rb, "field 'serviceEfficiencyRb'", RatingBar.class);
        target.satisfactionRb = Utils.findRequiredViewAsType(source, R.id.satisfaction_rb, "field 'satisfactionRb'", RatingBar.class);
        target.totalScore = Utils.findRequiredViewAsType(source, R.id.totalScore, "field 'totalScore'", TextView.class);
        target.evaluate_desc = Utils.findRequiredViewAsType(source, R.id.evaluate_desc, "field 'evaluate_desc'", TextView.class);
        // The description names the method, so a missing close icon is reported against close.
        view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
        viewIvCloseinfo = view;
        // The debouncing listener ignores repeat taps that arrive before it resets, so a quick
        // double tap calls close once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        ViewEvaluateActivity target = this.target;
        // After the first unbind the target is already null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.way_bill_no_tv = null;
        target.transportEfficiencyRb = null;
        target.transportSafetyRb = null;
        target.serviceQualityRb = null;
        target.receiptReturnRb = null;
        target.serviceEfficiencyRb = null;
        target.satisfactionRb = null;
        target.totalScore = null;
        target.evaluate_desc = null;

        // The listener captures the target, so it is removed before the view reference is dropped;
        // otherwise the view would keep the activity reachable.
        viewIvCloseinfo.setOnClickListener(null);
        viewIvCloseinfo = null;
    }
}
