/*
 * Shows a paged list of goods sources that a driver can narrow by load address, unload address and
 * the conditions returned from a filter screen. On start, initData builds the list adapter and
 * fetches the city tree for the address pickers. It then runs a one-off capacity-group query whose
 * result only decides whether the public/group tab bar is shown, and that query's success loads
 * the first public page. Every list request goes through getTruckData, which writes into one
 * shared QueryGoodsSourceListParams object and reads the mPage counter. Tab clicks, filter
 * results, EventBus city choices and pull-to-refresh all reset mPage to 1 before calling it, and
 * chosen cities are also saved as LitePal history.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseSmartRefreshFragment;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.goodssource.bean.ChooseCityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.GoodsSourcetemViewBinder;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.waybill.bean.ResponseArgs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class GoodsSourceFragment extends BaseSmartRefreshFragment
        implements OnItemClickListener {
    public static final String REQUEST_SHIP_BODY = "request_ship_body";
    /**
     * Intent extra key under which the filter screen's result carries a
     * QueryGoodsSourceListParams, read back in onActivityResult.
     */
    public static final String REQUEST_TRUCK_BODY = "request_truck_body";
    /**
     * Request code passed to startActivityForResult in showFilter and matched in onActivityResult
     * to recognise the filter screen's reply.
     */
    public static final int REQUEST_CODE = 1000;
    private Activity mActivity;
    /**
     * City tree filled by getCityList and handed to ProvinceActivity by both address pickers; it
     * stays empty if that request fails or returns no cities.
     */
    private final ArrayList<CityBean> mCityList = new ArrayList<>();
    /**
     * Selects which side the next choose_city event fills: true writes consigner (load) codes,
     * false writes receiver (unload) codes; each picker sets it just before opening.
     */
    private boolean mIsChooseLoadAddress = true;
    /**
     * Next page number to request: reset to 1 for a fresh list and advanced only after a
     * successful page whose response reports a next page.
     */
    private int mPage = 1;
    /**
     * Holds the server's hasNextPage flag from the last successful page; onLoadMore fetches
     * another page only while it is true.
     */
    private boolean isLoadFinish = false;
    /**
     * Until that instance is destroyed, newInstance returns this cached instance, so every caller
     * shares one fragment and its filter state.
     */
    private static GoodsSourceFragment fragment;
    private ChooseCityBean mChooseCityBean;
    /**
     * Single request body shared by every query and mutated in place, so city codes and filter
     * conditions persist across pages, tabs and refreshes until the object is replaced.
     */
    private QueryGoodsSourceListParams mQueryGoodsSourceListParams;
    /**
     * 0 selects the public tab and 1 the capacity group tab; passed to getTruckData as the isGroup
     * request flag.
     */
    private int isGroup=0;
    @BindView(R.id.tv_loadgoods_address)
    TextView mLoadGoodsAddressTv;
    @BindView(R.id.tv_unloadgoods_address)
    TextView mUnloadGoodsAddressTv;
    @BindView(R.id.tv_more)
    TextView mMoreTv;
    @BindView(R.id.tab_top_public_goods)
    LinearLayout mTabTopLL;
    @BindView(R.id.no_public_release_line)
    View mNoPublicReleaseLine;
    @BindView(R.id.capacity_group_release_line)
    View mCapacityGroupReleaseLine;
    @BindView(R.id.tv_public_release)
    TextView mPublicReleaseTv;
    @BindView(R.id.tv_capacity_group_release)
    TextView mCapacityGroupReleaseTv;
    @BindView(R.id.line)
    View mLine;

    public static GoodsSourceFragment newInstance() {
        if (fragment == null) {
            fragment = new GoodsSourceFragment();
        }

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goodssource;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here so the network callbacks can drop their results once this activity is gone
        // or finishing.
        mActivity = getActivity();
        // Created before initData so hasGroupData, the event handler and getTruckData always have
        // a body to write into.
        mQueryGoodsSourceListParams=new QueryGoodsSourceListParams();

    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        // Must come first: every getTruckData response touches mAdapter, and hasGroupData chains
        // into getTruckData.
        initTruckRecyclerView();
        getCityList();
        hasGroupData();
    }

    /**
     * Moves the indicator and bold styling to the public tab, then reloads from page 1 with
     * isGroup 0; capacityGroupRelease below mirrors this with 1.
     */
    @OnClick(R.id.public_release)
    void publicRelease() {
        mNoPublicReleaseLine.setVisibility(View.VISIBLE);
        mCapacityGroupReleaseLine.setVisibility(View.INVISIBLE);
        mPublicReleaseTv.setTextColor(getResources().getColor(R.color.color_D9000000));
        mCapacityGroupReleaseTv.setTextColor(getResources().getColor(R.color.gray_666666));
        mPublicReleaseTv.setTypeface(Typeface.DEFAULT_BOLD);
        mCapacityGroupReleaseTv.setTypeface(Typeface.DEFAULT);
        isGroup=0;
        mPage=1;
        getTruckData(0);
    }

    @OnClick(R.id.capacity_group_release)
    void capacityGroupRelease() {
        mNoPublicReleaseLine.setVisibility(View.INVISIBLE);
        mCapacityGroupReleaseLine.setVisibility(View.VISIBLE);
        mPublicReleaseTv.setTextColor(getResources().getColor(R.color.gray_666666));
        mCapacityGroupReleaseTv.setTextColor(getResources().getColor(R.color.color_D9000000));
        mPublicReleaseTv.setTypeface(Typeface.DEFAULT);
        mCapacityGroupReleaseTv.setTypeface(Typeface.DEFAULT_BOLD);
        isGroup=1;
        mPage=1;
        getTruckData(1);
    }

    @OnClick(R.id.ll_loadgoods_address)
    void chooseLoadAddress() {
        // Set before the picker opens so the choose_city event handled in onEventMainThread
        // updates the load side.
        mIsChooseLoadAddress = true;
        ProvinceActivity.runActivity(getActivity(), mCityList);
    }

    @OnClick(R.id.ll_unloadgoods_address)
    void chooseUnLoadAddress() {
        mIsChooseLoadAddress = false;
        ProvinceActivity.runActivity(getActivity(), mCityList);
    }

    @OnClick(R.id.ll_filter)
    void showFilter() {
        Intent intent = new Intent(getActivity(), GoodsSourceFilterConditionActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Replaces the whole params object with the returned one, so earlier city codes survive only
     * if the returned params carry them; the list restarts at page 1 on the current tab.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            QueryGoodsSourceListParams params = (QueryGoodsSourceListParams) data.getSerializableExtra(REQUEST_TRUCK_BODY);
            Log.d(TAG, "onActivityResult " + params.toString());
            mQueryGoodsSourceListParams = null;
            mQueryGoodsSourceListParams = params;
            mPage = 1;
            getTruckData(isGroup);

        }
    }

    /**
     * Selected shows the highlight colour and the tab_s icon, otherwise gray with tab_us;
     * setBounds is required because setCompoundDrawables draws a drawable only within bounds
     * already set.
     */
    private void updateTabColor(TextView textView, boolean selected){
        if (selected) {
            textView.setTextColor(getResources().getColor(R.color.color_9A1F2B));
            Drawable drawable = getActivity().getDrawable(R.mipmap.tab_s);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setTextColor(getResources().getColor(R.color.gray_666666));
            Drawable drawable = getActivity().getDrawable(R.mipmap.tab_us);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        // Dispatches on the event type string; each branch other than selected_more ends by
        // reloading the list from page 1.
        String key = item.getEventType();
        if ("com.galdelin.hzb.driverchoose_city".equals(key)) {
            ChooseCityBean cityBean = (ChooseCityBean) item.getEventObj();
            mChooseCityBean = cityBean;
            // The chosen province, city and county codes go into the consigner or receiver fields
            // depending on the flag; an empty name shows the unrestricted label unhighlighted
            // while its codes are still copied.
            if(mIsChooseLoadAddress){
                if(Utils.isEmpty(mChooseCityBean.getName())){
                    updateTabColor(mLoadGoodsAddressTv, false);
                    mLoadGoodsAddressTv.setText("不限");
                }
                else {
                    updateTabColor(mLoadGoodsAddressTv, true);
                    mLoadGoodsAddressTv.setText(mChooseCityBean.getName());
                }
                mQueryGoodsSourceListParams.setConsignerProvinceCode(mChooseCityBean.getProvinceCode());
                mQueryGoodsSourceListParams.setConsignerCityCode(mChooseCityBean.getCityCode());
                mQueryGoodsSourceListParams.setConsignerCountyCode(mChooseCityBean.getCountyCode());
            }else {
                if(Utils.isEmpty(mChooseCityBean.getName())){
                    updateTabColor(mUnloadGoodsAddressTv, false);
                    mUnloadGoodsAddressTv.setText("不限");
                }
                else {
                    updateTabColor(mUnloadGoodsAddressTv, true);
                    mUnloadGoodsAddressTv.setText(mChooseCityBean.getName());
                }
                mQueryGoodsSourceListParams.setReceiverProvinceCode(mChooseCityBean.getProvinceCode());
                mQueryGoodsSourceListParams.setReceiverCityCode(mChooseCityBean.getCityCode());
                mQueryGoodsSourceListParams.setReceiverCountyCode(mChooseCityBean.getCountyCode());
            }
            refreshData();
            saveHistory(mChooseCityBean);
        } else if ("com.galdelin.hzb.drivergraborder_success".equals(key)) {
            refreshData();
        } else if ("com.galdelin.hzb.driverREFRESH_GOODSSOURCE".equals(key)) {
            // Replaces the shared params with the event's object, as onActivityResult does with
            // the filter result.
            QueryGoodsSourceListParams params = (QueryGoodsSourceListParams) item.getEventObj();
            mQueryGoodsSourceListParams = params;
            refreshData();
        }
        else if ("com.galdelin.hzb.driverselected_more".equals(key)) {
            // Only toggles the More label's highlight; no request is made.
            boolean isSelected = (boolean) item.getEventObj();
            updateTabColor(mMoreTv, isSelected);
        }

    }

    /**
     * Skips null or nameless choices, so an unrestricted pick is never stored. A duplicate is
     * detected through ChooseCityBean.equals via list.contains. When exactly ten rows exist and a
     * new one is saved, the first stored row is deleted: 10 rows, save makes 11, delete leaves 10.
     */
    private void saveHistory(ChooseCityBean cityBean) {
        if (cityBean == null) {
            return;
        }
        if (Utils.isEmpty(cityBean.getName())) {
            return;
        }
        cityBean.setLocation(false);
        List<ChooseCityBean> list = LitePal.findAll(ChooseCityBean.class);
        if (Utils.isEmpty(list)) {
            cityBean.save();
        } else {
            if (!list.contains(cityBean)) {
                cityBean.save();
                if (list.size() == 10) {
                    ChooseCityBean bean = LitePal.findFirst(ChooseCityBean.class);
                    bean.delete();
                }
            }
        }
    }

    private void initTruckRecyclerView() {
        // Registers GoodsSourceBean rows with the item binder and String rows with the common
        // binder; mItems is the adapter's backing list, so getTruckData mutates it and then calls
        // notifyDataSetChanged.
        mAdapter = new MultiTypeAdapter();
        GoodsSourcetemViewBinder viewHolder = new GoodsSourcetemViewBinder(this);
        mAdapter.register(GoodsSourceBean.class, viewHolder);
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    /**
     * Probes the group list with page 1, size 10 and isGroup 1. An empty result hides the tab bar
     * and divider, a non-empty one shows them, and then isGroup is forced to 0 and the public list
     * loads. On failure or null data, no list load follows.
     */
    private void hasGroupData() {
        if(mQueryGoodsSourceListParams==null)
            mQueryGoodsSourceListParams=new QueryGoodsSourceListParams();
        mQueryGoodsSourceListParams.setPageNum(1);
        mQueryGoodsSourceListParams.setPageSize(10);//只查10条
        mQueryGoodsSourceListParams.setOrderPublishType(1);
        mQueryGoodsSourceListParams.setIsGroup(1);
        CustomProgressDialog.showLoading(mActivity, "加载中...");
        MKClient.getDownloadService()
                .queryGoodsSourceList(TAG, mQueryGoodsSourceListParams)
                .enqueue(new MKCallback<GoodsSourcePOJO>() {

            @Override
            public void onFail(String msg, int code) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(getActivity(), "请求失败！");
                Log.e(TAG, "hasGroupData onComplete ");
            }

            @Override
            public void onSuccess(GoodsSourcePOJO data) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (data == null || data.getData() == null) {
                    return;
                }
                if(Utils.isEmpty(data.getData().getList())){
                    // Bound views are nulled by unbind, so a response arriving after the view is
                    // torn down must not touch them.
                    if(mTabTopLL!=null){
                        mTabTopLL.setVisibility(View.GONE);
                        mLine.setVisibility(View.GONE);
                    }

                }else {
                    if(mTabTopLL!=null) {
                        mTabTopLL.setVisibility(View.VISIBLE);
                        mLine.setVisibility(View.VISIBLE);
                    }
                }

                isGroup=0;
                getTruckData(isGroup);
            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                finishSmartRefreshLayout();
                CustomProgressDialog.stopLoading();//关闭加载圈
                Log.d(TAG, "hasGroupData onComplete ");
            }
        });
    }

    private void getTruckData(int isGroup) {
        // Without params nothing is sent, and the refresh indicator and loading dialog are left as
        // they were.
        if(mQueryGoodsSourceListParams==null)
            return;
        // Page, size 10, publish type 1 and the group flag are written into the shared body just
        // before sending, overwriting whatever hasGroupData left there.
        mQueryGoodsSourceListParams.setPageNum(mPage);
        mQueryGoodsSourceListParams.setPageSize(10);
        mQueryGoodsSourceListParams.setOrderPublishType(1);
        mQueryGoodsSourceListParams.setIsGroup(isGroup);
        Log.d(TAG, "getTruckData mQueryGoodsSourceListParams: "+mQueryGoodsSourceListParams.toString());
        CustomProgressDialog.showLoading(mActivity, "加载中...");
        MKClient.getDownloadService()
                .queryGoodsSourceList(TAG, mQueryGoodsSourceListParams)
                .enqueue(new MKCallback<GoodsSourcePOJO>() {

            @Override
            public void onFail(String msg, int code) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(getActivity(), "请求失败！");
                showNoData();
                // Besides the toast and empty state, the endpoint path, the serialized request and
                // the error message are packaged into page trigger params and passed to
                // reportError.
                PageTriggerEventParams pageTriggerEventParams = new PageTriggerEventParams();
                pageTriggerEventParams.setPage("9");
                pageTriggerEventParams.setTriggerEvent("9-1");
                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("bizApi/bizOrder/goodsSourceList");
                responseArgs.setRequestParameters(JSON.toJSONString(mQueryGoodsSourceListParams));
                responseArgs.setErrorMsg(msg);
                pageTriggerEventParams.setResponseArgs(JSON.toJSONString(responseArgs));
                reportError(pageTriggerEventParams);
            }

            @Override
            public void onSuccess(GoodsSourcePOJO data) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (data == null || data.getData() == null) {
                    showNoData();
                    return;
                }
                // Page 1 replaces mItems and later pages append to it. For example, page 1 with
                // hasNextPage true fills the list and sets mPage to 2. If page 2 then reports
                // false, mPage stays 2 and onLoadMore stops fetching. An empty first page shows
                // the empty state and returns before mPage changes.
                isLoadFinish=data.getData().isHasNextPage();
                if (mPage == 1) {
                    if(data.getData()==null || Utils.isEmpty(data.getData().getList())){
                        showNoData();
                        return;
                    }
                    mItems.clear();
                    mItems.addAll(data.getData().getList());
                } else if (data.getData() != null && !Utils.isEmpty(data.getData().getList())) {
                    mItems.addAll(data.getData().getList());
                }
                if (isLoadFinish) {
                    mPage++;
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onComplete() {
                // Runs after either outcome, closing the refresh or load-more indicator and the
                // loading dialog unless the activity is gone.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                finishSmartRefreshLayout();
                CustomProgressDialog.stopLoading();//关闭加载圈
                Log.d(TAG, "queryGoodsSourceList onComplete ");
            }
        });
    }

    /**
     * Failures are ignored, and an empty or null response keeps the previous city list.
     */
    private void getCityList() {
        MKClient.getDownloadService().getCityList(TAG).enqueue(new MKCallback<CityPOJO>() {

            @Override
            public void onSuccess(CityPOJO data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (data == null) {
                    return;
                }
                List<CityBean> list = data.getData();
                if (Utils.isEmpty(list)) {
                    return;
                }
                mCityList.clear();
                mCityList.addAll(list);
            }

            @Override
            public void onFail(String msg, int code) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only clicks on item_goodssource open details; position indexes mItems directly, so the
        // row there must be a GoodsSourceBean.
        switch (view.getId()) {
            case R.id.item_goodssource:
                GoodsSourceBean goodBean = (GoodsSourceBean) mItems.get(position);
                GoodsSourceDetailActivity.runActivity(mActivity, goodBean, "");
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a further page, the footer is switched to its no-more-data state instead of
        // requesting.
        if (!isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            getTruckData(isGroup);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Shared reset path for pull-to-refresh and the event handler: back to page 1 on the current
     * tab.
     */
    public void refreshData() {
        mPage = 1;
        getTruckData(isGroup);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the loading dialog so it does not remain on screen after the fragment stops
        // being visible.
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cached instance only if it is still this one, so a newer cached fragment is
        // not dropped.
        if (fragment == this) {
            fragment = null;
        }
    }
}
