/*
 * Wires AllWaybillActivity's tab bar, pager and back button from a root view, and undoes it all in
 * unbind. The one-argument constructor uses the window's decor view as that root, so the
 * activity's content must already be set. Each lookup throws when its view id is missing from the
 * layout.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class AllWaybillActivity_ViewBinding implements Unbinder {
    private AllWaybillActivity target;

    private View backView;

    public AllWaybillActivity_ViewBinding(AllWaybillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllWaybillActivity_ViewBinding(final AllWaybillActivity target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager2.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backView = view;
        // The debouncing listener ignores further taps until the main thread has handled the
        // first, so back runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        AllWaybillActivity target = this.target;
        // A second unbind fails fast instead of nulling fields of an activity it no longer tracks.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
