/*
 * Binds AgreementActivity's title and content text views and connects the close and agree views to
 * the activity's close() and agree() through debounced listeners, so a rapid double tap triggers
 * one call. unbind() clears the text fields, detaches both listeners and nulls the stored views;
 * it throws if called a second time.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class AgreementActivity_ViewBinding implements Unbinder {
    private AgreementActivity target;

    private View view2131297045;
    private View view2131298018;

    /**
     * Looks up views from the window's decor view, which requires the layout to be set already.
     */
    public AgreementActivity_ViewBinding(AgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
        // Only the click method is bound for this view; no field receives it, so it is kept here
        // just for unbind().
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
        AgreementActivity target = this.target;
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
