/*
 * Shows three pages of cost lists under tabs, one CostListFragment for each of the status codes 1,
 * 2 and 3, with the three titles in the same order. runActivity opens the screen with a slide from
 * the right, and back() closes it with the reverse slide. initData builds the tabs through
 * initTab, which needs mTabLayout and mViewPager to be bound already.
 */
package com.galdelin.hzb.driver.module.cost.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.home.ui.WaybillPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CostActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private WaybillPagerAdapter mWaybillPagerAdapter;
    private CostListFragment mCostListFragment_wdz,
            mCostListFragment_dzz,
            mCostListFragment_yqd;

    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, CostActivity.class);
        activity.startActivity(intent);
        // This pairs with the animation in back(), so the screen slides in from the right and
        // later slides back out the same way.
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returning null means the screen has no presenter, because its only work is building the
        // tabs.
        return null;
    }

    @Override
    protected void initView() {


    }

    @Override
    public void initData() {
        initTab();
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    private void initTab() {
        // The titles go to the adapter together with fragmentList, so their order must match the
        // order in which the fragments are added below.
        String titles[] = new String[]{"未对账", "对账中", "已确认"};
        List<Fragment> fragmentList = new ArrayList<>();
        // Each fragment sends its number as the orderBillStatus filter in its list requests.
        mCostListFragment_wdz = CostListFragment.newInstance(1);
        mCostListFragment_dzz = CostListFragment.newInstance(2);
        mCostListFragment_yqd = CostListFragment.newInstance(3);
        fragmentList.add(mCostListFragment_wdz);
        fragmentList.add(mCostListFragment_dzz);
        fragmentList.add(mCostListFragment_yqd);
        mWaybillPagerAdapter = new WaybillPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        mViewPager.setAdapter(mWaybillPagerAdapter);
        // The limit of 3 covers all three pages, so swiping between tabs never destroys and
        // rebuilds a fragment.
        mViewPager.setOffscreenPageLimit(3);
        // The tabs take their labels from the adapter and stay in step with swipes in both
        // directions.
        mTabLayout.setupWithViewPager(mViewPager);
    }


}
