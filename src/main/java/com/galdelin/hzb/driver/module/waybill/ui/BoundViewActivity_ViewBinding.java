/*
 * Wires BoundViewActivity to its layout in the ButterKnife pattern. The constructor looks up each
 * required view by id, stores it in the matching activity field, and attaches a debounced click
 * listener that calls close(). unbind() reverses this by nulling every field and removing the
 * listener. It may run once per instance; a second call throws IllegalStateException.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class BoundViewActivity_ViewBinding implements Unbinder {
    private BoundViewActivity target;

    private View closeInfoView;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set. Otherwise the required-view lookups fail.
     */
    public BoundViewActivity_ViewBinding(BoundViewActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public BoundViewActivity_ViewBinding(final BoundViewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not the expected
        // class. The quoted field name appears in that error message.
        target.load_time = Utils.findRequiredViewAsType(source, R.id.load_time, "field 'load_time'", TextView.class);
        target.load_empty_car = Utils.findRequiredViewAsType(source, R.id.load_empty_car, "field 'load_empty_car'", TextView.class);
        target.load_weight = Utils.findRequiredViewAsType(source, R.id.load_weight, "field 'load_weight'", TextView.class);
        target.all_car_weight = Utils.findRequiredViewAsType(source, R.id.all_car_weight, "field 'all_car_weight'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
        target.tv_load_time = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tv_load_time'",
                TextView.class);
        target.tv_load_empty_car = Utils.findRequiredViewAsType(source, R.id.tv_load_empty_car, "field 'tv_load_empty_car'",
                TextView.class);
        target.tv_load_weight = Utils.findRequiredViewAsType(source, R.id.tv_load_weight, "field 'tv_load_weight'",
                TextView.class);
        target.shipping_no = Utils.findRequiredViewAsType(source, R.id.shipping_no, "field 'shipping_no'",
                TextView.class);
        target.landed_no = Utils.findRequiredViewAsType(source, R.id.landed_no, "field 'landed_no'",
                TextView.class);
        target.landed_no_rl = Utils.findRequiredViewAsType(source, R.id.landed_no_rl, "field 'landed_no_rl'",
                RelativeLayout.class);
        target.container_no = Utils.findRequiredViewAsType(source, R.id.container_no, "field 'container_no'",
                TextView.class);
        target.container_no_rl = Utils.findRequiredViewAsType(source, R.id.container_no_rl, "field 'container_no_rl'",
                RelativeLayout.class);
        target.shipping_no_rl = Utils.findRequiredViewAsType(source, R.id.shipping_no_rl, "field 'shipping_no_rl'",
                RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pound_img_recycler_view, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mRecyclerViewAfter = Utils.findRequiredViewAsType(source, R.id.pound_img_recycler_view_after, "field 'mRecyclerViewAfter'",
                RecyclerView.class);
        target.mRecyclerViewOriginal = Utils.findRequiredViewAsType(source, R.id.pound_img_recycler_view_original, "field 'mRecyclerViewOriginal'",
                RecyclerView.class);
        target.rl_pound_message = Utils.findRequiredViewAsType(source, R.id.rl_pound_message, "field 'rl_pound_message'",
                RelativeLayout.class);
        target.rl_pound_message_original = Utils.findRequiredViewAsType(source, R.id.rl_pound_message_original, "field 'rl_pound_message_original'",
                RelativeLayout.class);
        target.rl_pound_message_after = Utils.findRequiredViewAsType(source, R.id.rl_pound_message_after, "field 'rl_pound_message_after'",
                RelativeLayout.class);
        // The "method 'close'" text serves only as the description in the error message if the
        // close icon is missing.
        closeInfoView = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap calls
        // close() only once.
        closeInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled first. A second unbind()
        // therefore hits the null check and throws instead of clearing fields again.
        BoundViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.load_time = null;
        target.load_empty_car = null;
        target.load_weight = null;
        target.all_car_weight = null;
        target.company = null;
        target.tv_load_time = null;
        target.tv_load_empty_car = null;
        target.tv_load_weight = null;

        target.shipping_no = null;
        target.landed_no = null;
        target.landed_no_rl = null;
        target.container_no = null;
        target.container_no_rl = null;
        target.shipping_no_rl = null;

        target.mRecyclerView = null;
        target.mRecyclerViewAfter = null;
        target.mRecyclerViewOriginal = null;

        target.rl_pound_message = null;
        target.rl_pound_message_original = null;
        target.rl_pound_message_after = null;

        // Removing the listener drops the anonymous class's reference to the activity, and
        // closeInfoView is then released as well.
        closeInfoView.setOnClickListener(null);
        closeInfoView = null;

    }
}
