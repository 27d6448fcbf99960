/*
 * Connects ForgetPasswordActivity's view fields to the layout and routes its clicks. The get-code
 * view calls getPhoneCaptcha and the confirm button calls confirm, both through debouncing
 * listeners. view2131298214 and view2131296432 hold the two clickable views, so unbind can detach
 * their listeners, null every field it set and then let the base class clear its own bindings.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class ForgetPasswordActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ForgetPasswordActivity target;

    private View view2131298214;

    private View view2131296432;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole screen.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        // The base binding runs first and binds the toolbar views.
        super(target, source);

        this.target = target;

        target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'mGetVerifycodeTv' and method 'getPhoneCaptcha'");
        target.mGetVerifycodeTv = Utils.castView(view, R.id.tv_getverifycode, "field 'mGetVerifycodeTv'", TextView.class);
        view2131298214 = view;
        // The debouncing listener ignores further clicks until its posted reset runs, so a quick
        // double tap normally calls getPhoneCaptcha once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getPhoneCaptcha();
            }
        });
        target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirm'");
        view2131296432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_verify_code = null;
        target.mGetVerifycodeTv = null;
        target.et_phone_num = null;
        target.webview = null;

        // Listeners are removed before the view references are dropped.
        view2131298214.setOnClickListener(null);
        view2131298214 = null;
        view2131296432.setOnClickListener(null);
        view2131296432 = null;

        // Base bindings are cleared last, after this class's own.
        super.unbind();
    }
}
