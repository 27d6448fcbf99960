/*
 * Connects GetCheckCodeActivity's view fields to the layout and routes its clicks. The get-code
 * view calls getPhoneCaptcha and the confirm button calls confirm, both through debouncing
 * listeners. view2131298214 and view2131296432 keep the two clickable views, so unbind can detach
 * their listeners before nulling every field and handing over to the base class.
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

public class GetCheckCodeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private GetCheckCodeActivity target;

    private View view2131298214;

    private View view2131296432;

    public GetCheckCodeActivity_ViewBinding(GetCheckCodeActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole screen.
        this(target, target.getWindow().getDecorView());
    }

    public GetCheckCodeActivity_ViewBinding(final GetCheckCodeActivity target, View source) {
        // The base binding runs first and binds the toolbar views.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // string names the field in that error.
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.et_verifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'et_verifycode'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_getverifycode, "field 'mGetVerifycodeTv' and method 'getPhoneCaptcha'");
        target.mGetVerifycodeTv = Utils.castView(view, R.id.tv_getverifycode, "field 'mGetVerifycodeTv'", TextView.class);
        view2131298214 = view;
        // The debouncing listener ignores further clicks until its posted reset runs, so a quick
        // double tap normally requests one code.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getPhoneCaptcha();
            }
        });
        // This single lookup serves both the btn_confirm field and the confirm click handler.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'confirm'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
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
        GetCheckCodeActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_phone = null;
        target.et_verifycode = null;
        target.mGetVerifycodeTv = null;
        target.btn_confirm = null;

        view2131298214.setOnClickListener(null);
        view2131298214 = null;
        view2131296432.setOnClickListener(null);
        view2131296432 = null;

        // Base bindings are cleared last, after this class's own.
        super.unbind();
    }
}
