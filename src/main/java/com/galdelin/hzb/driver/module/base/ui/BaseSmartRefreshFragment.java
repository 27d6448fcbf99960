/*
 * Adds a pull-to-refresh list to BaseFragment. The layout must contain common_recycler_view and
 * common_layout_smartrefreshlayout, and initView makes this fragment the refresh and load-more
 * listener for the latter. mItems holds the list data, where the strings item_loading and
 * item_nodata act as placeholder rows next to real items. reportError posts a page trigger event
 * and only logs the outcome.
 */
package com.galdelin.hzb.driver.module.base.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public abstract class BaseSmartRefreshFragment<P extends BasePresenter> extends BaseFragment<P> implements
        OnRefreshLoadMoreListener, OnLoadMoreListener {

    @BindView(R.id.common_recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.common_layout_smartrefreshlayout)
    public SmartRefreshLayout mRefreshLayout;

    public MultiTypeAdapter mAdapter;
    public ArrayList<Object> mItems = new ArrayList<>();

    @Override
    public void initView() {
        // Subclasses that override initView must call super, or pull and load-more gestures reach
        // no listener.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    public void showLoading() {
        if (mItems == null) {
            return;
        }
        // The contains check keeps at most one loading row at index 0, so repeated calls do not
        // stack. The list change shows only once the adapter is notified.
        if (!mItems.contains("item_loading")) {
            mItems.add(0, "item_loading");
        }
    }

    public void hideLoading() {
        if (mItems == null) {
            return;
        }
        if (mItems.contains("item_loading")) {
            // remove(Object) drops the first equal element, which is the single one showLoading
            // adds.
            mItems.remove("item_loading");
        }
    }

    public void showNoData() {
        if (mItems == null) {
            return;
        }
        // Clearing first means the screen shows only the no-data row, whatever data was loaded
        // before.
        mItems.clear();
        mItems.add(0, "item_nodata");
        if (mAdapter == null) {
            mAdapter = new MultiTypeAdapter();
        }
        mAdapter.notifyDataSetChanged();
    }

    public void hideNoData() {
        if (mItems == null) {
            return;
        }
        if (mItems.contains("item_nodata")) {
            mItems.remove("item_nodata");
            if (mAdapter == null) {
                mAdapter = new MultiTypeAdapter();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    public void finishSmartRefreshLayout() {
        // The null check covers calls made before ButterKnife binds the view or after it unbinds.
        if (mRefreshLayout == null) {
            return;
        }
        // Both are finished whatever started, so one call suits refresh and load-more results
        // alike.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    public void reportError(PageTriggerEventParams params){
        Log.d("TAGG", "unbindTrailerParams " + params.toString());
        MKClient.getDownloadService().insertPageTriggerEvent(TAG,params)
                .enqueue(new MKCallback<PageTriggerEventResponse>() {
                    @Override
                    public void onSuccess(PageTriggerEventResponse response) {
                        Log.d("TAGG", "insertPageTriggerEvent onSuccess " + response.toString());
                    }

                    @Override
                    public void onFail(String message, int code) {
                        Log.d("TAGG", "insertPageTriggerEvent onFail " + message);
                    }

                    @Override
                    public void onComplete() {
                        Log.d("TAGG", "insertPageTriggerEvent onComplete ");
                    }
                });
    }
}
