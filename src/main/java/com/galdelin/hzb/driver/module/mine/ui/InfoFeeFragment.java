/*
 * Shows one payment-status slice of info-fee records as a paged list and lets the driver pay or
 * request a refund from a row. newInstance stores the status in the arguments, and initData turns
 * it into the request filter before binding mItems to the adapter. refreshData resets to page 1
 * and calls getData, which either replaces mItems or appends to it and then notifies the adapter.
 * Reloads run on resume, on pull-to-refresh, after a successful refund, and when the host activity
 * asks for one. Row button clicks reach onItemClick through InformationFeeViewBinder.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BaseDataPOJO;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.HttpManager;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.http.ObserverImp;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.home.present.GoodsInFoFeePresent;
import com.galdelin.hzb.driver.module.mine.bean.BizWayBillInfoFee;
import com.galdelin.hzb.driver.module.mine.bean.InfoFee;
import com.galdelin.hzb.driver.module.mine.bean.InfoFeeParamsBean;
import com.galdelin.hzb.driver.module.mine.constant.WXLaunch;
import com.galdelin.hzb.driver.module.mine.viewbinder.InformationFeeViewBinder;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoFeeFragment extends BaseSmartRefreshFragment implements OnItemClickListener {

    public static final String EXTRA_WAYBILL_STATUS = "waybill_status";
    private int mPage = 1; //分页
    /**
     * Copied from hasNextPage of the last answer, so true means the server reports another page
     * and onLoadMore should fetch, and false makes onLoadMore stop with no more data.
     */
    private boolean isLoadFinish = false;

    @BindView(R.id.go_to_navigation)
    RelativeLayout goToNavigationRL;
    private Activity mActivity;
    /**
     * Null means no status filter. This is what status 0 produces, and any other status is sent as
     * given.
     */
    private Integer payStatusObj;
    private InfoFeeParamsBean infoFeeParamsBean;
    public ArrayList<WaybillBean> WaybillBeanList = new ArrayList<>();

    /**
     * 提供给外部的创建方式
     */
    public static InfoFeeFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_WAYBILL_STATUS, status);
        InfoFeeFragment fragment = new InfoFeeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        mActivity = getActivity();
        // Worked example: newInstance(0) leaves payStatusObj null, so every record is requested;
        // newInstance(7) sends 7. A missing argument also falls back to 0.
        int status = getArguments().getInt(EXTRA_WAYBILL_STATUS, 0);
        if (status == 0) {
            payStatusObj = null;
        } else {
            payStatusObj = status;
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The String binder lets the shared list hold plain text rows next to InfoFee rows.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(InfoFee.class, new InformationFeeViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter is handed mItems itself, so getData only has to mutate that list and call
        // notifyDataSetChanged.
        mAdapter.setItems(mItems);
    }

    private void getData() {
        CustomProgressDialog.showLoading(mActivity, "加载中...");
        // The page is fixed when the request is sent, so a refreshData that resets mPage while
        // this call is in flight does not change how its answer is applied.
        final int page = mPage;
        MKClient.getDownloadService()
                .getInfoFeeList(TAG, payStatusObj, page)
                .enqueue(new MKCallback<BizWayBillInfoFee>() {
                    @Override
                    public void onSuccess(BizWayBillInfoFee recordInformationFee) {
                        // The answer can arrive after the host activity is gone, and touching
                        // views then is skipped.
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        // A missing body or data block shows the empty state and leaves mItems and
                        // the paging flags as they were.
                        if (recordInformationFee == null || recordInformationFee.getData() == null) {
                            showNoData();
                            return;
                        }
                        isLoadFinish = recordInformationFee.getData().isHasNextPage();
                        // Each answer goes by the page it asked for: the first page replaces the
                        // list. An empty first page shows the empty state and returns before
                        // mItems is touched.
                        if (page == 1) {
                            if (recordInformationFee.getData() == null || Utils.isEmpty(recordInformationFee.getData().getList())) {
                                showNoData();
                                return;
                            }
                            mItems.clear();
                            mItems.addAll(recordInformationFee.getData().getList());
                        } else {
                            // A later page that comes back empty adds nothing, but the rows
                            // already shown stay.
                            if (recordInformationFee.getData() != null && !Utils.isEmpty(recordInformationFee.getData().getList())) {
                                mItems.addAll(recordInformationFee.getData().getList());
                            }
                        }

                        // Worked example: page 1 with hasNextPage true sets mPage to 2, and the
                        // next load-more asks for page 2. If that answer says false, mPage stays 2
                        // and isLoadFinish becomes false, so the following load-more ends without
                        // a request.
                        if (isLoadFinish) {
                            mPage = page + 1;
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String message, int statusCode) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(getActivity(), message);
                        showNoData();
                    }

                    @Override
                    public void onComplete() {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        finishSmartRefreshLayout();
                        CustomProgressDialog.stopLoading();
                    }
                });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    /**
     * Public so InfoFeeManageActivity can reload a tab when it is selected or switched to by an
     * event.
     */
    public void refreshData() {
        mPage = 1;
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_fee_recyclerview;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(EventBusItem event) {
    }

    /**
     * position indexes mItems, and the row is cast to InfoFee. btn_pay opens the WeChat mini
     * program with the bill number, btn_refund requests a refund by waybill number, and any other
     * view id does nothing.
     */
    @Override
    public void onItemClick(View view, int position) {
        Log.e("onItemClick", "===> " + mItems.get(position).toString());
        InfoFee infoFee = (InfoFee) mItems.get(position);
        if (view.getId() == R.id.btn_pay) {
            WXLaunch.WXLaunchMiniProgram(mActivity, infoFee.getBillNo());
        } else if (view.getId() == R.id.btn_refund) {
            applyRefund(infoFee.getWaybillNo());
        }
    }

    /**
     * 申请退款
     *
     * @param waybillNo 订单号
     */
    private void applyRefund(String waybillNo) {
        // On success the list is reloaded from page 1. The dialog is stopped in
        // onComplete.
        CustomProgressDialog.showLoading(mActivity, "申请退款...");
        MKClient.getDownloadService().applyRefund(TAG, waybillNo)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        Log.d(TAG, "applyRefund onSuccess");
                        ToastUtil.showShortToast(mActivity, "申请退款成功");
                        refreshData();
                    }

                    @Override
                    public void onFail(String errorMessage, int errorCode) {
                        // A failed refund only shows the message, and the list is left unchanged.
                        Log.e(TAG, "applyRefund onFail" + errorMessage);
                        ToastUtil.showShortToast(mActivity, errorMessage);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "applyRefund onComplete");
                        CustomProgressDialog.stopLoading();
                    }
                });
    }

    /**
     * The status comes back as a string in data. It is parsed as an integer, and its text is shown
     * through statusMsg. Status 7 is the same value the 已支付 tab filters on.
     */
    private void getPayStatus(int orderNo) {
        HttpManager.Companion.getWorkHttpService()
                .getOrderPaymentStatus(TAG, orderNo)
                .subscribe(new ObserverImp<BaseDataPOJO>() {
                    @Override
                    protected void onErr(int code, String msg) {
                        ToastUtil.showLongToast(getActivity(), msg);
                    }

                    @Override
                    protected void doNext(BasePOJO basePOJO) {
                        BaseDataPOJO statusObj = (BaseDataPOJO) basePOJO;
                        int status = Integer.parseInt(statusObj.getData());
                        ToastUtil.showLongToast(getActivity(),
                                GoodsInFoFeePresent.Companion.statusMsg(statusObj.getData()));
                        //付款成功  刷新界面
                        if (status == 7) {
                            refreshData();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public void onResp(BaseResp resp) {
        // 当 resp.getType() = 19时 为拉起小程序回调
        // 通过返回对象强转成 WXLaunchMiniProgram.Resp 得到返回数据
        if (resp.getType() == 19) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;
            // The mini program's extMsg is only logged, and no list or payment state changes here.
            Log.d("TAGGG", extraData);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The loading dialog is shared and static, so it is closed here even when a request's
        // onComplete has not run or returned early.
        CustomProgressDialog.stopLoading();
    }
}
