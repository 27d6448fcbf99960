/*
 * Attaches ReplacePhoneNoLoginActivity's fields to views found under a root view. Taps on the code
 * button and the confirm button go to getPhoneCaptcha and confirm through debouncing listeners.
 * The two clickable views are kept so unbind can detach their listeners; unbind nulls every bound
 * field and may run only once.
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

public class ReplacePhoneNoLoginActivity_ViewBinding extends BaseToolbarActivity_ViewBinding{
   private ReplacePhoneNoLoginActivity target;

    private View tvGetverifycodeView;
    private View btnConfirmView;

    /**
     * Uses the activity's decor view as the root, so the layout must already be set on the
     * activity.
     */
    public ReplacePhoneNoLoginActivity_ViewBinding(ReplacePhoneNoLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReplacePhoneNoLoginActivity_ViewBinding(ReplacePhoneNoLoginActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, naming the
        // field in the message.
        target.verify_code_et = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verify_code_et'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'mGetVerifycodeTv' and method 'getPhoneCaptcha'");
        target.mGetVerifycodeTv = Utils.castView(view, R.id.tv_getverifycode, "field 'mGetVerifycodeTv'", TextView.class);
        tvGetverifycodeView = view;
        // Debouncing drops a second tap that arrives before the first is handled, so a quick
        // double tap does not start two captcha runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.getPhoneCaptcha();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'confirm'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.confirm();
            }
        });
        target.phone_number_et = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phone_number_et'", EditText.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);

    }

    @Override
    public void unbind() {
        ReplacePhoneNoLoginActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verify_code_et = null;
        target.mGetVerifycodeTv = null;
        target.btn_confirm = null;
        target.phone_number_et = null;
        target.webview = null;

        // Listeners are removed so the views no longer reference the activity after unbinding.
        tvGetverifycodeView.setOnClickListener(null);
        tvGetverifycodeView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        super.unbind();
    }
}
