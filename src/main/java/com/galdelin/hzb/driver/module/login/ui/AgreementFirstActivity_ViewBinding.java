/*
 * Connects AgreementFirstActivity's title and content views to its fields and routes taps on the
 * close and agree views to close() and agree() through debounced listeners that ignore rapid
 * repeats. Both tapped views are held only so that unbind() can remove their listeners. After
 * unbind() clears everything, the binding cannot be reused.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class AgreementFirstActivity_ViewBinding implements Unbinder {
    private AgreementFirstActivity target;

    private View view2131297045;
    private View view2131298018;

    public AgreementFirstActivity_ViewBinding(AgreementFirstActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The activity's fields are filled before listeners are attached, and every lookup is
     * required, so a layout lacking any of the four ids throws here.
     */
    public AgreementFirstActivity_ViewBinding(final AgreementFirstActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        view2131297045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'agree'");
        view2131298018 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agree();
            }
        });
    }

    @Override
    public void unbind() {
        AgreementFirstActivity target = this.target;
        // Guards against a double unbind, which would otherwise call setOnClickListener on view
        // fields that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mContentTv = null;

        view2131297045.setOnClickListener(null);
        view2131297045 = null;
        view2131298018.setOnClickListener(null);
        view2131298018 = null;
    }
}
