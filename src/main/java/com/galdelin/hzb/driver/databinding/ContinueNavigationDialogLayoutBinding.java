/*
 * Binds a dialog layout of two Buttons and a TextView under a RelativeLayout root. The
 * one-argument inflate delegates to the three-argument form, which inflates without attaching,
 * optionally adds the root to parent, and passes it to bind. bind resolves the three ids in order
 * and either builds the binding or throws with the resource name of the first missing one. Nothing
 * is cached or shared between calls.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

@SuppressWarnings("unused")
public final class ContinueNavigationDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same ids, cancel_btn and confirm_btn, are TextViews in
     * ConfirmUnbindingDialogLayoutBinding. Ids are global, so only the declared view class differs
     * between the two layouts.
     */
    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final TextView message;

    private ContinueNavigationDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
        @NonNull Button confirmBtn, @NonNull TextView message) {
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
    public static ContinueNavigationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static ContinueNavigationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.continue_navigation_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContinueNavigationDialogLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup fails the error path still has that lookup's
        // id.
        int id;
        missingId:
        {
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // Only reached when cancel, confirm and message were all found. The root cast assumes
            // the layout's top view is a RelativeLayout.
            return new ContinueNavigationDialogLayoutBinding((RelativeLayout) rootView, cancelBtn, confirmBtn, message);
        }
        // For example, a missing confirm_btn gives a message ending in ":id/confirm_btn", and
        // message is not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
