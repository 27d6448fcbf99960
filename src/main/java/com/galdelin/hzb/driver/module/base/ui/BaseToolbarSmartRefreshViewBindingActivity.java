package com.galdelin.hzb.driver.module.base.ui;

import androidx.viewbinding.ViewBinding;

import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * View-binding toolbar screen holding a pull-to-refresh list. initView() takes the refresh layout
 * from getSmartRefreshLayout() and listens to it; subclasses that override initView() call super
 * first.
 */
public abstract class BaseToolbarSmartRefreshViewBindingActivity<VB extends ViewBinding>
        extends BaseViewBindingToolbarActivity<VB> implements OnRefreshLoadMoreListener {

    protected SmartRefreshLayout mRefreshLayout;
    protected MultiTypeAdapter mAdapter;
    protected ArrayList<Object> mItems = new ArrayList<>();

    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    @Override
    protected void initView() {
        mRefreshLayout = getSmartRefreshLayout();
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Puts the loading row on top, once; the caller notifies the adapter.
     */
    public void showLoading() {
        if (!mItems.contains(RecyclerViewCommonBinder.ITEM_LOADING)) {
            mItems.add(0, RecyclerViewCommonBinder.ITEM_LOADING);
        }
    }

    /**
     * Replaces every row with the single no-data row.
     */
    public void showNodata() {
        mItems.clear();
        mItems.add(RecyclerViewCommonBinder.ITEM_NODATA);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void finishSmartRefreshLayout() {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
