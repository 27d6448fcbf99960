/*
 * Shows a paged, pull-to-refresh list of bidding goods sources. The load and unload address tabs
 * open ProvinceActivity with the city list fetched at start. The chosen city comes back as an
 * EventBus event and is written into the consignor or receiver codes of
 * mQueryGoodsSourceListParams, depending on which tab was tapped. The list then reloads from page
 * 1, and the city is saved to a LitePal history capped at ten records. The paging state in mPage
 * and isLoadFinish is shared by refreshData, onLoadMore and the request callback. Row taps open
 * the bid or detail screens, and the item countdown timers are cancelled in onDestroy.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnCountDownFinishListener;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.OnRecyclerViewItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bidding.viewbinder.BiddingItemViewBinder;
import com.galdelin.hzb.driver.module.goodssource.bean.ChooseCityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBeanShip;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePOJOShip;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParamsShip;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.ProvinceActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class BiddingFragment extends BaseSmartRefreshFragment implements OnItemClickListener, OnRecyclerViewItemClickListener, OnCountDownFinishListener {

    @BindView(R.id.tv_loadgoods_address)
    TextView mLoadGoodsAddressTv;
    @BindView(R.id.tv_unloadgoods_address)
    TextView mUnloadGoodsAddressTv;
    @BindView(R.id.tv_more)
    TextView mMoreTv;

    /**
     * Captured in initData. The network callbacks check it for null or finishing before touching
     * the list or the UI.
     */
    private Activity mActivity;

    private ChooseCityBean mChooseCityBean;
    /**
     * Filled asynchronously by getCityList and handed to ProvinceActivity. It stays empty until
     * that request succeeds, so a tab tapped earlier passes an empty list.
     */
    private final ArrayList<CityBean> mCityList = new ArrayList<>();

    /**
     * One query object is reused across pages. City events change its codes, the filter screen
     * receives it, and the REFRESH_GOODSSOURCE event replaces it entirely.
     */
    private QueryGoodsSourceListParams mQueryGoodsSourceListParams;

    /**
     * Remembers which tab opened the city picker, so the later choose_city event knows whether to
     * fill the consignor codes or the receiver codes.
     */
    private boolean mIsChooseLoadAddress = true;

    /**
     * The 1-based page for the next request. It advances only after a successful page response and
     * is reset to 1 by refreshData.
     */
    private int mPage =1;

    /**
     * Set to true when the server reports no next page; onLoadMore then stops requesting.
     */
    private boolean isLoadFinish =false;
    /**
     * Latest countdown state from onFinish. The detail screen gets the clicked item's own state.
     */
    private boolean isCountDownFinish =false;

    /**
     * Kept as a field so that onDestroy can cancel its countdown timers.
     */
    BiddingItemViewBinder itemViewBinder;

    public static BiddingFragment newInstance() {
        BiddingFragment fragment = new BiddingFragment();
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bidding;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // The query object must exist before getData, because getTruckData returns early when it
        // is null. The requests are only enqueued here; initRecyclerView then creates the adapter
        // that their success callbacks notify.
        mQueryGoodsSourceListParams = new QueryGoodsSourceListParams();

        mActivity = getActivity();
        getCityList();
        getData();
        initRecyclerView();
    }

    @OnClick(R.id.tv_loadgoods_address)
    void chooseLoadAddress() {
        // The flag is set before the picker opens, so the returning choose_city event updates the
        // load side.
        mIsChooseLoadAddress = true;
        ProvinceActivity.runActivity(getActivity(), mCityList);
    }

    @OnClick(R.id.tv_unloadgoods_address)
    void chooseUnLoadAddress() {
        mIsChooseLoadAddress = false;
        ProvinceActivity.runActivity(getActivity(), mCityList);
    }

    @OnClick(R.id.tv_more)
    void showFilter() {
        GoodsSourceFilterActivity.runActivity(getActivity(), mQueryGoodsSourceListParams);
    }

    /**
     * true gives the highlight colour with the tab_s icon, and false gives grey with tab_us. The
     * icon goes in the right-hand compound slot. setBounds is required because
     * setCompoundDrawables, unlike the IntrinsicBounds variant, draws nothing for a drawable
     * without bounds.
     */
    private void updateTabColor(TextView textView, boolean isOnFlag) {
        if (isOnFlag) {
            textView.setTextColor(getResources().getColor(R.color.color_9A1F2B));
            Drawable drawableTop = getActivity().getDrawable(R.mipmap.tab_s);
            drawableTop.setBounds(0, 0, drawableTop.getIntrinsicWidth(), drawableTop.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawableTop, null);
        } else {
            textView.setTextColor(getResources().getColor(R.color.gray_666666));
            Drawable drawableTop = getActivity().getDrawable(R.mipmap.tab_us);
            drawableTop.setBounds(0, 0, drawableTop.getIntrinsicWidth(), drawableTop.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawableTop, null);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBusItem) {
        String eventType = eventBusItem.getEventType();
        // An empty city name shows "不限" with the grey style, and any other name is highlighted.
        // The bean's three codes are copied in both cases, so they replace whatever codes the
        // query held for that side.
        if ("com.galdelin.hzb.driverchoose_city".equals(eventType)) {
            mChooseCityBean = (ChooseCityBean) eventBusItem.getEventObj();

            if (mIsChooseLoadAddress) {
                if (Utils.isEmpty(mChooseCityBean.getName())) {
                    updateTabColor(mLoadGoodsAddressTv, false);
                    mLoadGoodsAddressTv.setText("不限");
                } else {
                    updateTabColor(mLoadGoodsAddressTv, true);
                    mLoadGoodsAddressTv.setText(mChooseCityBean.getName());
                }

                mQueryGoodsSourceListParams.setConsignerProvinceCode(mChooseCityBean.getProvinceCode());
                mQueryGoodsSourceListParams.setConsignerCityCode(mChooseCityBean.getCityCode());
                mQueryGoodsSourceListParams.setConsignerCountyCode(mChooseCityBean.getCountyCode());
            } else {
                if (Utils.isEmpty(mChooseCityBean.getName())) {
                    updateTabColor(mUnloadGoodsAddressTv, false);
                    mUnloadGoodsAddressTv.setText("不限");
                } else {
                    updateTabColor(mUnloadGoodsAddressTv, true);
                    mUnloadGoodsAddressTv.setText(mChooseCityBean.getName());
                }

                mQueryGoodsSourceListParams.setReceiverProvinceCode(mChooseCityBean.getProvinceCode());
                mQueryGoodsSourceListParams.setReceiverCityCode(mChooseCityBean.getCityCode());
                mQueryGoodsSourceListParams.setReceiverCountyCode(mChooseCityBean.getCountyCode());
            }

            // The list is reloaded from page 1 with the new codes before the choice is stored in
            // history.
            refreshData();

            // 保存搜索历史记录
            saveHistory(mChooseCityBean);
        } else if ("com.galdelin.hzb.drivergraborder_success".equals(eventType)) {
            refreshData();
        } else if ("com.galdelin.hzb.driverREFRESH_GOODSSOURCE".equals(eventType)) {
            // The whole query object is swapped for the one sent by the filter screen, and later
            // city events write into this new object.
            mQueryGoodsSourceListParams = (QueryGoodsSourceListParams) eventBusItem.getEventObj();
            refreshData();
        } else if ("com.galdelin.hzb.driverselected_more".equals(eventType)) {
            // The cast unboxes the value, so the event object must be a non-null Boolean.
            boolean select = (boolean) eventBusItem.getEventObj();
            updateTabColor(mMoreTv, select);
        }
    }

    /**
     * 保存搜索历史记录
     */
    private void saveHistory(ChooseCityBean chooseCityBean){
        // Null choices and unnamed choices (the "不限" case) are not stored in history.
        if (chooseCityBean==null){
            return;
        }

        if (Utils.isEmpty(chooseCityBean.getName())){
            return;
        }

        chooseCityBean.setLocation(false);

        // The list is read before saving, so its size is the count before the new record is added.
        ArrayList<ChooseCityBean> list = (ArrayList<ChooseCityBean>) LitePal.findAll(ChooseCityBean.class);
        if (Utils.isEmpty(list)){
            chooseCityBean.save();
        }else {
            // Entries already in the list, by ChooseCityBean equality, are not saved again. When
            // ten were stored, the new save makes eleven and the first record LitePal returns is
            // deleted. For example, 10 stored, save gives 11, delete gives 10, so the history
            // stays at ten.
            if (!list.contains(chooseCityBean)){
                chooseCityBean.save();

                if (list.size()==10){
                    LitePal.findFirst(ChooseCityBean.class).delete();
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        GoodsSourceBean goodsSourceBean = (GoodsSourceBean) mItems.get(position);
    }

    @Override
    public void onClick(View view, GoodsSourceBean goodsSourceBean) {
        switch (view.getId()) {
            // Only the bid button is handled; taps on other view ids are ignored.
            case R.id.tv_bid://投标
                OrderBiddingActivity.runActivity(mActivity, goodsSourceBean);
                break;
        }
    }

    @Override
    public void onClick(View view, GoodsSourceBeanShip bean) {

    }

    private void initRecyclerView() {
        // GoodsSourceBean rows use BiddingItemViewBinder, and String rows use the placeholder
        // binder. setItems points the adapter at the shared mItems, so later changes to that list
        // followed by notifyDataSetChanged() are enough to redraw.
        mAdapter = new MultiTypeAdapter();
        itemViewBinder = new BiddingItemViewBinder(this,this);
        mAdapter.register(GoodsSourceBean.class, itemViewBinder);
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
        showLoading();
    }

    @Override
    public void onItemViewClick(View view, GoodsSourceBean goodsSourceBean) {
        Log.d("TAGG","onItemViewClick ");
        // The third argument comes from the tapped item's own remaining time, not from
        // isCountDownFinish. For example, a surplus time of 0 gives true, and 120 gives false.
        BidingDetailActivity.runActivity(mActivity,goodsSourceBean,goodsSourceBean.getSurplusTime() <= 0);
    }

    @Override
    public void onItemViewClick(View view, GoodsSourceBeanShip bean) {

    }

    /**
     * This is the single entry point for loading a page: initData, refresh and load-more all come
     * here, and it requests the truck list through getTruckData.
     */
    private void getData(){
        MMKVManager.get().decodeString("transport_type");
        getTruckData();
    }

    /**
     * 查询货源列表
     */
    private void getTruckData() {
        Log.d(TAG,"getTruckData");
        if (mQueryGoodsSourceListParams == null) {
            return;
        }
        // The page size is fixed at 10, and the page number is taken from mPage at the moment of
        // the call.
        mQueryGoodsSourceListParams.setPageNum(mPage);
        mQueryGoodsSourceListParams.setPageSize(10);
        mQueryGoodsSourceListParams.setOrderPublishType(2);//招投标货源
        MKClient.getDownloadService()
                .queryGoodsSourceList(TAG,mQueryGoodsSourceListParams)
                .enqueue(new MKCallback<GoodsSourcePOJO>() {

                    @Override
                    public void onSuccess(GoodsSourcePOJO data) {
                        // The list changes only if the screen is still alive and a payload
                        // arrived; otherwise only onComplete below runs.
                        if (mActivity != null && !mActivity.isFinishing() && data != null && data.getData() != null) {
                            hideLoading();
                            // Read before the list is handled, so the next onLoadMore knows
                            // whether any page remains.
                            isLoadFinish = !data.getData().isHasNextPage();

                            // Page 1 replaces the rows, and an empty page 1 shows the no-data
                            // state and returns without advancing mPage. Later pages append, and
                            // mPage advances even if such a page is empty. For example, a refresh
                            // requests page 1 and leaves mPage at 2; load-more then requests page
                            // 2, appends it, and leaves mPage at 3.
                            if (mPage==1){
                                if (data.getData() == null || Utils.isEmpty(data.getData().getList())) {
                                    showNoData();
                                    return;
                                } else {
                                    mItems.clear();
                                    mItems.addAll(data.getData().getList());
                                }
                            } else {
                                if (data.getData() != null && !Utils.isEmpty(data.getData().getList())) {
                                    mItems.addAll(data.getData().getList());
                                }
                            }
                            mPage++;
                            mAdapter.notifyDataSetChanged();

                            Log.d(TAG, "getList: " + data.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            finishSmartRefreshLayout();
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        // mPage is not changed on failure, so the next load-more asks for the same
                        // page again.
                        if (mActivity != null && !mActivity.isFinishing()) {
                            hideLoading();
                            mAdapter.notifyDataSetChanged();
                            ToastUtil.showShortToast(getActivity(), msg);
                        }
                    }
                });
    }

    private QueryGoodsSourceListParamsShip mQueryGoodsSourceListParamsShip;

    /**
     * 查询货源列表(船)
     */
    private void getShipData() {
        Log.d(TAG,"getShipData");
        if (mQueryGoodsSourceListParams == null) {
            return;
        }
        mQueryGoodsSourceListParams.setPageNum(mPage);
        mQueryGoodsSourceListParams.setPageSize(10);
        mQueryGoodsSourceListParams.setOrderPublishType(2);//招投标货源
        MKClient.getDownloadService()
                .queryShipGoodsSourceList(TAG,mQueryGoodsSourceListParamsShip)
                .enqueue(new MKCallback<GoodsSourcePOJOShip>() {

                    @Override
                    public void onSuccess(GoodsSourcePOJOShip data) {
                        // Follows the same rules as getTruckData: page 1 replaces the shared
                        // mItems, later pages append, and mPage advances. Here the rules are
                        // applied to the ship result type.
                        if (mActivity != null && !mActivity.isFinishing() && data != null && data.getData() != null) {
                            hideLoading();
                            isLoadFinish = !data.getData().isHasNextPage();

                            if (mPage==1){
                                if (data.getData() == null || Utils.isEmpty(data.getData().getList())) {
                                    showNoData();
                                    return;
                                } else {
                                    mItems.clear();
                                    mItems.addAll(data.getData().getList());
                                }
                            } else {
                                if (data.getData() != null && !Utils.isEmpty(data.getData().getList())) {
                                    mItems.addAll(data.getData().getList());
                                }
                            }
                            mPage++;
                            mAdapter.notifyDataSetChanged();

                            Log.d(TAG, "getList: " + data.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mActivity != null && !mActivity.isFinishing()) {
                            finishSmartRefreshLayout();
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        // On failure this only shows the toast, with no hideLoading or adapter
                        // refresh.
                        if (mActivity != null && !mActivity.isFinishing()) {
                            ToastUtil.showShortToast(getActivity(), msg);
                        }
                    }
                });
    }

    private void getCityList() {
        MKClient.getDownloadService()
                .getCityList(TAG)
                .enqueue(new MKCallback<CityPOJO>() {

                    @Override
                    public void onSuccess(CityPOJO data) {
                        // The cached list is replaced only by a non-empty response. On failure it
                        // silently keeps its earlier contents.
                        if (getActivity() != null && !getActivity().isFinishing() && data != null && !Utils.isEmpty(data.getData())) {
                            mCityList.clear();
                            mCityList.addAll(data.getData());
                        }
                    }

                    @Override
                    public void onComplete() {}

                    @Override
                    public void onFail(String msg, int code) {}
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once the last page is known, the layout is told there is no more data. Otherwise the
        // next mPage is fetched.
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData(){
        // Paging is reset before loading. The old rows stay on screen until the page-1 response
        // replaces them.
        isLoadFinish = false;
        mPage = 1;
        getData();
    }

    @Override
    public void onFinish(boolean isCountDownFinish) {
        Log.d("TAGG", "is CountDown Finish " + isCountDownFinish);
        this.isCountDownFinish = isCountDownFinish;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (itemViewBinder != null) {
            // Stops the item countdowns when the fragment is destroyed, so they no longer call
            // back into it.
            itemViewBinder.cancelAllTimers();
        }
    }

}
