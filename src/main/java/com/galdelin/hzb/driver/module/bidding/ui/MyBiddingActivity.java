/*
 * Shows the driver's bids as four tabs over a ViewPager2, each page a BiddingListFragment built
 * with its own pair of arguments. initData builds the tab titles and the fragment list in the same
 * index order. It sets the pager adapter and then links tabs to pages with a mediator. Selecting a
 * tab asks the fragment at the pager's current index to reload. The screen has no presenter; the
 * back icon finishes it with the reverse of the opening slide animation.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.home.ui.ViewPagerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的竞价
 */
public class MyBiddingActivity extends BaseActivity{


    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 mViewPager;

    /**
     * Must stay in the same order as the tab titles, because refreshData picks the fragment by the
     * pager's current index and casts it.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Opens with right_in/left_out; back() plays the matching left_in/right_out pair.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity,MyBiddingActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected BasePresenter getPresenter() {
        // The screen does its work through its fragments and supplies no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mybidding;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        initTab();
        // Logs the string stored in MMKV under the key "app_config".
        Log.i("wuwei", MMKVManager.get().decodeString("app_config"));
    }

    @OnClick(R.id.iv_back)
    void back(){
        finish();
       this.overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }
    private void initTab() {
        List<String> tabs = new ArrayList<>();
        tabs.add("竞价中");
        tabs.add("待开标");
        tabs.add("已中标");
        tabs.add("未中标");
        // The first two pages pass -1 as the second argument. The last two share the first
        // argument 10 and differ only in the second, 0 versus 1.
        fragments.add(BiddingListFragment.newInstance(0,-1));
        fragments.add(BiddingListFragment.newInstance(5,-1));
        fragments.add(BiddingListFragment.newInstance(10,0));
        fragments.add(BiddingListFragment.newInstance(10,1));
        mViewPager.setAdapter(new ViewPagerAdapter(this, fragments));
        // The limit equals the tab count of 4, so neighbouring pages stay alive while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(tabs.size());
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtil.i("wuwei", "AllWaybillActivity---onTabSelected--" + tabs.get(tab.getPosition()));
                // Reload runs on every selection, so a tab fetches fresh data each time it becomes
                // current. Tapping the already selected tab does nothing here.
                refreshData();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The mediator is attached after the adapter is set, which attach requires. Each tab's
        // text comes from the title list by position, and the pager scrolls smoothly to a tapped
        // tab.
        new TabLayoutMediator(mTabLayout, mViewPager, true, true, (tab, position) -> tab.setText(tabs.get(position))).attach();
    }

    public void refreshData() {
        // Guards against a call before the views are bound.
        if (mViewPager != null) {
            ((BiddingListFragment)(fragments.get(mViewPager.getCurrentItem())))
                    .refreshData();
        }
    }

}
