/*
 * Shows a paged list of bidding orders for the status and grab result passed to newInstance,
 * loaded from the order-list service ten at a time. Pull-to-refresh, a matching event bus message
 * or a successful waybill rejection calls refreshData, which restarts at page one; load-more calls
 * getData for the next page until the server reports no next page. The items live in mItems, which
 * the adapter shares, and each response replaces or extends them before the adapter is told to
 * redraw. Row clicks open detail, bidding, report or preview screens, and some start further
 * service calls guarded by a progress dialog.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.AlertDialogUtils;
import com.galdelin.hzb.driver.common.dialog.OnDialogClickListener;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnCountDownFinishListener;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.OnRecyclerViewItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingPOJO;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingParamsBean;
import com.galdelin.hzb.driver.module.bidding.viewbinder.MyBiddingItemViewBinder;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBeanShip;
import com.galdelin.hzb.driver.module.waybill.bean.ConchPoundInfoPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.RejectWaybillParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillDetailActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BiddingListFragment extends BaseSmartRefreshFragment implements OnItemClickListener, OnRecyclerViewItemClickListener, OnCountDownFinishListener {


    /**
     * Argument keys written by newInstance and read back in initData.
     */
    public static final String EXTRA_GRAB_RESULT = "extra_grabresult";
    public static final String EXTRA_BIDDING_STATUS = "bidding_status";

    private Activity mActivity;

    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Next page to request: refreshData resets it to 1, and it goes up by one after each response
     * that is kept, while an empty first page leaves it at 1.
     */
    private int mPage = 1;

    /**
     * Set when the server says there is no next page; onLoadMore then stops requesting.
     */
    private boolean isLoadFinish = false;
    private final boolean mIsLoading = false;

    /**
     * List status sent with each request; -1 makes getData request nothing.
     */
    private int mBiddingStatus = 0;

    private MyBiddingItemViewBinder itemViewBinder;
    /**
     * Grab-result filter: 0 or 1 send "0" or "1", -1 sends an empty string, and any other value
     * leaves the field unset.
     */
    private int mRabResult = -1;

    /**
     * Last value reported by an item countdown, only logged. The detail screen gets the clicked
     * item's own state.
     */
    private boolean isCountDownFinish = false;

    /**
     * Both values go into the fragment arguments, which Android keeps when it recreates the
     * fragment; initData reads them back with defaults 0 and -1.
     */
    public static BiddingListFragment newInstance(int biddingStatus,int grabResult) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_BIDDING_STATUS, biddingStatus);
        bundle.putInt(EXTRA_GRAB_RESULT, grabResult);
        BiddingListFragment fragment = new BiddingListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("TAGG", "mWaybillStatus==onResume ");
    }

    @Override
    public void initView() {
        super.initView();



    }

    @Override
    public void initData() {
        // mActivity is cached here and checked in the callbacks below before they touch the UI.
        mActivity = getActivity();
        mProgressDialogUtil = new ProgressDialogUtil(mActivity);

        // getArguments() is dereferenced directly, so the fragment has to be created through
        // newInstance.
        mBiddingStatus = getArguments().getInt(EXTRA_BIDDING_STATUS, 0);
        mRabResult = getArguments().getInt(EXTRA_GRAB_RESULT, -1);
        Log.d("TAGG", "mWaybillStatus== " + mBiddingStatus);
        initRecyclerView();

    }

    private void initRecyclerView() {
        // The adapter draws GoodsSourceBean items with the bidding row binder and String items
        // with a common binder, and it shares mItems, so changes made in getData appear after
        // notifyDataSetChanged.
        mAdapter = new MultiTypeAdapter();

        itemViewBinder = new MyBiddingItemViewBinder(BiddingListFragment.this, mBiddingStatus,this);
        mAdapter.register(GoodsSourceBean.class, itemViewBinder);
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        showLoading();
    }

    private void getData() {
        Log.d("TAGG", "mBiddingStatus " + mBiddingStatus);
        // Status -1 only closes the refresh and load-more indicators, without a request.
        if (mBiddingStatus == -1) {
            Log.d("TAGG", "mWaybillStatus == -1");
            finishSmartRefreshLayout();
            return;
        }

        BiddingParamsBean biddingParams = new BiddingParamsBean();
        biddingParams.setBiddingStatus(mBiddingStatus);
        biddingParams.setPageSize(10);
        biddingParams.setPageNum(mPage);
        if (mRabResult ==0){
            biddingParams.setGrabResult("0");
        }else if (mRabResult ==1){
            biddingParams.setGrabResult("1");
        }else if (mRabResult ==-1){
            biddingParams.setGrabResult("");
        }

        showLoading();
        MKClient.getDownloadService().getOrderList(TAG, biddingParams).enqueue(new MKCallback<BiddingPOJO>() {
            @Override
            public void onSuccess(BiddingPOJO pojo) {
                // The response is ignored if the activity is gone or the body or its data is
                // missing.
                if (mActivity != null && !mActivity.isFinishing() && pojo != null && pojo.getData() != null) {

                    Log.d("TAGG", "mBiddingStatus " +mBiddingStatus+ " bidding size " + (pojo.getData().getList() == null ? 0 : pojo.getData().getList().size()));

                    // Set before the page check so that even an empty first page records whether
                    // more pages exist.
                    isLoadFinish = !pojo.getData().isHasNextPage();

                    // Page 1 replaces the list, e.g. after a refresh the old rows are cleared and
                    // the first ten are shown; an empty first page shows the no-data view and
                    // returns early, so mPage stays 1 and the adapter is not notified.
                    if (mPage == 1) {

                        if (pojo.getData() == null || Utils.isEmpty(pojo.getData().getList())) {
                            showNoData();
                            return;
                        }

                        mItems.clear();
                        mItems.addAll(pojo.getData().getList());
                        Log.d("TAGG", "mPage == 1");
                    } else if (pojo.getData() != null && !Utils.isEmpty(pojo.getData().getList())) {
                        mItems.addAll(pojo.getData().getList());
                        Log.d("TAGG", "mPage != 1");
                    }
                    // Example: after page 1 returns ten rows, mPage becomes 2 and the next
                    // load-more asks for rows 11 to 20.
                    mPage++;
                    mAdapter.notifyDataSetChanged();
                    Log.d("TAGG", "getWaybillList onSuccess");

                }

            }

            @Override
            public void onFail(String msg, int code) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    ToastUtil.showShortToast(getActivity(), msg);
                    Log.d("TAGG", "getWaybillList onFail");
                }
            }

            @Override
            public void onComplete() {
                // Closes the refresh indicators and the loading view that getData showed.
                if (mActivity != null && !mActivity.isFinishing()) {
                    finishSmartRefreshLayout();
                    hideLoading();
                    Log.d("TAGG", "WaybillListFragment getWaybillList onComplete");

                }


            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBusItem) {
        // 刷新运单数据
        if ("com.galdelin.hzb.drivergraborder_success".equals(eventBusItem.getEventType())) {
            // A successful grab only reloads the list shown for status 500, while the refresh
            // event reloads every list.
            if (mBiddingStatus == 500) {
                refreshData();
            }

        } else if ("com.galdelin.hzb.driverrefresh_waybilllist".equals(eventBusItem.getEventType())) {
            refreshData();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // isLoadFinish comes from the last response's hasNextPage flag, so no request is made once
        // it is set.
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();// 将不会再次触发加载更多事件
        } else {
            Log.d("TAGG", "onLoadMore ");
            getData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        Log.d("TAGG", "onRefresh ");

        refreshData();
    }

    public void refreshData() {
        // Clearing isLoadFinish and going back to page 1 makes the next response replace the list
        // rather than append to it.
        isLoadFinish = false;
        mPage = 1;
        getData();
    }

    @Override
    public void onItemClick(View view, int position) {
        WaybillBean bean = (WaybillBean) mItems.get(position);
        // Each clickable part of the row is told apart by the clicked view's id; a waybill status
        // other than 550 or 600 does nothing on the action button.
        int id = view.getId();
        if (id == R.id.item_waybill) {
            // 进入运单详情
            WaybillDetailActivity.runActivity(mActivity, bean);
        } else if (id == R.id.btn_action) {
            if (bean.getWaybillStatus() == 550) {
                // 未出发，查询过磅信息
                mProgressDialogUtil.showProgressDialog();
                queryWaybillPoundInfo(bean);
            } else if (bean.getWaybillStatus() == 600) {
                // 运输中
                ArrivedReportActivity.runActivity(mActivity, bean);
            }
        } else if (id == R.id.iv_qr) {
            // 图片大图预览
            PhotoPreviewActivity.runActivity(mActivity, new PhotoItemBean(bean.getWaybillQrCode(), true));
        } else if (id == R.id.refuse_bill) {
            // 拒绝接单
            showRejectWaybillDialog(bean);
        }
    }

    @Override
    public void onClick(View v, GoodsSourceBean bean) {
        // Only the bid button is handled: the order goes to the bidding screen as an extra, and
        // that screen slides in from the bottom.
        if (v.getId() == R.id.tv_bid) {
            //竞价 查看
            Intent intent = new Intent(getActivity(), OrderBiddingActivity.class);
            intent.putExtra("extra_order_bidding", bean);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
        }
    }

    @Override
    public void onItemViewClick(View v, GoodsSourceBean bean) {
        // Passes the clicked item's own state: its row sets surplusTime to 0 when its countdown
        // ends.
        BidingDetailActivity.runActivity(mActivity, bean,bean.getSurplusTime() <= 0);
    }

    /**
     * 显示要拒绝接单的弹窗
     *
     * @param waybillBean
     */
    private void showRejectWaybillDialog(WaybillBean waybillBean) {
        // The dialog has an empty title; only the positive button sends the reject request, and
        // both buttons dismiss the dialog first.
        AlertDialogUtils.showConfirmDialog(getActivity(), "", "是否拒绝此单货源?", new OnDialogClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
               alertDialog.dismiss();

                // The rejection is keyed by the waybill's order number and waybill number; success
                // reloads the list from page one, failure shows the server message, and onComplete
                // closes the progress dialog.
                mProgressDialogUtil.showProgressDialog();
                MKClient.getDownloadService().rejectWaybill(TAG, new RejectWaybillParams(waybillBean.getOrderNo(), waybillBean.getWaybillNo())).enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO pojo) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            // 刷新数据
                            refreshData();
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            ToastUtil.showShortToast(mActivity, msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            mProgressDialogUtil.closeProgressDialog();
                        }
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
               alertDialog.dismiss();
            }
        });
    }

    /**
     * 查询过磅信息 并启动 StartoffReportActivity 记录发车
     *
     * @param waybillBean
     */
    private void queryWaybillPoundInfo(WaybillBean waybillBean) {
        // The weights are copied onto the same waybill object before it goes to the start-off
        // report screen, so that screen receives the tare, gross loading and shipping weights.
        MKClient.getDownloadService().queryConchPound(TAG, waybillBean.getWaybillNo()).enqueue(new MKCallback<ConchPoundInfoPOJO>() {
            @Override
            public void onSuccess(ConchPoundInfoPOJO pojo) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    // A missing body or data does nothing, and a nonzero code shows the server
                    // message instead of opening the report.
                    if (pojo != null && pojo.getData() != null) {

                        // 拿到皮重
                        if (pojo.getCode() == 0) {
                            waybillBean.setTareWeight(pojo.getData().getTareWeight());
                            waybillBean.setGrossLoadingWeight(pojo.getData().getGrossLoadingWeight());
                            waybillBean.setShippingWeight(pojo.getData().getShippingWeight());
                            StartoffReportActivity.runActivity(mActivity, waybillBean);
                        } else {
                            ToastUtil.showShortToast(mActivity, pojo.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg, int code) {
                if (mActivity != null && !mActivity.isFinishing()) {
                    ToastUtil.showShortToast(mActivity, msg);
                }
            }

            @Override
            public void onComplete() {
                // Closes the dialog opened in onItemClick whatever the activity's state.
                mProgressDialogUtil.closeProgressDialog();

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * The ship variants of the item callbacks do nothing in this list.
     */
    @Override
    public void onClick(View v, GoodsSourceBeanShip bean) {

    }

    @Override
    public void onItemViewClick(View v, GoodsSourceBeanShip bean) {

    }

    @Override
    public void onFinish(boolean isFinish) {
        // Only stored and logged; the detail screen does not read it.
        isCountDownFinish = isFinish;
        Log.d("TAGG", "is CountDown Finish " + isCountDownFinish);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers a fragment destroyed before initData built the binder; otherwise
        // the binder's timers are cancelled along with the fragment.
        if (itemViewBinder != null) {
            itemViewBinder.cancelAllTimers();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_smartrefresh_recyclerview;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; the fragment calls the service itself.
        return null;
    }
}
