/*
 * Connects the three clickable views of SelectAuthWayActivity to its close, wechat and alipay
 * methods. The constructors find each view in the source view, attach a debouncing click listener,
 * and keep a reference to it. unbind() detaches the listeners and drops every reference, and can
 * be called only once.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class SelectAuthWayActivity_ViewBinding implements Unbinder {
    private SelectAuthWayActivity target;

    /**
     * Holds the close-icon view so that unbind can remove its listener.
     */
    private View view7f090316;

    private View view7f090983;

    private View view7f09005b;

    public SelectAuthWayActivity_ViewBinding(SelectAuthWayActivity target) {
        // With no source view given, the activity's window decor view is searched, which covers
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public SelectAuthWayActivity_ViewBinding(final SelectAuthWayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the string names the bound
        // method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_closeinfo, "method 'close'");
        view7f090316 = view;
        // DebouncingOnClickListener ignores a click that arrives very soon after the previous one,
        // so a quick double tap does not start two face-URL requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat, "method 'wechat'");
        view7f090983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.wechat();
            }
        });
        view = Utils.findRequiredView(source, R.id.alipay, "method 'alipay'");
        view7f09005b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.alipay();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call fails fast here, because the view fields would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener removes the only link from the view back to the target, so the
        // activity is no longer held through it.
        view7f090316.setOnClickListener(null);
        view7f090316 = null;
        view7f090983.setOnClickListener(null);
        view7f090983 = null;
        view7f09005b.setOnClickListener(null);
        view7f09005b = null;
    }
}
