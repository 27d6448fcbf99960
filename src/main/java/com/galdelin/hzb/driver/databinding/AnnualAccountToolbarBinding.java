/*
 * Binds the toolbar layout: a RelativeLayout root holding an ImageView and two TextViews. Both
 * inflate overloads inflate the layout and hand the root to bind. bind finds each child by id in
 * order and throws with the resource name of the first one absent; otherwise it calls the private
 * constructor, so every field of a returned binding is non-null.
 */
package com.galdelin.hzb.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdelin.hzb.driver.R;

/**
 * 此类用于绑定R.layout.annual_account_toolbar
 * View视图绑定
 */
@SuppressWarnings("unused")
public final class AnnualAccountToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * This is the root itself, so rlToolbar and getRoot() return the same view.
     */
    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    private AnnualAccountToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
        @NonNull RelativeLayout rlToolbar, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlToolbar = rlToolbar;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnualAccountToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static AnnualAccountToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Attachment is left to the addView call below, so the view passed to bind is always the
        // toolbar layout's root.
        View root = inflater.inflate(R.layout.annual_account_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnualAccountToolbarBinding bind(@NonNull View rootView) {
        // Records the id being checked, so the error path can name the child that was missing.
        int id;
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Obtained by casting the root rather than by lookup. At this point id still holds
            // R.id.iv_back, but that lookup has already succeeded.
            RelativeLayout rlToolbar = (RelativeLayout) rootView;

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AnnualAccountToolbarBinding((RelativeLayout) rootView, ivBack, rlToolbar, tvRight, tvTitle);
        }
        // For example, a layout without tv_right reports a name ending in ":id/tv_right", and
        // tv_title is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
