/*
 * Wires an UpgradeDialogActivity to its layout. The constructor looks up each required view under
 * a root view and stores it in the activity's fields. It also attaches debounced click listeners
 * that forward taps on the cancel and upgrade views to the activity's cancel() and upgrade(). The
 * two clicked views are also kept here so that unbind() can detach their listeners and drop every
 * reference, and unbind() may run only once per binding.
 */
package com.galdelin.hzb.driver.module.launch.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.NumberProgressBar;

public class UpgradeDialogActivity_ViewBinding implements Unbinder {
    private UpgradeDialogActivity target;

    private View view2131298061;
    private View view2131298056;

    /**
     * With no root given, lookups run against the activity window's decor view, so the content
     * view must already be set.
     */
    public UpgradeDialogActivity_ViewBinding(UpgradeDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpgradeDialogActivity_ViewBinding(final UpgradeDialogActivity target, View source) {
        this.target = target;

        View view;
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'mProgressLayout'", LinearLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", NumberProgressBar.class);
        target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'mProgressTv'", TextView.class);
        // The cancel view is fetched once and then cast, so the same View instance both fills
        // mCancelBtn and receives the listener; a missing id or a wrong widget type fails here
        // with the quoted description.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelBtn' and method 'cancel'");
        target.mCancelBtn = Utils.castView(view, R.id.tv_cancel, "field 'mCancelBtn'", TextView.class);
        view2131298061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_button, "field 'mUpgradeBtn' and method 'upgrade'");
        target.mUpgradeBtn = Utils.castView(view, R.id.tv_button, "field 'mUpgradeBtn'", Button.class);
        view2131298056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.upgrade();
            }
        });
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        UpgradeDialogActivity target = this.target;
        // A second unbind() call finds target null and throws rather than touching already-cleared
        // state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressLayout = null;
        target.mProgressBar = null;
        target.mProgressTv = null;
        target.mCancelBtn = null;
        target.mUpgradeBtn = null;
        target.mMessage = null;

        view2131298061.setOnClickListener(null);
        view2131298061 = null;
        view2131298056.setOnClickListener(null);
        view2131298056 = null;
    }
}
