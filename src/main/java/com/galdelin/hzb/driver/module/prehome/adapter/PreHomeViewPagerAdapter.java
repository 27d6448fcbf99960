package com.galdelin.hzb.driver.module.prehome.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Bottom-tab pages of the guest home screen. Position i is fragments.get(i), matching the tab
 * lists PreHomeActivity builds alongside.
 */
public class PreHomeViewPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> mFragments;

    public PreHomeViewPagerAdapter(@NonNull FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
