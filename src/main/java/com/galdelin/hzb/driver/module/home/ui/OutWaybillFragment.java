/*
 * Hosts a seven-page tabbed list of waybills: initTab builds one WaybillListFragment per tab, puts
 * them in a ViewPager2 and links a TabLayout whose titles follow the same index order. Pages
 * change in three ways: tab taps, EventBus events handled on the main thread, and the public goto
 * methods, which select a page and usually ask its list to refresh. The search button sends the
 * trimmed text to whichever page is showing. myFragments is filled only in initTab, so every
 * method that indexes it relies on initData having run while an activity was attached.
 */
package com.galdelin.hzb.driver.module.home.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseFragment;
import com.galdelin.hzb.driver.module.waybill.ui.AllWaybillActivity;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OutWaybillFragment extends BaseFragment {
    @BindView(R.id.tablayout)
    TabLayout mBillTabLayout;
    @BindView(R.id.bill_viewpager)
    ViewPager2 mMyBillViewPager;
    @BindView(R.id.et_search_will_bill)
    EditText mSearchEt;
    /**
     * Pages in tab order; position i must match title i in initTab, because tab labels, search
     * routing and the goto methods all address pages by position.
     */
    private final List<Fragment> myFragments = new ArrayList<>();
    private Activity mActivity;

    public static OutWaybillFragment newInstance() {
        return new OutWaybillFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mActivity = getActivity();
    }

    @Override
    public void initData() {

        initTab();
    }

    /**
     * Runs on the main thread because it moves the pager. For goto_mywaybill, an order type of 0
     * goes to page 1, 1 goes to page 2, and any other value is ignored. reject_waybill also runs
     * the reject refresh on page 1, while continue_WAYBILL only switches to page 1. Unrecognised
     * event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem event) {
        String eventType = event.getEventType();
        if ("com.galdelin.hzb.drivergoto_mywaybill".equals(eventType)) {
            if (event.getOrderType() == 0) {
                gotoDjc();
            } else if (event.getOrderType() == 1) {
                gotoDcc();
            }
        } else if ("com.galdelin.hzb.driverstartoff_report_success".equals(eventType)) {
            gotoYsz();
        } else if ("com.galdelin.hzb.drivercontinue_WAYBILL".equals(eventType)) {
            gotoDjc(false);
        } else if ("com.galdelin.hzb.driverreject_waybill".equals(eventType)) {
            gotoDjc(true);
        } else if ("com.galdelin.hzb.driverrefresh_waybilllist".equals(eventType)) {
            // Only switches pages; page 4 reloads through onTabSelected, which fires only when the
            // selected tab actually changes, so nothing reloads if page 4 was already showing.
            mMyBillViewPager.setCurrentItem(4);
        } else if ("com.galdelin.hzb.driverto_start_goods".equals(eventType)) {
            gotoDcc();
        } else if ("com.galdelin.hzb.driverto_during_arrive".equals(eventType)) {
            gotoYsz();
        }
    }

    @OnClick(R.id.tv_allwaybill)
    void showAllWaybill() {
        AllWaybillActivity.runActivity(getActivity());
    }

    @OnClick(R.id.iv_search_way_bill)
    void searchWayBill() {
        // Trimmed so surrounding spaces never reach the list's search; an empty box sends an empty
        // key.
        String key = mSearchEt.getText().toString().trim();
        // Only the visible page receives the key; a position outside 0 to 6 does nothing.
        if (mMyBillViewPager.getCurrentItem() == 0) {
            ((WaybillListFragment) (myFragments.get(0))).search(key);
        } else if (mMyBillViewPager.getCurrentItem() == 1) {
            ((WaybillListFragment) (myFragments.get(1))).search(key);
        } else if (mMyBillViewPager.getCurrentItem() == 2) {
            ((WaybillListFragment) (myFragments.get(2))).search(key);
        } else if (mMyBillViewPager.getCurrentItem() == 3) {
            ((WaybillListFragment) (myFragments.get(3))).search(key);
        } else if (mMyBillViewPager.getCurrentItem() == 4) {
            ((WaybillListFragment) (myFragments.get(4))).search(key);
        } else if (mMyBillViewPager.getCurrentItem() == 5) {
            ((WaybillListFragment) (myFragments.get(5))).search(key);
        } else if (mMyBillViewPager.getCurrentItem() == 6) {
            ((WaybillListFragment) (myFragments.get(6))).search(key);
        }
    }

    /**
     * 全部
     */
    public void gotoQuanbu() {
        mMyBillViewPager.setCurrentItem(0);
        ((WaybillListFragment) myFragments.get(0)).refreshData();
    }

    /**
     * With isReject false this only moves to page 1 and relies on the tab-selection refresh; with
     * true, page 1 also runs refreshDataAndReject.
     */
    public void gotoDjc(boolean isReject) {
        mMyBillViewPager.setCurrentItem(1);
        if (myFragments.size() >= 1 && isReject) {
            ((WaybillListFragment) myFragments.get(1)).refreshDataAndReject();
        }
    }

    public void gotoDcc() {
        mMyBillViewPager.setCurrentItem(2);
        ((WaybillListFragment) myFragments.get(2)).refreshData();
    }

    public void gotoDjc() {
        mMyBillViewPager.setCurrentItem(1);
        ((WaybillListFragment) myFragments.get(1)).refreshData();
    }

    /**
     * 运输中
     */
    public void gotoYsz() {
        mMyBillViewPager.setCurrentItem(3);
        ((WaybillListFragment) myFragments.get(3)).refreshData();

    }

    /**
     * Refreshes page 1 and then starts the automatic start-off report for orderId there, without
     * changing the visible page; does nothing until at least two pages exist.
     */
    public void autoStartoffReport(String orderId) {
        if (myFragments.size() >= 2) {
            ((WaybillListFragment) myFragments.get(1)).refreshData();
            ((WaybillListFragment) myFragments.get(1)).autoStartoffReport(orderId);
        }
    }

    /**
     * Returns early when detached because getString needs an attached fragment; in that case no
     * pages are created.
     */
    private void initTab() {
        if (getActivity() == null) {
            return;
        }
        List<String> title = new ArrayList<>(); // 准备标签数据
        title.add(getString(R.string.all));
        title.add(getString(R.string.djc));
        title.add(getString(R.string.dcc));
        title.add(getString(R.string.ysz));
        title.add(getString(R.string.ysd));
        title.add(getString(R.string.yqs));
        title.add(getString(R.string.yzf));
        // 填充ViewPager页面
        myFragments.add(0, WaybillListFragment.newInstance(0));
        // Each tab gets its own integer argument; keep each one paired with the title at the same
        // position.
        myFragments.add(1, WaybillListFragment.newInstance(500));
        myFragments.add(2, WaybillListFragment.newInstance(550));
        myFragments.add(3, WaybillListFragment.newInstance(600));
        myFragments.add(4, WaybillListFragment.newInstance(700));
        myFragments.add(5, WaybillListFragment.newInstance(800));
        myFragments.add(6, WaybillListFragment.newInstance(1));

        mMyBillViewPager.setAdapter(new ViewPagerAdapter(getActivity(), myFragments));
        // The limit equals the page count, 7, so from any position all seven pages stay inside the
        // retained range.
        mMyBillViewPager.setOffscreenPageLimit(title.size());// 设置ViewPager缓存界面的数量
        mBillTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Matches on the tab's displayed text rather than its index, so these branches
                // must stay in step with the title strings.
                String tag = String.valueOf(tab.getText()); // 获取当前选中的标签
                if (tag.equals(getString(R.string.djc))) {
                    ((WaybillListFragment) myFragments.get(1)).refreshData();
                } else if (tag.equals(getString(R.string.dcc))) {
                    ((WaybillListFragment) myFragments.get(2)).refreshData();
                } else if (tag.equals(getString(R.string.ysz))) {
                    ((WaybillListFragment) myFragments.get(3)).refreshData();
                } else if (tag.equals(getString(R.string.ysd))) {
                    ((WaybillListFragment) myFragments.get(4)).refreshData();
                } else if (tag.equals(getString(R.string.yqs))) {
                    ((WaybillListFragment) myFragments.get(5)).refreshData();
                } else if (tag.equals(getString(R.string.yzf))) {
                    ((WaybillListFragment) myFragments.get(6)).refreshData();
                } else if (tag.equals("全部")) {
                    ((WaybillListFragment) myFragments.get(0)).refreshData();
                }
                // Reports the selection to the analytics SDK after the refresh.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // autoRefresh true rebuilds the tabs if the adapter's data changes, and smoothScroll true
        // animates page switches from tab taps; each label is read from title at its position.
        new TabLayoutMediator(mBillTabLayout, mMyBillViewPager, true, true, (tab, position) -> tab.setText(title.get(position))).attach();
    }

    public void refreshData() {

        // The null check covers calls made before binding or after unbind; otherwise it refreshes
        // whichever page is showing.
        if (mMyBillViewPager != null) {
            ((WaybillListFragment) myFragments.get(mMyBillViewPager.getCurrentItem())).refreshData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mywaybill;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }
}
