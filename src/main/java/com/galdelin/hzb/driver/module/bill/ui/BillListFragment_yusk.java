/*
 * Shows a paged bill list fetched with queryType 20 and payStatus 2 and drawn by
 * BillItemYuSKViewBinder. Refresh, load-more and bill-number search all lead into getData. Here
 * isLoadFinish holds the negation of the server's hasNextPage, so true means the last page has
 * arrived. mPage advances after every accepted response except an empty first page. The refresh
 * and load-more animations are ended by fixed one-second timers, not from the network callback.
 * The loading view is shown and hidden through the base class's showLoading and hideLoading.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bill.bean.BillBean;
import com.galdelin.hzb.driver.module.bill.bean.BillPOJO;
import com.galdelin.hzb.driver.module.bill.bean.BillParams;
import com.galdelin.hzb.driver.module.bill.bean.InvoiceStatusBean;
import com.galdelin.hzb.driver.module.bill.viewbinder.BillItemYuSKViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.litepal.LitePal;

public class BillListFragment_yusk extends BaseSmartRefreshFragment implements OnItemClickListener {

    /**
     * Bill-type constants follow BillListFragment. newInstance stores no type, so initData's
     * getInt yields the Bundle default of 0.
     */
    public static final String EXTRA_BILLTYPE = "extra_billtype";
    public static final int BILLTYPE_DSK = 1;
    public static final int BILLTYPE_YSK = 2;
    public static final int BILLTYPE_YSUK = 3;
    private Activity mActivity;
    private int mPage=1;
    private ProgressDialogUtil mProgressDialogUtil;
    private int mBillType;
    private boolean isLoadFinish=false;
    private BillParams mBillParams;
    private ArrayList<InvoiceStatusBean> mInvoiceStatusBeans;

    public static BillListFragment_yusk newInstance() {
        Bundle args = new Bundle();
        BillListFragment_yusk fragment = new BillListFragment_yusk();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_smartrefresh_recyclerview;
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
        mActivity=getActivity();
        mBillParams=new BillParams();
        mProgressDialogUtil=new ProgressDialogUtil(mActivity);
        mBillType=getArguments().getInt(EXTRA_BILLTYPE);
        initRecyclerView();
        getData();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    private void initRecyclerView() {
        //根据账单的状态id查找状态名称
        mInvoiceStatusBeans= (ArrayList<InvoiceStatusBean>) LitePal.findAll(InvoiceStatusBean.class);
        mAdapter=new MultiTypeAdapter();
        // This binder is given only the click listener, not the status list.
        mAdapter.register(BillBean.class, new BillItemYuSKViewBinder(this));
        mAdapter.register(String.class,new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    private void getData(){
        mBillParams.setPageNum(mPage);
        mBillParams.setPageSize(10);
        // Query fields are reapplied on every call, so a fresh params object made by search still
        // carries them.
        mBillParams.setQueryType(20);
        mBillParams.setPayStatus(2);
        showLoading();
        MKClient.getDownloadService().getBillList(TAG,mBillParams).enqueue(new MKCallback<BillPOJO>() {
            @Override
            public void onSuccess(BillPOJO result) {
                if (mActivity!=null&&!mActivity.isFinishing()&&result!=null&&result.getData()!=null){
                    // Inverted relative to the other bill lists: true here means the server has no
                    // further page.
                    isLoadFinish=!result.getData().isHasNextPage();
                    // An empty page 1 shows the empty state and returns before mPage moves. A
                    // non-empty one replaces mItems, and later pages append.
                    if(mPage==1){
                        if(result.getData()==null|| Utils.isEmpty(result.getData().getList())){
                            showNoData();
                            return;
                        }else {
                            mItems.clear();
                            mItems.addAll(result.getData().getList());
                        }
                    }else {
                        if(result.getData()!=null&&!Utils.isEmpty(result.getData().getList())){
                            mItems.addAll(result.getData().getList());
                        }
                    }
                    // Advances after every accepted response, even on the last page, and
                    // onLoadMore's isLoadFinish check then stops further requests. Example: page 1
                    // returns 10 bills with hasNextPage false, giving mPage 2 and isLoadFinish
                    // true, so the next load-more shows no more data.
                    mPage++;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String msg, int code) {
                // Only a toast is shown. The current rows stay as they are and no empty state
                // appears.
                if (mActivity!=null&&!mActivity.isFinishing()) {
                    ToastUtil.showShortToast(getActivity(),msg);
                }
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // true means the previous response had no next page, so only the footer changes.
        if(isLoadFinish){ //已加载完毕
                refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            getData();
            // Ends the load-more animation after 1000 ms, however long the request takes.
            refreshLayout.finishLoadMore(1000);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        // Like load-more, the refresh animation is ended by a fixed 1000 ms timer rather than by
        // the response.
        refreshLayout.finishRefresh(1000);
    }

    /**
     * 根据账单编号搜索
     */
    public void search(String billNo){
        mBillParams=new BillParams();
        if(!Utils.isEmpty(billNo)){
            mBillParams.setBillNo(billNo);
        }
        refreshData();
    }

    public void refreshData(){
        // Clearing isLoadFinish first lets load-more fetch again after a refresh, until the new
        // response sets it anew.
        isLoadFinish=false;
        mPage=1;
        getData();
    }

    @Override
    public void onItemClick(View view, int position) {
    }
}
