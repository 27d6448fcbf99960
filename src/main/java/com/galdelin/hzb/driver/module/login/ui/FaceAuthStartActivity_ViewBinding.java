/*
 * Binds FaceAuthStartActivity's verify button and its two layouts from a source view, and sends
 * debounced taps on the button to faceVerify. unbind clears the fields and the listener before the
 * base toolbar bindings are released.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class FaceAuthStartActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private FaceAuthStartActivity target;

    private View view7f0900b4;

    public FaceAuthStartActivity_ViewBinding(FaceAuthStartActivity target) {
        // The window's decor view is the default root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public FaceAuthStartActivity_ViewBinding(final FaceAuthStartActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the description names both in
        // any missing-view error.
        view = Utils.findRequiredView(source, R.id.btn_faceverify, "field 'mFaceVerifyBtn' and method 'faceVerify'");
        target.mFaceVerifyBtn = Utils.castView(view, R.id.btn_faceverify, "field 'mFaceVerifyBtn'", TextView.class);
        view7f0900b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.faceVerify();
            }
        });
        target.mFaceVerifyLayout = Utils.findRequiredViewAsType(source, R.id.ll_faceverify, "field 'mFaceVerifyLayout'", LinearLayout.class);
        target.mFaceVerifyFailedLayout = Utils.findRequiredViewAsType(source, R.id.ll_faceverify_failed, "field 'mFaceVerifyFailedLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FaceAuthStartActivity target = this.target;
        // Bindings can be cleared only once; target doubles as the marker that they are still
        // live.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFaceVerifyBtn = null;
        target.mFaceVerifyLayout = null;
        target.mFaceVerifyFailedLayout = null;

        // Dropping the listener keeps the button from holding a reference to the activity after
        // unbinding.
        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;

        super.unbind();
    }
}
