/*
 * Links InitSdkFailedActivity to its layout: it finds the tv_ok view, stores it in the activity's
 * field and sends its clicks to ok(). unbind undoes this and may be called only once.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

/**
 * @PackageName:com.galdelin.hzb.driver.module.home.ui
 */

public class InitSdkFailedActivity_ViewBinding implements Unbinder {
    private InitSdkFailedActivity target;

    private View okView;

    @UiThread
    public InitSdkFailedActivity_ViewBinding(InitSdkFailedActivity activity) {
        // Uses the window's decor view as the root, so the lookup searches the whole activity
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public InitSdkFailedActivity_ViewBinding(final InitSdkFailedActivity target, View view) {
        this.target = target;

        View view2;
        // Throws if R.id.tv_ok is missing, and the given text names the field and method in the
        // error message.
        view2 = Utils.findRequiredView(view, R.id.tv_ok, "field 'tv_ok' and method 'ok'");
        target.tv_ok = Utils.castView(view2, R.id.tv_ok, "field 'tv_ok'", TextView.class);
        // Kept so that unbind can remove the click listener later.
        okView = view2;
        // The debouncing listener ignores a second click that arrives too soon after the first, so
        // a double tap does not run ok() twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.ok();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InitSdkFailedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind call fails at the check above.
        this.target = null;

        target.tv_ok =null;
        // Removing the listener drops its reference to the activity through target.
        okView.setOnClickListener(null);
        okView = null;


    }
}
