/*
 * Binds a layout whose LinearLayout root holds five TextViews, an ImageView and a nested
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind runs one
 * lookup per child in a fixed order, interleaving a cast of the root for widgetLl. The first
 * lookup that returns null sends control to a single error path that reports the pending id. When
 * all seven lookups succeed, the private constructor stores the views, and the binding holds
 * nothing else.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * 此类用于绑定R.layout.desktop_card_widget_goods
 * View视图绑定
 */
@SuppressWarnings("unused")
public final class DesktopCardWidgetGoodsBinding implements ViewBinding {
    /**
     * Returned by getRoot(). bind stores the same object in widgetLl.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView allGoods;

    @NonNull
    public final TextView fromAddress;

    @NonNull
    public final TextView locationTv;

    /**
     * A LinearLayout found by id beneath the root, unlike widgetLl, which is the root itself.
     */
    @NonNull
    public final LinearLayout scanLl;

    @NonNull
    public final TextView toAddress;

    @NonNull
    public final ImageView toIv;

    /**
     * Set from the root by cast, not by lookup, so it always equals getRoot().
     */
    @NonNull
    public final LinearLayout widgetLl;

    @NonNull
    public final TextView yuanPerTon;

    private DesktopCardWidgetGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView allGoods,
        @NonNull TextView fromAddress, @NonNull TextView locationTv, @NonNull LinearLayout scanLl,
        @NonNull TextView toAddress, @NonNull ImageView toIv, @NonNull LinearLayout widgetLl,
        @NonNull TextView yuanPerTon) {
        this.rootView = rootView;
        this.allGoods = allGoods;
        this.fromAddress = fromAddress;
        this.locationTv = locationTv;
        this.scanLl = scanLl;
        this.toAddress = toAddress;
        this.toIv = toIv;
        this.widgetLl = widgetLl;
        this.yuanPerTon = yuanPerTon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesktopCardWidgetGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView, so callers that attach must pass
     * a container.
     */
    @NonNull
    public static DesktopCardWidgetGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attachment is deferred to the addView below, so bind always receives this layout's root
        // and not the parent.
        View root = inflater.inflate(R.layout.desktop_card_widget_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesktopCardWidgetGoodsBinding bind(@NonNull View rootView) {
        // Assigned right before each lookup, so after a break it identifies the child that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.all_goods;
            TextView allGoods = ViewBindings.findChildViewById(rootView, id);
            if (allGoods == null) {
                break missingId;
            }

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

            id = R.id.to_iv;
            ImageView toIv = ViewBindings.findChildViewById(rootView, id);
            if (toIv == null) {
                break missingId;
            }

            // Placed between the to_iv and yuan_per_ton lookups with no id change. A missing
            // yuan_per_ton is still reported correctly, because id is reassigned just below.
            LinearLayout widgetLl = (LinearLayout) rootView;

            id = R.id.yuan_per_ton;
            TextView yuanPerTon = ViewBindings.findChildViewById(rootView, id);
            if (yuanPerTon == null) {
                break missingId;
            }

            // Reached only after all seven id lookups succeed.
            return new DesktopCardWidgetGoodsBinding((LinearLayout) rootView, allGoods, fromAddress, locationTv, scanLl,
                toAddress, toIv, widgetLl, yuanPerTon);
        }
        // For example, a layout without yuan_per_ton reports a name ending in ":id/yuan_per_ton",
        // after every earlier child has already been found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
