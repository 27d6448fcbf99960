/*
 * Shows a swipeable screen of seven waybill lists, one WaybillListFragment per tab, each built
 * with its own filter value. initTab builds the tab titles and the fragments in matching order,
 * hands the fragments to a ViewPager2 and links it to the TabLayout. Selecting a tab refreshes the
 * fragment at the pager's current position. runActivity and back play opposite slide animations,
 * so entering and leaving mirror each other.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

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

public class AllWaybillActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager2 mViewPager;
    /**
     * Indexed by pager position; refreshData casts entries to WaybillListFragment, so only that
     * type may be added.
     */
    List<Fragment> fragments = new ArrayList<>();

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AllWaybillActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allwaybill;
    }

    @Override
    public void initData() {
        // Tabs are set up here only; a second call would append another seven fragments to the
        // shared list.
        initTab();
        Log.i("wuwei", MMKVManager.get().decodeString("app_config"));
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    private void initTab() {
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.all));
        tabs.add(getString(R.string.djc));
        tabs.add(getString(R.string.dcc));
        tabs.add(getString(R.string.ysz));
        tabs.add(getString(R.string.ysd));
        tabs.add(getString(R.string.yqs));
        tabs.add(getString(R.string.yzf));
        // 每个Tab对应的运单状态过滤值
        fragments.add(WaybillListFragment.newInstance(0));
        // Order must match the titles above: position 0 gets 0 and position 6 gets 1, and the
        // mediator labels each page by the same index.
        fragments.add(WaybillListFragment.newInstance(500));
        fragments.add(WaybillListFragment.newInstance(550));
        fragments.add(WaybillListFragment.newInstance(600));
        fragments.add(WaybillListFragment.newInstance(700));
        fragments.add(WaybillListFragment.newInstance(800));
        fragments.add(WaybillListFragment.newInstance(1));
        ViewPagerAdapter adapter = new ViewPagerAdapter(this, fragments);
        mViewPager.setAdapter(adapter);
        // The limit equals the tab count (7), so every page stays created and keeps its list when
        // swiped away.
        mViewPager.setOffscreenPageLimit(tabs.size());
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtil.i("wuwei", "AllWaybillActivity---onTabSelected--" + tabs.get(tab.getPosition()));
                // Refreshes whichever fragment sits at the pager's current item; with both lists
                // in step, index 3 is the one built with 600.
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
        // autoRefresh true re-labels tabs when the adapter changes and smoothScroll true animates
        // tab-driven page changes; each title comes from tabs at the same position.
        new TabLayoutMediator(mTabLayout, mViewPager, true,
                true, (tab, position) -> {
            tab.setText(tabs.get(position));
        }).attach();
    }

    /**
     * 刷新当前Tab页面数据
     */
    public void refreshData() {
        // Guards against a call before the views are bound or after unbinding has cleared the
        // pager.
        if (mViewPager != null) {
            ((WaybillListFragment) fragments.get(mViewPager.getCurrentItem())).refreshData();
        }
    }
}
