/*
 * Loads a list of cost records for one bill status, taken from the fragment's arguments, into a
 * RecyclerView with pull-to-refresh and load-more. initData reads the status, builds the adapter
 * and requests page 1. Refresh and search reset mPage to 1 before requesting again, and load-more
 * requests the next page. Every request goes through getData, which writes the page, a page size
 * of 10 and the status into the shared mCostParamsMap, so a waybillNo set by search stays in later
 * requests. A first-page response replaces mItems, and a later page is appended to it.
 */
package com.galdelin.hzb.driver.module.cost.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.cost.bean.CostBean;
import com.galdelin.hzb.driver.module.cost.bean.CostPOJO;
import com.galdelin.hzb.driver.module.cost.viewbinder.CostItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

import me.drakeet.multitype.MultiTypeAdapter;

public class CostListFragment extends BaseSmartRefreshFragment implements OnItemClickListener {
    private Activity mActivity;
    private int mOrderBillStatus;//订单状态
    private int mPage = 1;//分页起始数
    /**
     * Set from hasNextPage in each successful response; onLoadMore makes a request only while this
     * is true.
     */
    private boolean isLoadFinish = false;//是否还有下一页
    /**
     * The map is reused across calls, which is why the search filter carries over to later pages.
     */
    private HashMap<String, Object> mCostParamsMap;

    public static final String EXTRA_ORDERBILLSTATUS = "EXTRA_ORDERBILLSTATUS";
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * CostActivity passes 1, 2 or 3 here.
     */
    public static CostListFragment newInstance(int orderbillstatus) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_ORDERBILLSTATUS, orderbillstatus);
        CostListFragment fragment = new CostListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cost_smartrefresh_recyclerview;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        super.initView();


    }

    @Override
    public void initData() {
        mActivity = getActivity();
        mCostParamsMap = new HashMap<>();
        mProgressDialogUtil = new ProgressDialogUtil(mActivity);
        // getArguments() returns null unless the fragment was created through newInstance.
        mOrderBillStatus = getArguments().getInt(EXTRA_ORDERBILLSTATUS);
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(CostBean.class, new CostItemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // getData changes mItems in place and then calls notifyDataSetChanged, which only works
        // because the adapter shows this same list.
        mAdapter.setItems(mItems);
    }

    private void getData() {
        mCostParamsMap.put("pageNum", mPage);
        mCostParamsMap.put("pageSize", 10);
        mCostParamsMap.put("orderBillStatus", mOrderBillStatus);
        // The loading dialog is stopped in onComplete.
        CustomProgressDialog.showLoading(mActivity);
        MKClient.getDownloadService()
                .getCostList(TAG, mCostParamsMap)
                .enqueue(new MKCallback<CostPOJO>() {
                    @Override
                    public void onSuccess(CostPOJO costPOJO) {
                        // A late response after the activity has started finishing, or one without
                        // data, leaves the list unchanged.
                        if (mActivity != null && !mActivity.isFinishing() && costPOJO != null && costPOJO.getData() != null) {
                            isLoadFinish = costPOJO.getData().isHasNextPage();
                            // A first page comes from the initial load, a refresh or a search. If
                            // it is empty, the empty layout is shown and the method returns before
                            // mPage and the adapter are touched.
                            if (mPage == 1) {
                                if (costPOJO.getData() == null
                                        || Utils.isEmpty(costPOJO.getData().getList())) {
                                    //数据为空，展示空布局
                                    showNoData();
                                    return;
                                } else {
                                    mItems.clear();
                                    mItems.addAll(costPOJO.getData().getList());
                                }
                            } else if (costPOJO.getData() != null
                                    && !Utils.isEmpty(costPOJO.getData().getList())) {
                                //不是第一页显示数据
                                mItems.addAll(costPOJO.getData().getList());
                            }
                            // For example, page 1 with hasNextPage true moves mPage to 2 for the
                            // next load-more. If hasNextPage is false, mPage stays the same and
                            // onLoadMore stops asking for pages.
                            if (isLoadFinish) {
                                mPage++;
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        // On a failed request, whichever page was asked for, the error text is
                        // shown as a toast and the empty layout is displayed.
                        if (mActivity != null && !mActivity.isFinishing()) {
                            ToastUtil.showShortToast(getActivity(), errorMsg);
                            showNoData();
                        }
                    }

                    @Override
                    public void onComplete() {
                        CustomProgressDialog.stopLoading();
                        finishSmartRefreshLayout();
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // A false value means the last response reported no further page, so the footer moves to
        // its no-more-data state without sending a request.
        if (!isLoadFinish) {
            //当加载完全部数据，不再加载
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    public void search(String cost) {
        // Clearing the map removes the previous keyword. An empty cost searches with no waybillNo
        // filter, and getData puts the page and status back into the map.
        mCostParamsMap.clear();
        if (!Utils.isEmpty(cost)) {
            mCostParamsMap.put("waybillNo", cost);
        }
        refreshData();
    }

    private void refreshData() {
        // The page is reset before getData so that the response is handled as a first page and
        // replaces mItems.
        mPage = 1;
        getData();
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
