/*
 * Connects the SettingPasswordActivity layout to that activity's fields and click handlers, in
 * ButterKnife's binding style. The constructor looks up each required view by id under a source
 * view, which defaults to the window's decor view. It stores each view in the activity's field and
 * attaches debouncing listeners that call getPhoneCaptcha, next and gotoLogin. unbind undoes all
 * of this, clearing the fields and listeners. Once target has been nulled it throws, so only one
 * unbind can succeed.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class SettingPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value means the bindings are already
     * released.
     */
    private SettingPasswordActivity target;
    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View mGetVerifycodeView;
    private View mNextView;
    private View mGotoLoginView;

    public SettingPasswordActivity_ViewBinding(SettingPasswordActivity target) {
        // Searches the whole window, so the activity's content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public SettingPasswordActivity_ViewBinding(final SettingPasswordActivity target, View source) {
        this.target = target;
        // Each lookup is required: ButterKnife's helpers throw if the id is missing or the view
        // has another type. The quoted text names the field in that error.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mPhoneNoEt = Utils.findRequiredViewAsType(source, R.id.et_phonenno, "field 'mPhoneNoEt'", EditText.class);
        target.mVerifycodeEt = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'mVerifycodeEt'", EditText.class);
        target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoIv'", ImageView.class);
        // This view is both a field and a click target, so it is found once, cast for the field,
        // and the same instance receives the listener.
        View view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'mGetVerifycodeTv' and method 'getPhoneCaptcha'");
        target.mGetVerifycodeTv = Utils.castView(view, R.id.tv_getverifycode, "field 'mGetVerifycodeTv'", TextView.class);
        mGetVerifycodeView = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so rapid taps do
        // not send several code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getPhoneCaptcha();
            }
        });
        target.mUserAgreementTv = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'mUserAgreementTv'", TextView.class);
        target.mAppversionTv = Utils.findRequiredViewAsType(source, R.id.tv_appversion, "field 'mAppversionTv'", TextView.class);
        // next and gotoLogin are bound only as handlers; their views are not stored in the
        // activity.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
        mNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gotologin, "method 'gotoLogin'");
        mGotoLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoLogin();
            }
        });
    }

    @Override
    public void unbind() {
        SettingPasswordActivity target = this.target;
        // A second unbind call fails here instead of hitting the already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mNestedScrollView = null;
        target.mPhoneNoEt = null;
        target.mVerifycodeEt = null;
        target.mLogoIv = null;
        target.mGetVerifycodeTv = null;
        target.mUserAgreementTv = null;
        target.mAppversionTv = null;
        // Removing each listener drops the view's reference to the handler, and through it to the
        // activity, before the view reference itself is cleared.
        mGetVerifycodeView.setOnClickListener(null);
        mGetVerifycodeView = null;
        mNextView.setOnClickListener(null);
        mNextView = null;
        mGotoLoginView.setOnClickListener(null);
        mGotoLoginView = null;
    }
}
