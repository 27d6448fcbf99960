/*
 * Shows one paged bill list from the bill-list service, with a query chosen by the bill type given
 * to newInstance. initData reads that type, builds the adapter over the shared mItems list and
 * requests page 1. getData is then reused by pull-to-refresh and search (both through refreshData,
 * which resets mPage to 1) and by load-more. mPage, isLoadFinish and mBillParams are the state
 * these paths share. Each accepted response copies the server's hasNextPage into isLoadFinish and
 * advances mPage only when another page exists.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.content.Intent;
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
import com.galdelin.hzb.driver.module.bill.bean.BillBean;
import com.galdelin.hzb.driver.module.bill.bean.BillPOJO;
import com.galdelin.hzb.driver.module.bill.bean.BillParams;
import com.galdelin.hzb.driver.module.bill.bean.InvoiceStatusBean;
import com.galdelin.hzb.driver.module.bill.viewbinder.BillItemViewBinder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.litepal.LitePal;

public class BillListFragment extends BaseSmartRefreshFragment implements OnItemClickListener {

    /**
     * Argument key read by initData. BILLTYPE_DSK selects the queryType 5 request, and any other
     * value selects the queryType 3 request with payStatus 2.
     */
    public static final String EXTRA_BILLTYPE = "extra_billtype";
    public static final int BILLTYPE_DSK = 1;
    public static final int BILLTYPE_YSK = 2;
    private Activity mActivity;
    /**
     * Next page to request. It starts at 1, is reset to 1 by refreshData and grows only while the
     * server reports a next page.
     */
    private int mPage=1;
    private ProgressDialogUtil mProgressDialogUtil;
    private int mBillType;
    /**
     * Holds the last response's hasNextPage value, so true means another page can still be
     * fetched. onLoadMore reads it to choose between fetching and the no-more-data footer.
     */
    private boolean isLoadFinish=false;
    private BillParams mBillParams;
    private ArrayList<InvoiceStatusBean> mInvoiceStatusBeans;

    /**
     * Stores the bill type in the arguments bundle, and initData reads it back with getInt.
     */
    public static BillListFragment newInstance(int billType) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_BILLTYPE, billType);
        BillListFragment fragment = new BillListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill_recyclerview;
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
        // mActivity is captured here and checked by onSuccess and onFail before they touch the UI.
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
        mAdapter.register(BillBean.class, new BillItemViewBinder(this,mInvoiceStatusBeans));
        mAdapter.register(String.class,new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // Hands mItems itself to the adapter, so getData's changes to mItems appear once
        // notifyDataSetChanged runs.
        mAdapter.setItems(mItems);
    }

    private void getData(){
        // refreshData is public and may run before initData has created the params, so a missing
        // object is created here.
        if(mBillParams==null){
            mBillParams=new BillParams();
        }
        // Page number and size are rewritten on every call, so a fresh params object made by
        // search still gets paging fields.
        mBillParams.setPageNum(mPage);
        mBillParams.setPageSize(10);
        // Type 1 sets only queryType. Because search swaps in a new BillParams, no payStatus from
        // earlier carries over into a type-1 request.
        if(mBillType==BILLTYPE_DSK){
            mBillParams.setQueryType(5);
        }else {
            mBillParams.setQueryType(3);
            mBillParams.setPayStatus(2);
        }
        CustomProgressDialog.showLoading(mActivity);
        MKClient.getDownloadService().getBillList(TAG,mBillParams).enqueue(new MKCallback<BillPOJO>() {
            @Override
            public void onSuccess(BillPOJO result) {
                // The response is dropped when the activity is gone or the body or its data is
                // null, leaving the list unchanged.
                if (mActivity!=null&&!mActivity.isFinishing()&&result!=null&&result.getData()!=null){
                    isLoadFinish=result.getData().isHasNextPage();
                    // On page 1, an empty list shows the empty state and returns early, leaving
                    // mItems and mPage untouched. A non-empty list replaces the old rows. Example:
                    // a refresh returns 10 bills with hasNextPage true, so mItems holds those 10
                    // and mPage becomes 2.
                    if(mPage==1){
                        if(result.getData()==null|| Utils.isEmpty(result.getData().getList())){
                            showNoData();
                            return;
                        }else {
                            mItems.clear();
                            mItems.addAll(result.getData().getList());
                        }
                    }else {
                        // Later pages append. An empty later page adds nothing but still updates
                        // isLoadFinish.
                        if(result.getData()!=null&&!Utils.isEmpty(result.getData().getList())){
                            mItems.addAll(result.getData().getList());
                        }
                    }
                    if(isLoadFinish){ //含有下一页，即没有加载完毕，设置当前页自增
                        mPage++;
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String msg, int code) {
                if (mActivity!=null&&!mActivity.isFinishing()) {
                    ToastUtil.showShortToast(getActivity(),msg);
                    showNoData();
                }
            }

            @Override
            public void onComplete() {
                // Stops the dialog and the refresh or load-more animation without checking whether
                // the activity is still alive.
                CustomProgressDialog.stopLoading();
                finishSmartRefreshLayout();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Because isLoadFinish mirrors hasNextPage, false here means no further page. Example:
        // page 2 arrives with hasNextPage false, so mPage stays 2 and the next pull shows the
        // no-more-data footer.
        if(!isLoadFinish){ //已加载完毕
                refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            getData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * 根据账单编号搜索
     */
    public void search(String billNo){
        // A fresh params object drops any earlier bill number. An empty billNo therefore searches
        // with no bill-number filter.
        mBillParams=new BillParams();
        if(!Utils.isEmpty(billNo)){
            mBillParams.setBillNo(billNo);
        }
        refreshData();
    }

    public void refreshData(){
        mPage=1;
        getData();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped row is passed whole to the detail screen under the key "extra_bill_detail".
        BillBean billBean= (BillBean) mItems.get(position);
        Intent intent=new Intent(getActivity(),BillDetailActivity.class);
        intent.putExtra("extra_bill_detail",billBean);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
