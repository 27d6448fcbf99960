/*
 * Pages through the driver's complaints with pull-to-refresh and load-more. mParams holds the
 * current filter and page and is reused for every request. getData() sends it, appends the
 * returned page to mItems, advances mPage and sets isLoadFinish from hasNextPage. A refresh or a
 * new filter event calls reload(), which restarts at page 1 and keeps the filter. onLoadMore
 * requests another page only while isLoadFinish is false.
 */
package com.galdelin.hzb.driver.module.complaint.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintBean;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintFilterBean;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintListParamsBean;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintPOJO;
import com.galdelin.hzb.driver.module.complaint.viewbinder.ComplaintItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The driver's complaints, ten per page, newest first as the server sends them. The filter icon
 * opens ComplaintFilterActivity, whose choice (status and time range) comes back as the
 * filter_complaintstatus event and reloads the list from page 1. A row opens the complaint detail.
 */
public class MyComplaintActivity extends BaseToolbarSmartRefreshActivity implements OnItemClickListener {
    /**
     * Rows asked for per request.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Keeps the last filter, so pull-to-refresh reloads with it.
     */
    private final ComplaintListParamsBean mParams = new ComplaintListParamsBean();
    /**
     * Next page to request, starting at 1; it goes up only after a non-empty page arrives.
     */
    private int mPage = 1;
    /**
     * True once the server has said there is no further page or has returned nothing.
     */
    private boolean isLoadFinish = false;

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyComplaintActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycomplaint;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; requests go straight through MKClient.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.tv_filter).setOnClickListener(v -> ComplaintFilterActivity.runActivity(this));
    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.my_complaint));
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(ComplaintBean.class, new ComplaintItemViewBinder(this));
        // String items are drawn by RecyclerViewCommonBinder, so mItems can hold more than
        // ComplaintBean.
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem event) {
        // Other event types and other payloads are ignored.
        if (EventBusItem.EVENT_FILTER_COMPLAINTSTATUS.equals(event.getEventType())
                && event.getEventObj() instanceof ComplaintFilterBean) {
            ComplaintFilterBean filter = (ComplaintFilterBean) event.getEventObj();
            mParams.setComplaintStatus(filter.getComplaintStatus());
            mParams.setStartTime(filter.getStartTime());
            mParams.setEndTime(filter.getEndTime());
            reload();
        }
    }

    private void reload() {
        mPage = 1;
        isLoadFinish = false;
        getData();
    }

    private void getData() {
        // Page number and size are written on every call, so the same mParams serves page 1 and
        // later pages.
        mParams.setPageNum(mPage);
        mParams.setPageSize(PAGE_SIZE);
        MKClient.getDownloadService().getComplaintList(TAG, mParams).enqueue(new MKCallback<ComplaintPOJO>() {
            @Override
            public void onSuccess(ComplaintPOJO pojo) {
                // The reply may arrive while the activity is closing; nothing is updated then.
                if (isFinishing()) {
                    return;
                }
                boolean empty = pojo == null || pojo.getData() == null || Utils.isEmpty(pojo.getData().getList());
                // An empty first page shows the no-data view and returns early, with isLoadFinish
                // set to true.
                if (mPage == 1) {
                    if (empty) {
                        isLoadFinish = true;
                        showNodata();
                        return;
                    }
                    // Only a non-empty first page replaces the old rows; later pages are appended.
                    mItems.clear();
                }
                if (!empty) {
                    mItems.addAll(pojo.getData().getList());
                    mPage++;
                }
                // For example, page 1 with 10 items and hasNextPage true leaves mPage at 2 and
                // isLoadFinish false, and an empty later page sets isLoadFinish to true. Because
                // || short-circuits, pojo.getData() is reached only when empty is false, and pojo
                // is non-null then.
                isLoadFinish = empty || !pojo.getData().isHasNextPage();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (!isFinishing()) {
                    ToastUtil.showShortToast(MyComplaintActivity.this, errorMsg);
                }
            }

            @Override
            public void onComplete() {
                // Runs after success or failure and ends whichever indicator is showing;
                // mRefreshLayout may be null.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // The instanceof check skips String rows, which carry no id.
        if (view.getId() == R.id.item_complaint && mItems.get(position) instanceof ComplaintBean) {
            ComplaintDetailActivity.runActivity(this, ((ComplaintBean) mItems.get(position)).getId());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reload();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (isLoadFinish) {
            // Ends the load-more footer and shows that all data is loaded.
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }
}
