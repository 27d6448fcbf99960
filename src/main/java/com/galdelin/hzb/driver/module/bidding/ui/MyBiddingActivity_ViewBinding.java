/*
 * Binds MyBiddingActivity's tab layout and view pager fields by id and routes clicks on the back
 * icon to its back method. unbind clears the fields and the listener, and it throws if it is
 * called a second time.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class MyBiddingActivity_ViewBinding implements Unbinder {
    private MyBiddingActivity target;

    private View backView;

    public MyBiddingActivity_ViewBinding(MyBiddingActivity target) {
        // The window's decor view is the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public MyBiddingActivity_ViewBinding(MyBiddingActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager2.class);
        // iv_back has no field on the activity; the view is kept in backView only so its listener
        // can be removed.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MyBiddingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        // The listener captures the activity, so it is removed before the view reference is
        // dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
