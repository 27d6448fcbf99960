/*
 * Wires ChangePhoneNumberActivity's annotated fields to views found under a source view, and
 * routes taps on the code view and the confirm button to getPhoneCaptcha and confirm. unbind
 * undoes all of it. The base constructor runs first, so the toolbar bindings from
 * BaseToolbarActivity_ViewBinding are in place before these.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class ChangePhoneNumberActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ChangePhoneNumberActivity target;

    private View view7f0907a6;

    private View view7f0900b0;

    public ChangePhoneNumberActivity_ViewBinding(ChangePhoneNumberActivity target) {
        // When no source is given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePhoneNumberActivity_ViewBinding(final ChangePhoneNumberActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing view or a view of the wrong type makes the lookup throw, and the quoted text
        // names the field in that error.
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.et_verifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'et_verifycode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'mGetVerifycodeTv' and method 'getPhoneCaptcha'");
        target.mGetVerifycodeTv = Utils.castView(view, R.id.tv_getverifycode, "field 'mGetVerifycodeTv'", TextView.class);
        view7f0907a6 = view;
        // A debouncing listener filters rapid repeated taps, so a double tap does not start two
        // code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getPhoneCaptcha();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'confirm'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        view7f0900b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm();
            }
        });
        target.phone_number_et = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phone_number_et'", EditText.class);
    }

    @Override
    public void unbind() {
        ChangePhoneNumberActivity target = this.target;
        // A second unbind throws instead of doing nothing, because target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_phone = null;
        target.et_verifycode = null;
        target.mGetVerifycodeTv = null;
        target.btn_confirm = null;
        target.phone_number_et = null;

        // Listeners are removed so the views no longer hold references back to the activity.
        view7f0907a6.setOnClickListener(null);
        view7f0907a6 = null;
        view7f0900b0.setOnClickListener(null);
        view7f0900b0 = null;

        super.unbind();
    }
}
