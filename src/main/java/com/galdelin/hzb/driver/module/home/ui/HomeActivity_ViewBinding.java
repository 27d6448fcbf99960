/*
 * Assigns HomeActivity's root RelativeLayout, tab bar, ViewPager2 and draggable float button from
 * views found by id, and clears them in unbind. The one-argument constructor searches the window's
 * decor view, so it must run after the activity has set its content view.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.robot.DraggingFloatButton;
import com.google.android.material.tabs.TabLayout;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // Delegates with the decor view as the search root. Before setContentView the ids are
        // absent, and the required-view lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.mHomeLayout = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'mHomeLayout'", RelativeLayout.class);
        target.mHomeTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'mHomeTabLayout'", TabLayout.class);
        target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_home, "field 'mHomeViewPager'", ViewPager2.class);
        // draggingBt must be a DraggingFloatButton in the layout, or the cast check throws.
        target.draggingBt = Utils.findRequiredViewAsType(source, R.id.dragging_bt, "field 'draggingBt'", DraggingFloatButton.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // The binding can be released only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHomeLayout = null;
        target.mHomeTabLayout = null;
        target.mHomeViewPager = null;
        target.draggingBt = null;
    }
}
