/*
 * Binds a layout with a LinearLayout root holding three TextViews and a ProgressBar. Callers get a
 * binding from inflate, which inflates the layout and forwards its root, or from bind on a root
 * they already have. bind checks the four children in a fixed order and throws naming the first
 * one not found. Otherwise it builds the binding, exposing the root twice: as getRoot() and as
 * widgetLl.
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
 * 此类用于绑定R.layout.desktop_card_widget_during
 * View视图绑定
 */
@SuppressWarnings("unused")
public final class DesktopCardWidgetDuringBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot(); widgetLl refers to the same view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView duringArrive;

    @NonNull
    public final TextView duringMessage;

    @NonNull
    public final TextView duringTitle;

    /**
     * Found by R.id.progress_bar, an id that DesktopCardWidgetStartBinding also looks up in its
     * own layout.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * This view is not a child. It is the root cast to LinearLayout, so the layout's top view must
     * be a LinearLayout.
     */
    @NonNull
    public final LinearLayout widgetLl;

    private DesktopCardWidgetDuringBinding(@NonNull LinearLayout rootView, @NonNull TextView duringArrive,
        @NonNull TextView duringMessage, @NonNull TextView duringTitle, @NonNull ProgressBar progressBar,
        @NonNull LinearLayout widgetLl) {
        this.rootView = rootView;
        this.duringArrive = duringArrive;
        this.duringMessage = duringMessage;
        this.duringTitle = duringTitle;
        this.progressBar = progressBar;
        this.widgetLl = widgetLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesktopCardWidgetDuringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
     */
    @NonNull
    public static DesktopCardWidgetDuringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attach set to false makes the returned view the layout root. Adding it to
        // parent afterwards gives the same result as attaching during inflation.
        View root = inflater.inflate(R.layout.desktop_card_widget_during, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesktopCardWidgetDuringBinding bind(@NonNull View rootView) {
        // Tracks the id under test, so a break out of the block leaves the missing view's id here.
        int id;
        missingId:
        {
            id = R.id.during_arrive;
            TextView duringArrive = ViewBindings.findChildViewById(rootView, id);
            if (duringArrive == null) {
                break missingId;
            }

            id = R.id.during_message;
            TextView duringMessage = ViewBindings.findChildViewById(rootView, id);
            if (duringMessage == null) {
                break missingId;
            }

            id = R.id.during_title;
            TextView duringTitle = ViewBindings.findChildViewById(rootView, id);
            if (duringTitle == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Cast rather than looked up, so this step cannot fail with a missing id, though it
            // throws ClassCastException for a non-LinearLayout root.
            LinearLayout widgetLl = (LinearLayout) rootView;

            return new DesktopCardWidgetDuringBinding((LinearLayout) rootView, duringArrive, duringMessage, duringTitle,
                progressBar, widgetLl);
        }
        // If during_title is absent, the message ends with ":id/during_title", and progress_bar is
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
