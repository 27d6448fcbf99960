/*
 * Shows a tab bar over a pager of seven waybill list pages. Each page is a PreWaybillListFragment
 * built with its own integer status argument. initData builds the tabs and then wires the click
 * handlers, and the handlers use the activity that initView stored in mActivity. Tab titles and
 * pages are two parallel lists kept in the same order, and TabLayoutMediator labels each tab by
 * position. Selecting a tab shows a toast and calls refreshData on the page whose title matches
 * the tab text.
 */
package com.galdelin.hzb.driver.module.prehome.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.databinding.FragmentPreMywaybillBinding;
import com.galdelin.hzb.driver.module.home.ui.ViewPagerAdapter;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;

import java.util.ArrayList;
import java.util.List;

public class PreOutWaybillFragment extends PreBaseViewBindingFragment<FragmentPreMywaybillBinding> {

	/**
	 * Host activity captured in initView; the click lambdas, showAllWaybill and the tab listener
	 * all read it when they fire.
	 */
	private Activity mActivity;

	public static PreOutWaybillFragment newInstance() {
		PreOutWaybillFragment fragment = new PreOutWaybillFragment();
		return fragment;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected FragmentPreMywaybillBinding onCreateViewBinding(@NonNull LayoutInflater inflater, ViewGroup container) {
		return FragmentPreMywaybillBinding.inflate(inflater, container, false);
	}


	@Override
	public void initView() {
		// Captured here so later listeners do not call getActivity themselves.
		mActivity = getActivity();
	}

	@Override
	public void initData() {
		// Tabs and pages are built first, then the login and search click handlers are attached.
		initTab();
		initListener();
	}

	private void initListener() {
		// The login button opens LoginActivity from the stored activity; the search icon only
		// shows a toast.
		mViewBinding.preLogin.setOnClickListener(v -> LoginActivity.runActivity(mActivity));
		mViewBinding.ivSearchWayBill.setOnClickListener(v -> showToast(mActivity));
	}

	/**
	 * Target of the generated PreOutWaybillFragment_ViewBinding, which routes debounced clicks on
	 * the search icon here.
	 */
	@OnClick(R.id.iv_search_way_bill)
	void showAllWaybill() {
		showToast(mActivity);
	}

	/**
	 * Position i holds the page shown under tab i; the tab listener fetches pages by these fixed
	 * indexes 0 to 6.
	 */
	private final List<Fragment> myFragments = new ArrayList<>();

	private void initTab() {
		// When the fragment is not attached to an activity, no tabs, pages or adapter are set up.
		if (getActivity() == null) {
			return;
		}
		// Titles must stay in the same order as myFragments, because the mediator sets each tab's
		// text from dataList.get(position).
		List<String> dataList = new ArrayList<>();
		dataList.add(getString(R.string.all));
		dataList.add(getString(R.string.djc));
		dataList.add(getString(R.string.dcc));
		dataList.add(getString(R.string.ysz));
		dataList.add(getString(R.string.ysd));
		dataList.add(getString(R.string.yqs));
		dataList.add(getString(R.string.yzf));
		// Each page gets one status value in its arguments: 0, 500, 550, 600, 700, 800 and 1, in
		// tab order.
		myFragments.add(0, PreWaybillListFragment.newInstance(0));
		myFragments.add(1, PreWaybillListFragment.newInstance(500));
		myFragments.add(2, PreWaybillListFragment.newInstance(550));
		myFragments.add(3, PreWaybillListFragment.newInstance(600));
		myFragments.add(4, PreWaybillListFragment.newInstance(700));
		myFragments.add(5, PreWaybillListFragment.newInstance(800));
		myFragments.add(6, PreWaybillListFragment.newInstance(1));
		// The raw List cast lets the fragment list pass to the adapter's constructor.
		ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getActivity(), (List) myFragments);
		mViewBinding.billViewpager.setAdapter(viewPagerAdapter);
		// The offscreen limit equals the tab count (7), so every page is kept within the retained
		// range around the current one.
		mViewBinding.billViewpager.setOffscreenPageLimit(dataList.size());
		mViewBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

			public void onTabSelected(TabLayout.Tab tab) {
				showToast(mActivity);
				String tabText = String.valueOf(tab.getText());
				LogUtil.i("wuwei", "MyWaybillFragment--onTabSelected--" + tabText);
				// The tab text is compared to each title resource, and the first match picks the
				// page; selecting the third tab matches R.string.dcc and refreshes
				// myFragments.get(2). The first tab is matched against a literal string rather
				// than R.string.all, so it refreshes only when its text equals that literal.
				if (tabText.equals(getString(R.string.djc))) {
					((PreWaybillListFragment) myFragments.get(1)).refreshData();
				} else if (tabText.equals(getString(R.string.dcc))) {
					((PreWaybillListFragment) myFragments.get(2)).refreshData();
				} else if (tabText.equals(getString(R.string.ysz))) {
					((PreWaybillListFragment) myFragments.get(3)).refreshData();
				} else if (tabText.equals(getString(R.string.ysd))) {
					((PreWaybillListFragment) myFragments.get(4)).refreshData();
				} else if (tabText.equals(getString(R.string.yqs))) {
					((PreWaybillListFragment) myFragments.get(5)).refreshData();
				} else if (tabText.equals(getString(R.string.yzf))) {
					((PreWaybillListFragment) myFragments.get(6)).refreshData();
				} else if (tabText.equals("全部")) {
					((PreWaybillListFragment) myFragments.get(0)).refreshData();
				}
			}


			public void onTabUnselected(TabLayout.Tab tab) {
			}


			public void onTabReselected(TabLayout.Tab tab) {
				// Reselecting a tab only logs and does not refresh.
				LogUtil.i("wuwei", "onTabReselected");
			}
		});
		// The two true flags make the mediator rebuild tabs when the adapter data changes and
		// scroll the pager smoothly on a tab click.
		new TabLayoutMediator(mViewBinding.tablayout, mViewBinding.billViewpager, true, true, (tab, position) -> tab.setText((CharSequence) dataList.get(position))).attach();
	}

	public void refreshData() {
	}
}
