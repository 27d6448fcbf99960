/*
 * Serves ViewPager2 pages from a fragment list held by reference. createFragment returns the list
 * entry at the position, and getItemCount is the list's size at the moment of the call.
 */
package com.galdelin.hzb.driver.module.home.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Bottom-tab pages of HomeActivity. Position i is homeFragments.get(i), the same index the tab
 * lists use.
 */
public class HomeViewPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> mFragments;

    public HomeViewPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        // The list must be non-null, since getItemCount calls size on it without a check.
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself, not a new fragment.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
