/*
 * Binds a layout with a LinearLayout root holding a ProgressBar and three TextViews. Callers use
 * inflate to build and bind the layout, or bind on an existing root. bind checks the four children
 * in a fixed order and throws naming the first absent id. Otherwise it returns a binding whose
 * widgetLl field and getRoot() both give the root.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * 此类用于绑定R.layout.desktop_card_widget_start
 * View视图绑定
 */
@SuppressWarnings("unused")
public final class DesktopCardWidgetStartBinding implements ViewBinding {
    /**
     * Returned by getRoot(). bind casts the same root into widgetLl.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.progress_bar, the same id DesktopCardWidgetDuringBinding resolves in its
     * own layout. The lookup is scoped to this root, so the two layouts do not interfere.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView startGoods;

    @NonNull
    public final TextView startGoodsMessage;

    @NonNull
    public final TextView startGoodsTitle;

    /**
     * This is the root itself, not a child, so it is never the subject of a missing-id error.
     */
    @NonNull
    public final LinearLayout widgetLl;

    private DesktopCardWidgetStartBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
        @NonNull TextView startGoods, @NonNull TextView startGoodsMessage, @NonNull TextView startGoodsTitle,
        @NonNull LinearLayout widgetLl) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.startGoods = startGoods;
        this.startGoodsMessage = startGoodsMessage;
        this.startGoodsTitle = startGoodsTitle;
        this.widgetLl = widgetLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesktopCardWidgetStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static DesktopCardWidgetStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflated unattached, then added below if requested, so the root handed to bind is always
        // the layout's top view.
        View root = inflater.inflate(R.layout.desktop_card_widget_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesktopCardWidgetStartBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so on a break it holds the id of the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.start_goods;
            TextView startGoods = ViewBindings.findChildViewById(rootView, id);
            if (startGoods == null) {
                break missingId;
            }

            id = R.id.start_goods_message;
            TextView startGoodsMessage = ViewBindings.findChildViewById(rootView, id);
            if (startGoodsMessage == null) {
                break missingId;
            }

            id = R.id.start_goods_title;
            TextView startGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (startGoodsTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout widgetLl = (LinearLayout) rootView;

            return new DesktopCardWidgetStartBinding((LinearLayout) rootView, progressBar, startGoods,
                startGoodsMessage, startGoodsTitle, widgetLl);
        }
        // For example, if start_goods_message is absent, the message ends with
        // ":id/start_goods_message", and start_goods_title is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
