package com.galdelin.hzb.driver.module.base.ui;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Toolbar screen holding a pull-to-refresh list. The layout must contain common_recycler_view and
 * common_layout_smartrefreshlayout; this screen is their refresh and load-more listener.
 */
public abstract class BaseToolbarSmartRefreshActivity<P extends BasePresenter> extends BaseToolbarActivity<P>
        implements OnRefreshLoadMoreListener {

    @BindView(R.id.common_recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.common_layout_smartrefreshlayout)
    public SmartRefreshLayout mRefreshLayout;

    public MultiTypeAdapter mAdapter;
    public ArrayList<Object> mItems = new ArrayList<>();

    @Override
    protected void initView() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Replaces every row with the single no-data row (drawn by RecyclerViewCommonBinder).
     */
    public void showNodata() {
        mItems.clear();
        mItems.add(RecyclerViewCommonBinder.ITEM_NODATA);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
