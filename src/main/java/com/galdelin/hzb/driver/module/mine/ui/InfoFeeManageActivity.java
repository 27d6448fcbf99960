/*
 * Hosts six InfoFeeFragment pages behind a tab strip, each filtering the info-fee list by one
 * payment status. initTab builds the pages and the tabs, whose order must match, because every
 * goto method and refreshData reaches a page by its index in myFragments. Selecting a tab reloads
 * that page. EventBus events switch to a fixed page and usually reload it.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.databinding.ActivityInfoFeeManageBinding;
import com.galdelin.hzb.driver.module.base.ui.BaseViewBindingActivity;
import com.galdelin.hzb.driver.module.home.ui.ViewPagerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoFeeManageActivity extends BaseViewBindingActivity<ActivityInfoFeeManageBinding> {

    /**
     * The slide-in animation is applied to the caller right after starting this screen.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, InfoFeeManageActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Filled once by initTab. Index equals pager position and tab position, and every entry is
     * cast to InfoFeeFragment when used.
     */
    private final List<Fragment> myFragments = new ArrayList<>();

    @Override
    protected ActivityInfoFeeManageBinding onCreateViewBinding() {
        return ActivityInfoFeeManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        mViewBinding.toolbar.tvTitle.setText("信息费管理");
        mViewBinding.toolbar.ivBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initData() {
        initTab();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem event) {
        // Event routing: goto_mywaybill picks page 1 or 2 by orderType, startoff_report_success
        // and to_during_arrive go to page 3, to_start_goods goes to page 2, and continue or reject
        // only switch to page 1 without a reload.
        String eventType = event.getEventType();
        if ("com.galdelin.hzb.drivergoto_mywaybill".equals(eventType)) {
            // orderType values other than 0 and 1 are ignored.
            if (event.getOrderType() == 0) {
                gotoDjc();
            } else if (event.getOrderType() == 1) {
                gotoDcc();
            }
        } else if ("com.galdelin.hzb.driverstartoff_report_success".equals(eventType)) {
            gotoYsz();
        } else if ("com.galdelin.hzb.drivercontinue_WAYBILL".equals(eventType)) {
            //继续派单/接单
            gotoDjc(false);
        } else if ("com.galdelin.hzb.driverreject_waybill".equals(eventType)) {
            //拒绝派单
            gotoDjc(true);
        } else if ("com.galdelin.hzb.driverrefresh_waybilllist".equals(eventType)) {

        } else if ("com.galdelin.hzb.driverto_start_goods".equals(eventType)) {
            //去装货
            gotoDcc();
        } else if ("com.galdelin.hzb.driverto_during_arrive".equals(eventType)) {
            //开始运输
            gotoYsz();
        }
    }

    public void gotoQuanbu() {
        // Page 0 is the unfiltered list built with status 0.
        mViewBinding.feeViewpager.setCurrentItem(0);
        InfoFeeFragment fragment = (InfoFeeFragment) myFragments.get(0);
        fragment.refreshData();
    }

    /**
     * 切到第二页，不刷新
     */
    public void gotoDjc(boolean onlyRefresh) {
        mViewBinding.feeViewpager.setCurrentItem(1);
    }

    public void gotoDcc() {
        // Page 2 is the 支付中 tab, which filters on status 3.
        mViewBinding.feeViewpager.setCurrentItem(2);
        InfoFeeFragment fragment = (InfoFeeFragment) myFragments.get(2);
        fragment.refreshData();
    }

    public void gotoDjc() {
        mViewBinding.feeViewpager.setCurrentItem(1);
        InfoFeeFragment fragment = (InfoFeeFragment) myFragments.get(1);
        fragment.refreshData();
    }

    public void gotoYsz() {
        // Page 3 is the 已支付 tab, which filters on status 7.
        mViewBinding.feeViewpager.setCurrentItem(3);
        InfoFeeFragment fragment = (InfoFeeFragment) myFragments.get(3);
        fragment.refreshData();
    }

    private void initTab() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待支付");
        titles.add("支付中");
        titles.add("已支付");
        titles.add("已取消");
        titles.add("已退回");
        // Index-to-status map: 0 is no filter, then 1, 3, 7, 5, 13 in the order of titles. For
        // example, tab 已取消 at index 4 queries status 5.
        myFragments.add(0, InfoFeeFragment.newInstance(0));
        myFragments.add(1, InfoFeeFragment.newInstance(1));
        myFragments.add(2, InfoFeeFragment.newInstance(3));
        myFragments.add(3, InfoFeeFragment.newInstance(7));
        myFragments.add(4, InfoFeeFragment.newInstance(5));
        myFragments.add(5, InfoFeeFragment.newInstance(13));
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, myFragments);
        mViewBinding.feeViewpager.setAdapter(adapter);
        // The limit equals the tab count of six, so pages are kept around instead of being
        // recreated while switching tabs.
        mViewBinding.feeViewpager.setOffscreenPageLimit(titles.size());

        mViewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by their displayed text, so each string here must equal the
                // matching entry in titles. For example, text 支付中 reloads index 2.
                String tv = String.valueOf(tab.getText());
                if (tv.equals("全部")) {
                    InfoFeeFragment homeFragment1 = (InfoFeeFragment) myFragments.get(0);
                    homeFragment1.refreshData();
                } else if (tv.equals("待支付")) {
                    InfoFeeFragment homeFragment2 = (InfoFeeFragment) myFragments.get(1);
                    homeFragment2.refreshData();
                } else if (tv.equals("支付中")) {
                    InfoFeeFragment homeFragment3 = (InfoFeeFragment) myFragments.get(2);
                    homeFragment3.refreshData();
                } else if (tv.equals("已支付")) {
                    InfoFeeFragment homeFragment4 = (InfoFeeFragment) myFragments.get(3);
                    homeFragment4.refreshData();
                } else if (tv.equals("已取消")) {
                    InfoFeeFragment homeFragment5 = (InfoFeeFragment) myFragments.get(4);
                    homeFragment5.refreshData();
                } else if (tv.equals("已退回")) {
                    InfoFeeFragment homeFragment6 = (InfoFeeFragment) myFragments.get(5);
                    homeFragment6.refreshData();
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The mediator writes titles into the tabs by position and keeps the tab strip and the
        // pager in step in both directions.
        TabLayoutMediator mediator = new TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.feeViewpager, true,
                true, (tab, position) -> {
            // 设置每个tab的文字
            tab.setText(titles.get(position));
        });
        mediator.attach();
    }

    /**
     * Only the visible page is reloaded, and the other pages keep their loaded rows.
     */
    public void refreshData() {
        if (mViewBinding.feeViewpager != null) {
            int currentItem = mViewBinding.feeViewpager.getCurrentItem();
            InfoFeeFragment mWorkingFragment = (InfoFeeFragment) myFragments.get(currentItem);
            mWorkingFragment.refreshData();
        }
    }

}
