/*
 * Assigns PreHomeActivity's three annotated view fields from a root view and clears them again on
 * unbind.
 */
package com.galdelin.hzb.driver.module.prehome.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;

public class PreHomeActivity_ViewBinding implements Unbinder {
  private PreHomeActivity target;

  public PreHomeActivity_ViewBinding(PreHomeActivity target) {
    // Without an explicit root, views are searched from the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PreHomeActivity_ViewBinding(PreHomeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mHomeLayout = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'mHomeLayout'", RelativeLayout.class);
    target.mHomeTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'mHomeTabLayout'", TabLayout.class);
    target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_home, "field 'mHomeViewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    PreHomeActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeLayout = null;
    target.mHomeTabLayout = null;
    target.mHomeViewPager = null;
  }
}
