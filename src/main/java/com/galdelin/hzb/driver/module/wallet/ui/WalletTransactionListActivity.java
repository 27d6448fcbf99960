/*
 * Shows a paged list of wallet transaction records for one account, whose number arrives in the
 * launching intent. initData reads that number, binds the adapter to the base class's shared
 * mItems list, and loads page 1 through getNewData. onRefresh resets paging and reloads from page
 * 1, and onLoadMore asks for the next page until isLoadFinish is set. mPage and isLoadFinish are
 * the state shared between the network callbacks and the two refresh handlers: the callbacks
 * advance the page and set the end flag, and the handlers read or reset them.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionListParams;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionNewListParams;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionRecords;
import com.galdelin.hzb.driver.module.wallet.viewbinder.WalletTransactionItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.drakeet.multitype.MultiTypeAdapter;

public class WalletTransactionListActivity extends BaseToolbarSmartRefreshActivity {
    /**
     * Account number taken from the "mbrno" extra; getNewData sends it as the account id of each
     * page request.
     */
    private String mbrNo;
    /**
     * Next page to request, starting at 1. It advances only after a successful load that is not an
     * empty first page, and onRefresh sets it back to 1.
     */
    private int mPage = 1;
    /**
     * Set once a later page comes back empty or with fewer than 10 records; while it is true,
     * onLoadMore stops asking the server.
     */
    private boolean isLoadFinish = false;
    /**
     * Starts this screen with the account number under the "mbrno" key, which initData reads back,
     * and plays a slide-in transition.
     */
    public static void runActivity(Activity activity, String mbrNo) {
        Intent intent = new Intent(activity, WalletTransactionListActivity.class);
        intent.putExtra("mbrno", mbrNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_walletdetail;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The account number must be read before the first load because getNewData sends it, and the
     * adapter must exist first because the load's callback notifies it.
     */
    @Override
    public void initData() {
        mbrNo = getIntent().getStringExtra("mbrno");
        initToolBar("资金流水");
        initRecyclerView();
        getNewData();
    }

    private void initRecyclerView() {
        // Transaction records render with the transaction item binder and String entries with the
        // common binder. setItems binds the base class's mItems list itself, so changing mItems
        // and calling notifyDataSetChanged is enough to refresh the rows.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(TransactionRecords.class, new WalletTransactionItemViewBinder());
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    /**
     * Follows the same paging flow as getNewData against the transaction list endpoint, using
     * mbrNo and pageNum and reading the page from getList() instead of getRecords().
     */
    private void getData() {
        TransactionListParams params = new TransactionListParams();
        params.setMbrNo(mbrNo);
        params.setPageNum(mPage);
        params.setPageSize(10);
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().getTransactionList(TAG, params).enqueue(new MKCallback<TransactionListPOJO>() {
            @Override
            public void onSuccess(TransactionListPOJO data) {
                if (isFinishing()) {return;}
                if (data == null) {return;}
                Log.d(TAG, "getTransactionList size " + data.getData().getList().size()+ "");
                if (mPage == 1) {
                    if (data.getData() == null || Utils.isEmpty(data.getData().getList())) {
                        showNodata();
                        return;
                    }
                    mItems.clear();
                    mItems.addAll(data.getData().getList());
                } else {
                    if (data.getData() == null || Utils.isEmpty(data.getData().getList())) {
                        isLoadFinish = true;
                    } else {
                        mItems.addAll(data.getData().getList());
                        if(data.getData().getList().size() < 10) {
                            isLoadFinish = true;
                        }
                    }
                }
                mPage++;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {return;}
                Log.d(TAG, "onFail " + msg + " code " + code + "");
                ToastUtil.showShortToast(WalletTransactionListActivity.this, msg);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "getData onComplete");
                CustomProgressDialog.stopLoading();
            }
        });
    }

    /**
     * Fetches page mPage with 10 records per page and merges it into mItems. The loading dialog is
     * modal and is closed in onComplete after both success and failure.
     */
    private void getNewData() {
        TransactionNewListParams params = new TransactionNewListParams();
        params.setAccountId(mbrNo);
        params.setPageNo(mPage);
        params.setPageSize(10);
        CustomProgressDialog.showLoading(this, "加载中...", false);
        MKClient.getDownloadService().getTransactionNewList(TAG, params).enqueue(new MKCallback<TransactionPOJO>() {
            @Override
            public void onSuccess(TransactionPOJO data) {
                if (isFinishing()) {
                    return;
                }
                if (data == null) {
                    return;
                }
                Log.d(TAG, "getTransactionList size " + (data.getData() == null || data.getData().getRecords() == null ? 0 : data.getData().getRecords().size()) + "");
                // Page 1 replaces the list. An empty first page shows the no-data view and returns
                // before mPage advances, so the next request asks for page 1 again.
                if (mPage == 1) {
                    if (data.getData() == null || Utils.isEmpty(data.getData().getRecords())) {
                        showNodata();
                        return;
                    }
                    mItems.clear();
                    mItems.addAll(data.getData().getRecords());
                } else {
                    // Later pages append to the list. Example: 23 records arrive as pages of 10,
                    // 10 and 3; the short third page sets isLoadFinish, so the next load-more ends
                    // with no more data.
                    if (data.getData() == null || Utils.isEmpty(data.getData().getRecords())) {
                        isLoadFinish = true;
                    } else {
                        mItems.addAll(data.getData().getRecords());
                        if (data.getData().getRecords().size() < 10) {
                            isLoadFinish = true;
                        }
                    }
                }
                // The page advances only here, after the merge, so a failed request asks for the
                // same page again on the next load.
                mPage++;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String msg, int code) {
                if (isFinishing()) {
                    return;
                }
                Log.d(TAG, "onFail " + msg + " code " + code + "");
                ToastUtil.showShortToast(WalletTransactionListActivity.this, msg);
            }

            @Override
            public void onComplete() {
                Log.d(TAG, "getData onComplete");
                CustomProgressDialog.stopLoading();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // finishLoadMore(1000) closes the footer after a fixed delay, not when the request
        // returns.
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getNewData();
            refreshLayout.finishLoadMore(1000);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the end flag and the page together lets the refreshed list page forward again
        // from the start. The first page's callback clears the old items before adding the new
        // ones.
        isLoadFinish = false;
        mPage = 1;
        getNewData();
        refreshLayout.finishRefresh(1000);
    }
}
