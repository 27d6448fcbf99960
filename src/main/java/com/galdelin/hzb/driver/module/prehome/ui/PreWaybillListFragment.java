/*
 * A refreshable list page whose status integer arrives in its arguments under
 * EXTRA_WAYBILL_STATUS. The pull-to-refresh and load-more callbacks just close their indicators
 * after a delay, and each resume calls refreshData. getPresenter returns null, so this page
 * supplies no presenter to its base class.
 */
package com.galdelin.hzb.driver.module.prehome.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PreWaybillListFragment extends BaseSmartRefreshFragment implements OnItemClickListener {


	/**
	 * Argument key under which newInstance stores the status passed by PreOutWaybillFragment.
	 */
	public static final String EXTRA_WAYBILL_STATUS = "waybill_status";
	private Activity mActivity;

	/**
	 * The status goes in the arguments Bundle so it is saved and restored with the fragment.
	 */
	public static PreWaybillListFragment newInstance(int waybillStatus) {
		Bundle args = new Bundle();
		args.putInt(EXTRA_WAYBILL_STATUS, waybillStatus);
		PreWaybillListFragment fragment = new PreWaybillListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void initView() {
		super.initView();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_waybill_recyclerview;
	}

	@Override
	protected BasePresenter getPresenter() {
		return null;
	}

	public void initData() {
		// The activity is stored here rather than in initView.
		mActivity = getActivity();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// Finishes the refresh animation after a 3000 ms delay; no data is requested.
		refreshLayout.finishRefresh(3000);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs each time the page resumes, as well as when its tab is selected in
		// PreOutWaybillFragment.
		refreshData();
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// Same 3000 ms delayed finish for the load-more indicator.
		refreshLayout.finishLoadMore(3000);
	}

	@Override
	public void onItemClick(View view, int pos) {

	}

	public void refreshData() {
	}

}
