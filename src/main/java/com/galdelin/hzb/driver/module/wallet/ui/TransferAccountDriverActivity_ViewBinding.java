/*
 * Takes a root view, looks up the activity's views by id, stores them in the activity's fields,
 * and attaches debounced click listeners that call transferAccount and back. The two clicked views
 * are also kept in this binder, so unbind can later detach their listeners. unbind may run only
 * once: it clears the target first and throws if called again.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;

public class TransferAccountDriverActivity_ViewBinding implements Unbinder {
    private TransferAccountDriverActivity target;

    /**
     * Holds the send button so unbind can remove the listener that the constructor attached.
     */
    private View view7f0900c4;
    /**
     * Holds the back icon for the same reason; the activity has no field for this view.
     */
    private View view7f090304;

    public TransferAccountDriverActivity_ViewBinding(TransferAccountDriverActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public TransferAccountDriverActivity_ViewBinding(final TransferAccountDriverActivity target, View source) {
        this.target = target;

        View view;
        target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.viewgroup, "field 'mViewGroup'", RelativeLayout.class);
        target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
        target.et_payee = Utils.findRequiredViewAsType(source, R.id.et_payee, "field 'et_payee'", EditText.class);
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
        // The send button is both a field and a click target, so it is looked up once as a plain
        // View, kept for unbind, and then cast for the field.
        view = Utils.findRequiredView(source, R.id.btn_transfer_account, "field 'btn_transfer_account' and method 'transferAccount'");
        target.btn_transfer_account = Utils.castView(view, R.id.btn_transfer_account, "field 'btn_transfer_account'", TextView.class);
        view7f0900c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.transferAccount();
            }
        });
        target.tv_phoneno = Utils.findRequiredViewAsType(source, R.id.tv_phoneno, "field 'tv_phoneno'", TextView.class);
        // The back icon is only a click target, so it is looked up without a cast and never
        // assigned to the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view7f090304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        TransferAccountDriverActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields makes a second unbind reach the exception above
        // instead of touching the views again.
        this.target = null;

        target.mViewGroup = null;
        target.et_amount = null;
        target.et_payee = null;
        target.et_mobile = null;
        target.btn_transfer_account = null;
        target.tv_phoneno = null;

        // Removing the listeners drops the anonymous handlers, which still reference the activity.
        view7f0900c4.setOnClickListener(null);
        view7f0900c4 = null;
        view7f090304.setOnClickListener(null);
        view7f090304 = null;
    }
}
