/*
 * Attaches debounced click listeners that send taps on the close icon and the two verification
 * buttons to FaceAuthWayActivity's close, wechat and alipay. It binds no fields and has no base
 * binding, so unbind only drops the listeners and the target.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class FaceAuthWayActivity_ViewBinding implements Unbinder {
    private FaceAuthWayActivity target;

    private View view7f090316;

    private View view7f090983;

    private View view7f09005b;

    public FaceAuthWayActivity_ViewBinding(FaceAuthWayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FaceAuthWayActivity_ViewBinding(final FaceAuthWayActivity target, View source) {
        this.target = target;

        View view;
        // Each view is required: a missing id throws, and the quoted method name appears in the
        // error.
        view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
        view7f090316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat, "method 'wechat'");
        view7f090983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.wechat();
            }
        });
        view = Utils.findRequiredView(source, R.id.alipay, "method 'alipay'");
        view7f09005b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.alipay();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops the views from referencing the activity after unbinding.
        view7f090316.setOnClickListener(null);
        view7f090316 = null;
        view7f090983.setOnClickListener(null);
        view7f090983 = null;
        view7f09005b.setOnClickListener(null);
        view7f09005b = null;
    }
}
