/*
 * Shows a paged bill list fetched with queryType 2 and payType 1, and lets the user confirm bills
 * through the oprateBill service. Paging follows the same scheme: getData sends mPage, onSuccess
 * stores hasNextPage in isLoadFinish and advances mPage only when another page exists, and
 * refreshData restarts at page 1. Confirmation has two routes. confirm() collects every selected
 * BillBean through updateSelect and sends their ids in one request, while the row's tv_confirm
 * button sends a single value. Both routes reload the list on success, and refreshData also clears
 * the selection tally.
 */
package com.galdelin.hzb.driver.module.bill.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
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
import com.galdelin.hzb.driver.module.bill.bean.OprateBillParams;
import com.galdelin.hzb.driver.module.bill.viewbinder.BillItemViewBinder_dqr;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.litepal.LitePal;

/**
 * 待确认列表
 */
public class BillListFragment_dqr extends BaseSmartRefreshFragment implements OnItemClickListener {

    public static final String EXTRA_ORDERBILLSTATUS = "EXTRA_ORDERBILLSTATUS";
    private Activity mActivity;
    private int mPage=1;
    private ProgressDialogUtil mProgressDialogUtil;
    private boolean isLoadFinish=false;
    private BillParams mBillParams;
    private ArrayList<InvoiceStatusBean> mInvoiceStatusBeans;

