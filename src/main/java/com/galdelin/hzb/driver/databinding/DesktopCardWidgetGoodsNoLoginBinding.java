/*
 * Binds a layout with a LinearLayout root holding three TextViews and two nested LinearLayouts.
 * Inflation through either inflate overload ends in bind, which looks the children up by id in a
 * fixed order. The first miss throws an exception with that id's resource name. If every child is
 * found, the private constructor stores them, so the returned binding has no null fields.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

@SuppressWarnings("unused")
public final class DesktopCardWidgetGoodsNoLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot(); widgetLl is this same view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * from_address, location_tv, scan_ll and to_address are the same ids that
     * DesktopCardWidgetGoodsBinding looks up, so both layouts must define them.
     */
    @NonNull
    public final TextView fromAddress;

    @NonNull
    public final TextView locationTv;

    /**
     * Found by R.id.login_ll. This id is not looked up by DesktopCardWidgetGoodsBinding.
     */
    @NonNull
    public final LinearLayout loginLl;

    @NonNull
    public final LinearLayout scanLl;

    @NonNull
    public final TextView toAddress;

    @NonNull
    public final LinearLayout widgetLl;

    /**
     * Private, so a binding exists only after bind has found all five children.
     */
    private DesktopCardWidgetGoodsNoLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView fromAddress,
        @NonNull TextView locationTv, @NonNull LinearLayout loginLl, @NonNull LinearLayout scanLl,
        @NonNull TextView toAddress, @NonNull LinearLayout widgetLl) {
        this.rootView = rootView;
        this.fromAddress = fromAddress;
        this.locationTv = locationTv;
        this.loginLl = loginLl;
        this.scanLl = scanLl;
        this.toAddress = toAddress;
        this.widgetLl = widgetLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesktopCardWidgetGoodsNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static DesktopCardWidgetGoodsNoLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so the view passed to bind is always this layout's
        // root.
        View root = inflater.inflate(R.layout.desktop_card_widget_goods_no_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesktopCardWidgetGoodsNoLoginBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the error path can name it.
        int id;
        missingId:
        {
            id = R.id.from_address;
            TextView fromAddress = ViewBindings.findChildViewById(rootView, id);
            if (fromAddress == null) {
                break missingId;
            }

            id = R.id.location_tv;
            TextView locationTv = ViewBindings.findChildViewById(rootView, id);
            if (locationTv == null) {
                break missingId;
            }

            id = R.id.login_ll;
            LinearLayout loginLl = ViewBindings.findChildViewById(rootView, id);
            if (loginLl == null) {
                break missingId;
            }

            id = R.id.scan_ll;
            LinearLayout scanLl = ViewBindings.findChildViewById(rootView, id);
            if (scanLl == null) {
                break missingId;
            }

            id = R.id.to_address;
            TextView toAddress = ViewBindings.findChildViewById(rootView, id);
            if (toAddress == null) {
                break missingId;
            }

            // Taken from the root by cast. As the last step before construction, it cannot cause a
            // missing-id error.
            LinearLayout widgetLl = (LinearLayout) rootView;

            return new DesktopCardWidgetGoodsNoLoginBinding((LinearLayout) rootView, fromAddress, locationTv, loginLl,
                scanLl, toAddress, widgetLl);
        }
        // For example, if login_ll is absent, the message ends with ":id/login_ll", and scan_ll
        // and to_address are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
