/*
 * Connects UploadBillboardActivity to its layout: it finds the done text view, both photo grids
 * and the close icon under a root view, assigns them to the activity's fields, and routes clicks
 * on done and close through debouncing listeners to done() and close(). unbind undoes this by
 * nulling the fields and listeners, and it can run only once.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class UploadBillboardActivity_ViewBinding implements Unbinder {
    private UploadBillboardActivity target;

    private View tvDoneView;
    private View ivCloseInfoView;

    public UploadBillboardActivity_ViewBinding(UploadBillboardActivity target) {
        // With no root given, lookups start from the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UploadBillboardActivity_ViewBinding(final UploadBillboardActivity target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent; the description text names the field and
        // method for that error.
        View view = Utils.findRequiredView(source, R.id.tv_done, "field 'mDoneTv' and method 'done'");
        target.mDoneTv = Utils.castView(view, R.id.tv_done, "field 'mDoneTv'", TextView.class);
        tvDoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pound_photo_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerViewArrived = Utils.findRequiredViewAsType(source, R.id.pound_photo_recycler_view_unload, "field 'mRecyclerViewArrived'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
        ivCloseInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        UploadBillboardActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDoneTv = null;
        target.mRecyclerView = null;
        target.mRecyclerViewArrived = null;

        // The listeners are removed so the views no longer keep the activity reachable after
        // unbinding.
        tvDoneView.setOnClickListener(null);
        tvDoneView = null;
        ivCloseInfoView.setOnClickListener(null);
        ivCloseInfoView = null;
    }
}