    /**
     * No arguments are stored, because this list's query is fixed in getData.
     */
    public static BillListFragment_dqr newInstance() {
        Bundle args = new Bundle();
        BillListFragment_dqr fragment = new BillListFragment_dqr();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_billlist_dqr;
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
        // mActivity is kept for the checks in onSuccess and onFail. Its ProgressDialogUtil is the
        // dialog used by confirm().
        mActivity=getActivity();
        mBillParams=new BillParams();
        mProgressDialogUtil=new ProgressDialogUtil(mActivity);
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
        // The binder receives this fragment. onItemClick then tells row taps from confirm-button
        // taps by the clicked view's id.
        mAdapter.register(BillBean.class, new BillItemViewBinder_dqr(this,mInvoiceStatusBeans));
        mAdapter.register(String.class,new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    /**
     * There is no null guard here, so mBillParams must already have been created by initData or
     * search.
     */
    private void getData(){
        mBillParams.setPageNum(mPage);
        mBillParams.setPageSize(10);
        // queryType and payType are reapplied on each call, so they survive the fresh params that
        // search creates.
        mBillParams.setQueryType(2);
        mBillParams.setPayType(1);
        CustomProgressDialog.showLoading(mActivity);
        MKClient.getDownloadService().getBillList(TAG,mBillParams).enqueue(new MKCallback<BillPOJO>() {
            @Override
            public void onSuccess(BillPOJO result) {
                if (mActivity!=null&&!mActivity.isFinishing()&&result!=null&&result.getData()!=null){

                    // Logs each bill and its detail rows. The inner loop reads
                    // getBillDetailBeans().size() directly, so every bill in the response needs a
                    // non-null detail list at this point.
                    for(int n=0;result.getData().getList()!=null&&n<result.getData().getList().size();n++){
                        Log.d(TAG, "getBillList " + result.getData().getList().size());
                        Log.d(TAG, "getBillList " + result.getData().getList().get(n).toString());
                        for(int p=0;p<result.getData().getList().get(n).getBillDetailBeans().size();p++){
                            Log.d(TAG, "getBillDetail " + result.getData().getList().get(n).getBillDetailBeans().get(p).toString());
                        }
                    }
                    // true means the server reported a further page. onLoadMore fetches only in
                    // that case.
                    isLoadFinish=result.getData().isHasNextPage();
                    // Page 1 either shows the empty state and returns, or replaces mItems. Later
                    // pages append whatever non-empty list arrives.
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
                // Dismisses the dialog and the refresh animation only while the activity is still
                // alive.
                if(getActivity()!=null&&!getActivity().isFinishing()){
                    CustomProgressDialog.stopLoading();
                    finishSmartRefreshLayout();
                }
            }
        });
    }

    /**
     * Tally of the current selection. updateSelect rebuilds it and resetSelect zeroes it.
     */
    private float mTotalAmount;
    private int mCount;
    /**
     * Selected bills gathered from mItems. The same list is cleared and refilled rather than
     * replaced.
     */
    private final ArrayList<BillBean> mBillBeans=new ArrayList<>();
    /**
     * Checks mBillBeans, which updateSelect fills during confirm and refreshData empties, and
     * shows a prompt when it holds no bills.
     */
    void addDissent(){
        if(Utils.isEmpty(mBillBeans)){
            ToastUtil.showShortToast(getActivity(),"请选择对账单");
            return;
        }
    }

    void confirm(){
        // Rebuilds the selection from the beans' isSelect flags first, so the ids sent match what
        // is checked at the moment of the call.
        updateSelect();
        if(Utils.isEmpty(mBillBeans)){
            ToastUtil.showShortToast(getActivity(),"请选择对账单");
            return;
        }
        OprateBillParams param=new OprateBillParams();
        param.setBizType(1);
        param.setAction("confirm");
        // The id array is sized to the selection and filled in list order. Example: two selected
        // bills with ids 31 and 47 give billIdList [31, 47].
        param.setBillIdList(new int[mBillBeans.size()]);
        for (int m = 0; m < mBillBeans.size(); m++) {
            param.getBillIdList()[m]=mBillBeans.get(m).getId(); //对账单id
        }
        // This path uses ProgressDialogUtil rather than CustomProgressDialog, and its own
        // onComplete closes it.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().oprateBill(TAG,param).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO result) {
                if(getActivity()!=null&&!getActivity().isFinishing()){
                    // A successful confirmation reloads page 1, and that reload clears the
                    // selection through resetSelect.
                    refreshData();
                }
            }

            @Override
            public void onFail(String msg, int code) {
                if(getActivity()!=null&&!getActivity().isFinishing()){
                    ToastUtil.showShortToast(getActivity(),msg);
                }
            }

            @Override
            public void onComplete() {
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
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
        mBillParams=new BillParams();
        if(!Utils.isEmpty(billNo)){
            mBillParams.setBillNo(billNo);
        }
        refreshData();
    }

    public void refreshData(){
        mPage=1;
        resetSelect();
        getData();
    }

    @Override
    public void onItemClick(View view, int position) {
        // A row tap opens the pending-confirmation detail screen with the tapped bean under
        // "extra_bill_dqr_detail".
        if(view.getId()==R.id.item_bill){
            BillBean billBean= (BillBean) mItems.get(position);
            Intent intent=new Intent(getActivity(), BillDetailDQRActivity.class);
            intent.putExtra("extra_bill_dqr_detail",billBean);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }else if(view.getId()==R.id.tv_confirm){
            // Sends a one-element billIdList holding the position argument as given. The selection
            // in mBillBeans is neither read nor changed.
            OprateBillParams param=new OprateBillParams();
            param.setBizType(1);
            param.setAction("confirm");
            param.setBillIdList(new int[1]);
            // The confirm button hands over the bill id itself, not an adapter position.
            param.getBillIdList()[0]=position; //当前item对账单id
            CustomProgressDialog.showLoading(mActivity);
            MKClient.getDownloadService().oprateBill("TAG",param).enqueue(new MKCallback<BasePOJO>() {
                @Override
                public void onSuccess(BasePOJO result) {
                    if(getActivity()!=null&&!getActivity().isFinishing()){
                        refreshData();
                    }
                }

                @Override
                public void onFail(String msg, int code) {
                    if(getActivity()!=null&&!getActivity().isFinishing()){
                        ToastUtil.showShortToast(getActivity(),msg);
                    }
                }

                @Override
                public void onComplete() {
                    CustomProgressDialog.stopLoading();
                }
            });
        }
    }

    /**
     * 重置选择结果
     */
    private void resetSelect(){
        // Clears only the fragment's own tally. The isSelect flags on beans still in mItems are
        // left as they are.
        mBillBeans.clear();
        mCount=0;
        mTotalAmount=0f;
    }

    /**
     * 更新已选项，计算总计
     */
    private void updateSelect(){
        mBillBeans.clear();
        mCount=0;
        mTotalAmount=0f;
        // Entries that are not BillBean, such as String rows, are skipped. Example: selected bills
        // with remainAmount 100.5 and 20, plus one unselected bill, give mCount 2, mTotalAmount
        // 120.5 and two beans in mBillBeans.
        for(int i=0;i<mItems.size();i++){
            if(mItems.get(i) instanceof BillBean){
                BillBean dqrBean= (BillBean) mItems.get(i);
                if(dqrBean.isSelect()){
                    mCount++;
                    mTotalAmount+=dqrBean.getRemainAmount();
                    mBillBeans.add(dqrBean);
                }
            }

        }

    }

}
