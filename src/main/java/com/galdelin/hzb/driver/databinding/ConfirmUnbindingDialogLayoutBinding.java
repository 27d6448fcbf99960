/*
 * Binds a dialog layout made of a RelativeLayout root and three TextViews. Both inflate overloads
 * end in bind. bind looks up the cancel, confirm and message children in that order and throws
 * NullPointerException naming the first missing id. Otherwise the private constructor stores the
 * found views, so no field of a returned binding is null.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * 此类用于绑定R.layout.confirm_unbinding_dialog_layout
 * View视图绑定
 */
@SuppressWarnings("unused")
public final class ConfirmUnbindingDialogLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this view. It is the view given to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final TextView message;

    private ConfirmUnbindingDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
        @NonNull TextView confirmBtn, @NonNull TextView message) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.message = message;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmUnbindingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets inflation use its layout params. With attachToParent true and a null
     * parent, the call fails at addView.
     */
    @NonNull
    public static ConfirmUnbindingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.confirm_unbinding_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmUnbindingDialogLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break leaves it holding the id of the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
            return new ConfirmUnbindingDialogLayoutBinding((RelativeLayout) rootView, cancelBtn, confirmBtn, message);
        }
        // If message is absent, the text ends with the package name followed by ":id/message".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
