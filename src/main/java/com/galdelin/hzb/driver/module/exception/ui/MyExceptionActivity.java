/*
 * Pages the driver's exception reports into the inherited mItems list and lets a row button recall
 * or confirm one report. mPage holds the next page to ask for, and isLoadFinish whether paging has
 * ended. reload resets both and calls getData. Pull-to-refresh, the refresh event and a successful
 * row action all go through reload. Each reply replaces the list when it is page 1 and appends
 * otherwise, then moves mPage on. Load-more asks the server only while isLoadFinish is false.
 */
package com.galdelin.hzb.driver.module.exception.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarSmartRefreshActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionBean;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionListParamsBean;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionPOJO;
import com.galdelin.hzb.driver.module.exception.viewbinder.ExceptionItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.drakeet.multitype.MultiTypeAdapter;
import retrofit2.Call;

/**
 * The transport exceptions the driver reported, ten per page. A pending report can be recalled
 * and one the shipper has handled can be confirmed; either reloads the list. A new report
 * (refresh_exceptionllist event) reloads it too.
 */
public class MyExceptionActivity extends BaseToolbarSmartRefreshActivity implements OnItemClickListener {
    /**
     * Rows asked per page; a full first page of 10 moves mPage from 1 to 2.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * One params object reused for every request; getData overwrites both fields before each call.
     */
    private final ExceptionListParamsBean mParams = new ExceptionListParamsBean();
    /**
     * Next page to fetch, counting from 1; it advances only after a reply that brought rows.
     */
    private int mPage = 1;
    /**
     * Becomes true when a reply is empty or reports no next page; onLoadMore then stops sending
     * requests.
     */
    private boolean isLoadFinish = false;

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MyExceptionActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myexception;
    }

    /**
     * No presenter: requests go straight to MKClient from this activity.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        initToolBar("我的异常");
        // Rows are matched by class, so ExceptionBean items use the exception binder and String
        // items the common binder within the same mItems list.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(ExceptionBean.class, new ExceptionItemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The adapter is given mItems, so the later clear and addAll followed by
        // notifyDataSetChanged redraw the rows.
        mAdapter.setItems(mItems);
        // First load asks for page 1.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem event) {
        // Only the exception-list refresh event is handled; every other event type is ignored.
        if (EventBusItem.EVENT_REFRESH_EXCEPTIONLLIST.equals(event.getEventType())) {
            reload();
        }
    }

    private void reload() {
        // The page must be back at 1 before getData runs, since getData sends mPage and onSuccess
        // clears the list only when mPage is 1.
        mPage = 1;
        isLoadFinish = false;
        getData();
    }

    private void getData() {
        mParams.setPageNum(mPage);
        mParams.setPageSize(PAGE_SIZE);
        MKClient.getDownloadService().getDriverExceptionList(TAG, mParams).enqueue(new MKCallback<ExceptionPOJO>() {
            @Override
            public void onSuccess(ExceptionPOJO pojo) {
                // A reply arriving after the screen starts finishing is dropped without touching
                // views.
                if (isFinishing()) {
                    return;
                }
                // A null reply, null data or empty list all count as empty.
                boolean empty = pojo == null || pojo.getData() == null || Utils.isEmpty(pojo.getData().getList());
                if (mPage == 1) {
                    // An empty first page ends paging and shows the no-data view; it returns
                    // before mItems is cleared.
                    if (empty) {
                        isLoadFinish = true;
                        showNodata();
                        return;
                    }
                    // Clearing only once page 1 has rows keeps the old rows on screen until the
                    // new ones are ready.
                    mItems.clear();
                }
                // mPage advances only when rows arrived, so the next request asks for the page
                // after the last one received.
                if (!empty) {
                    mItems.addAll(pojo.getData().getList());
                    mPage++;
                }
                // Example: page 2 brings 10 rows with hasNextPage false, so mPage becomes 3,
                // isLoadFinish true, and the next load-more stops. When empty is true, the ||
                // short-circuits before pojo.getData(), which may be null, is read.
                isLoadFinish = empty || !pojo.getData().isHasNextPage();
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (!isFinishing()) {
                    ToastUtil.showShortToast(MyExceptionActivity.this, errorMsg);
                }
            }

            @Override
            public void onComplete() {
                // Stops both the refresh and the load-more indicators, whichever one started this
                // request.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * The row button recalls a pending report or confirms a handled one.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Only the action button on an ExceptionBean row is handled; other views, and String rows,
        // are ignored.
        if (view.getId() != R.id.btn_exception_action || !(mItems.get(position) instanceof ExceptionBean)) {
            return;
        }
        ExceptionBean bean = (ExceptionBean) mItems.get(position);
        // The server calls take an array of ids; one row sends a one-element array.
        String[] ids = new String[]{String.valueOf(bean.getId())};
        Call<BasePOJO> call;
        String done;
        // Status chooses the call: pending (0) recalls and awaiting confirmation (1) confirms. Any
        // other status does nothing, as on rows where the binder hid the button.
        if (bean.getStatus() == ExceptionItemViewBinder.STATUS_PENDING) {
            call = MKClient.getDownloadService().recallWaybillException(TAG, ids);
            done = "已撤销";
        } else if (bean.getStatus() == ExceptionItemViewBinder.STATUS_TO_CONFIRM) {
            call = MKClient.getDownloadService().confirmWaybillException(TAG, ids);
            done = "已确认";
        } else {
            return;
        }
        call.enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                if (isFinishing()) {
                    return;
                }
                // done was fixed before the call, so the toast names the action that succeeded.
                ToastUtil.showShortToast(MyExceptionActivity.this, done);
                // Reloads from page 1 so the row shows its new status.
                reload();
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (!isFinishing()) {
                    ToastUtil.showShortToast(MyExceptionActivity.this, errorMsg);
                }
            }

            // Nothing to stop: a row action starts no refresh indicator.
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh starts over at page 1.
        reload();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // After the last page, the layout is told there is no more data instead of sending another
        // request.
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }
}
