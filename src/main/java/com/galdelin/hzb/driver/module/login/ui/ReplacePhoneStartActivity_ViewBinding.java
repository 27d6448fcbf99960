/*
 * Connects ReplacePhoneStartActivity's three input fields and confirm button to views under a root
 * view. Confirm-button taps go to confirm through a debouncing listener. unbind clears the fields
 * and the listener and throws if called a second time.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity_ViewBinding;

public class ReplacePhoneStartActivity_ViewBinding extends BaseToolbarActivity_ViewBinding{
   private ReplacePhoneStartActivity target;

    private View btnConfirmView;

    /**
     * Looks views up from the activity's decor view, so the layout must already be set.
     */
    public ReplacePhoneStartActivity_ViewBinding(ReplacePhoneStartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReplacePhoneStartActivity_ViewBinding(ReplacePhoneStartActivity target, View source) {
        super(target, source);
        this.target = target;

        // Required lookups throw with the field name if an id is missing or the view has another
        // type.
        target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
        target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
        target.id_card_et = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'id_card_et'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'confirm'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
        btnConfirmView = view;
        // Quick repeated taps are debounced, so one press sends one validation request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.confirm();
            }
        });

    }

    @Override
    public void unbind() {
        ReplacePhoneStartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phone_et = null;
        target.name_et = null;
        target.id_card_et = null;
        target.btn_confirm = null;

        // Detaching the listener drops the view's reference back to the activity.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;

        super.unbind();
    }
}
