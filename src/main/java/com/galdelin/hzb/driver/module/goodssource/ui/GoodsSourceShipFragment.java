/*
 * Shows a paged, filterable list of goods sources for either truck or ship transport, picked by
 * the "transport_type" string stored in MMKV. initData sets up one shared MultiTypeAdapter and
 * fetches the city list used by the province picker. It then calls hasGroupData, which decides
 * whether the public/group tab bar is visible and then starts the first list load through getData.
 * Filters live in two query-parameter objects, one per transport type: city picks arriving over
 * EventBus are written into both, and filter screens send replacements back through
 * onActivityResult or EventBus. mPage, isGroup and isLoadFinish are shared by refresh, load-more
 * and tab clicks: refreshData resets them, and each successful non-empty response advances mPage.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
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
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBeanShip;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePOJOShip;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParamsShip;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.GoodsSourceItemShipViewBinder;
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

/**
 * Implements OnItemClickListener so both row binders report taps back here. mItems, mAdapter and
 * mRecyclerView are not declared in this class and come from BaseSmartRefreshFragment.
 */
public class GoodsSourceShipFragment extends BaseSmartRefreshFragment implements OnItemClickListener {
    /**
     * Extra key under which the truck filter screen returns a QueryGoodsSourceListParams to
     * onActivityResult.
     */
    public static final String REQUEST_TRUCK_BODY = "request_truck_body";
    /**
     * Extra key under which a QueryGoodsSourceListParamsShip is read back in onActivityResult.
     */
    public static final String REQUEST_SHIP_BODY = "request_ship_body";
    /**
     * Request code used when showFilter starts the truck filter screen; onActivityResult ignores
     * results carrying any other code.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Tab bar holding the public and group tabs; hasGroupData hides it when the group query
     * returns no rows.
     */
    @BindView(R.id.tab_top)
    LinearLayout mTabTopLL;
    @BindView(R.id.public_release)
    LinearLayout mPublicReleaseLL;
    @BindView(R.id.capacity_group_release)
    LinearLayout mCapacityGroupReleaseLL;

    /**
     * Underline under the public tab. The two tab click handlers keep exactly one of the two
     * underlines visible.
     */
    @BindView(R.id.no_public_release_line)
    View mNoPublicReleaseLine;
    @BindView(R.id.capacity_group_release_line)
    View mCapacityGroupReleaseLine;

    @BindView(R.id.tv_loadgoods_address)
    TextView mLoadGoodsAddressTv;
    @BindView(R.id.tv_unloadgoods_address)
    TextView mUnloadGoodsAddressTv;
    @BindView(R.id.tv_more)
    TextView mMoreTv;

    /**
     * Captured in onCreate. Every request callback checks it so that responses arriving after the
     * activity is gone or finishing are dropped before they touch views.
     */
    private Activity mActivity;

    /**
     * Backing field for newInstance. onDestroy clears it only when it still points at the instance
     * being destroyed.
     */
    private static GoodsSourceShipFragment fragment = null;

    /**
     * Returns one shared instance held in a static field, so every caller gets the same fragment
     * and its filter and paging state until that instance is destroyed.
     */
    public static GoodsSourceShipFragment newInstance() {
        if (fragment == null)
            fragment = new GoodsSourceShipFragment();
        return fragment;
    }

    /**
     * Truck filter. City picks and paging mutate it in place, while filter results replace it
     * wholesale, which drops any city codes the new object does not carry.
     */
    private QueryGoodsSourceListParams mQueryGoodsSourceListParams;
    /**
     * Filled by getCityList and passed to ProvinceActivity. If the picker is opened before that
     * request succeeds, it receives this list while it is still empty.
     */
    private final ArrayList<CityBean> mCityList = new ArrayList<>();
    private ChooseCityBean mChooseCityBean;
    /**
     * Records which text view the next choose-city event updates. It is set just before the picker
     * opens, because the event itself does not say which address was being chosen.
     */
    private boolean mIsChooseLoadAddress = true;//true 装货地址点击，false : 卸货地址点击
    /**
     * One-based number of the next page to request. It is reset to 1 by refreshData and the tab
     * clicks, and advanced after a successful load.
     */
    private int mPage = 1;
    private QueryGoodsSourceListParamsShip mQueryGoodsSourceListParamsShip;
    /**
     * Copied from the response's hasNextPage, inverted. onLoadMore reads it to stop issuing
     * requests.
     */
    private boolean isLoadFinish = false;//数据加载完成
    private String transportType;//1:货车 2：船运
    /**
     * Passed to getTruckData as the isGroup filter. The ship request does not use it.
     */
    private int isGroup = 0;//0不联运组合 1联运组合
    @Override
    public int getLayoutId() {
        return R.layout.fragment_goodssource;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        Log.d(TAG, "onCreate");
        mQueryGoodsSourceListParams = new QueryGoodsSourceListParams();
        mQueryGoodsSourceListParamsShip = new QueryGoodsSourceListParamsShip();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        Log.d(TAG, "initData");
        initTruckRecyclerView();
        initShipRecyclerView();
        getCityList();
        hasGroupData();
    }

    @OnClick(R.id.public_release)
    void publicRelease(){
        mNoPublicReleaseLine.setVisibility(View.VISIBLE);
        mCapacityGroupReleaseLine.setVisibility(View.INVISIBLE);
        isGroup = 0;
        mPage = 1;
        getData(0);
    }
    @OnClick(R.id.capacity_group_release)
    void capacityGroupRelease(){
        mNoPublicReleaseLine.setVisibility(View.INVISIBLE);
        mCapacityGroupReleaseLine.setVisibility(View.VISIBLE);
        isGroup = 1;
        mPage = 1;
        getData(1);
    }
    @OnClick(R.id.tv_loadgoods_address)
    void chooseLoadAddress(){
        mIsChooseLoadAddress = true;
        ProvinceActivity.runActivity(getActivity(),mCityList);
    }
    @OnClick(R.id.tv_unloadgoods_address)
    void chooseUnLoadAddress(){
        mIsChooseLoadAddress = false;
        ProvinceActivity.runActivity(getActivity(),mCityList);
    }
    @OnClick(R.id.tv_more)
    void showFilter(){
        String  type = MMKVManager.get().decodeString("transport_type");
        if (type.equals("1")) {
            Intent intent = new Intent(getActivity(), GoodsSourceFilterConditionActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
        } else if (type.equals("2")) {
            GoodsSourceFilterShipActivity.runActivity(getActivity(),mQueryGoodsSourceListParamsShip);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Log.d(TAG, "onActivityResult");
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (transportType.equals("1")) {
                QueryGoodsSourceListParams queryGoodsSourceListParams = (QueryGoodsSourceListParams) data.getSerializableExtra(REQUEST_TRUCK_BODY);
                Log.d(TAG, "onActivityResult " + queryGoodsSourceListParams.toString());
                mQueryGoodsSourceListParams = null;
                mQueryGoodsSourceListParams = queryGoodsSourceListParams;
                getTruckData(isGroup);
            } else if (transportType.equals("2")) {
                QueryGoodsSourceListParamsShip queryGoodsSourceListParamsShip = (QueryGoodsSourceListParamsShip) data.getSerializableExtra(REQUEST_SHIP_BODY);
                Log.d(TAG, "onActivityResult " + queryGoodsSourceListParamsShip.toString());
                mQueryGoodsSourceListParamsShip = null;
                mQueryGoodsSourceListParamsShip = queryGoodsSourceListParamsShip;
                getShipData();
            }
        }
    }

    /**
     * 更新Tab颜色
     * @param textView ：这是哪一个Tab
     * @param chooseState : 是否选择了
     */
    private void updateTabColor(TextView textView, boolean chooseState) {
        if (chooseState) {
            textView.setTextColor(getResources().getColor(R.color.color_9A1F2B));
            Drawable drawable = getActivity().getDrawable(R.mipmap.tab_s);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setTextColor(getResources().getColor(R.color.gray_666666));
            Drawable drawable = getActivity().getDrawable(R.mipmap.tab_us);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem event) {
        String type = event.getEventType();
        if ("com.galdelin.hzb.driverchoose_city".equals(type)) {//监听货源列表中省市的选择
            mChooseCityBean = (ChooseCityBean) event.getEventObj();
            if (mIsChooseLoadAddress) {//选择装货地址
                // An empty name resets the tab to the unselected look with the placeholder text.
                // The codes below are copied in either case, so the parameters always reflect the
                // latest pick.
                if (Utils.isEmpty(mChooseCityBean.getName())) {
                    updateTabColor(mLoadGoodsAddressTv, false);
                    mLoadGoodsAddressTv.setText("不限");
                    Log.d(TAG, "EVENT_CHOOSE_CITY 不限");
                } else {
                    updateTabColor(mLoadGoodsAddressTv, true);
                    mLoadGoodsAddressTv.setText(mChooseCityBean.getName());
                    Log.d(TAG, "EVENT_CHOOSE_CITY " + mChooseCityBean.getName());
                }
                mQueryGoodsSourceListParams.setConsignerProvinceCode(mChooseCityBean.getProvinceCode());
                mQueryGoodsSourceListParams.setConsignerCityCode(mChooseCityBean.getCityCode());
                mQueryGoodsSourceListParams.setConsignerCountyCode(mChooseCityBean.getCountyCode());
                Log.d(TAG, "mQueryGoodsSourceListParams==: " + mQueryGoodsSourceListParams.toString());

                // The same pick is also written into the ship parameters, so whichever list
                // getData loads next is filtered by it.
                mQueryGoodsSourceListParamsShip.setConsignerProvinceCode(mChooseCityBean.getProvinceCode());
                mQueryGoodsSourceListParamsShip.setConsignerCityCode(mChooseCityBean.getCityCode());
                mQueryGoodsSourceListParamsShip.setConsignerCountyCode(mChooseCityBean.getCountyCode());


            } else {//选择卸货地址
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

                mQueryGoodsSourceListParamsShip.setReceiverProvinceCode(mChooseCityBean.getProvinceCode());
                mQueryGoodsSourceListParamsShip.setReceiverCityCode(mChooseCityBean.getCityCode());
                mQueryGoodsSourceListParamsShip.setReceiverCountyCode(mChooseCityBean.getCountyCode());
            }
            // Restarts from page 1, because the new filter makes previously loaded pages invalid.
            refreshData();
            // Runs after refreshData, and saveHistory sets location to false on this same object,
            // which mChooseCityBean still references.
            saveHistory(mChooseCityBean);//缓存最近搜索的10条记录
        } else if ("com.galdelin.hzb.drivergraborder_success".equals(type)) {//抢单成功，需要刷新列表
            refreshData();
        } else if ("com.galdelin.hzb.driverREFRESH_GOODSSOURCE".equals(type)) {//其他筛选条件，需要刷新列表
            // Replaces the whole truck filter with the sender's object. City codes set by earlier
            // picks survive only if that object carries them.
            mQueryGoodsSourceListParams = (QueryGoodsSourceListParams) event.getEventObj();
            refreshData();
        } else if ("com.galdelin.hzb.driverREFRESH_GOODSSOURCE_SHIP".equals(type)) {
            mQueryGoodsSourceListParamsShip = (QueryGoodsSourceListParamsShip) event.getEventObj();
            refreshData();
        } else if ("com.galdelin.hzb.driverselected_more".equals(type)) {
            // The event payload is a boolean that only changes the look of the "more" tab. It does
            // not trigger a reload.
            boolean chooseState = (boolean) event.getEventObj();
            updateTabColor(mMoreTv, chooseState);
        }
    }

    /**
     * Keeps a LitePal history of at most 10 distinct named picks. For example, with 10 rows stored
     * and a new pick, the save makes 11 rows and then the first row LitePal returns is deleted,
     * leaving 10. Duplicate detection uses List.contains, so it depends on ChooseCityBean.equals.
     */
    private void saveHistory(ChooseCityBean chooseCityBean) {
        if (chooseCityBean == null) {
            return;
        }
        if (Utils.isEmpty(chooseCityBean.getName())) {//只保存有效数据
            return;
        }
        chooseCityBean.setLocation(false);//保存数据不携带位置信息
        List<ChooseCityBean> dbList = LitePal.findAll(ChooseCityBean.class);
        if (Utils.isEmpty(dbList)) {
            chooseCityBean.save();
        } else {
            if (!dbList.contains(chooseCityBean)) {//过滤重复数据
                chooseCityBean.save();
                if (dbList.size() == 10) {//只保存最近搜索的10个数据
                    ChooseCityBean oldest = LitePal.findFirst(ChooseCityBean.class);
                    oldest.delete();
                }
            }
        }
    }

    private void initTruckRecyclerView() {
        // Creates a fresh adapter each time. String items in mItems are drawn by
        // RecyclerViewCommonBinder, and truck beans by GoodsSourcetemViewBinder.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(GoodsSourceBean.class, new GoodsSourcetemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter holds the shared mItems list. Later clear, addAll and notifyDataSetChanged
        // calls on mItems update the screen without calling setItems again.
        mAdapter.setItems(mItems);

    }

    private void initShipRecyclerView() {
        // When called from initData, the truck setup has already created the adapter. The ship
        // binder is added to that same adapter, so the null branch only matters if this method
        // runs on its own.
        if (mAdapter == null) {
            mAdapter = new MultiTypeAdapter();
        }
        mAdapter.register(GoodsSourceBeanShip.class, new GoodsSourceItemShipViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    /**
     * 获取不同车辆类别的数据
     * 货车和船运
     *  isGroup 0不联运组合 1联运组合
     */
    private void getData(int isGroup) {
        //根据运输类型获取数据
        Log.d(TAG, "mQueryGoodsSourceListParams " +isGroup);
        // Stored in the field so that onActivityResult and onItemClick act on the type of the last
        // load.
        transportType = MMKVManager.get().decodeString("transport_type");
        if (transportType.equals("1")) {
            getTruckData(isGroup);
        } else if (transportType.equals("2")) {
            getShipData();
        }
    }

    /**
     * Asks the server for page mPage of group-published (isGroup 1) truck goods only to decide
     * whether the top tab bar is shown. On a non-null result it then loads the non-group list of
     * the stored transport type. This is the first list load after initData.
     */
    private void hasGroupData() {
        Log.d(TAG, "getTruckData");
        if (mQueryGoodsSourceListParams == null) {
            return;
        }
        // Writes isGroup 1 into the shared truck parameters. The getData(0) call on success goes
        // through getTruckData, which sets isGroup back to 0 before its own request.
        mQueryGoodsSourceListParams.setPageNum(mPage);
        mQueryGoodsSourceListParams.setPageSize(10);
        mQueryGoodsSourceListParams.setOrderPublishType(1);
        mQueryGoodsSourceListParams.setIsGroup(1);
        Log.d(TAG, "getTruckData mQueryGoodsSourceListParams: " + mQueryGoodsSourceListParams.toString());
        showLoading();
        MKClient.getDownloadService().queryGoodsSourceList(
                TAG, mQueryGoodsSourceListParams).enqueue(new MKCallback<GoodsSourcePOJO>() {
            @Override
            public void onSuccess(GoodsSourcePOJO response) {
                if (mActivity == null || mActivity.isFinishing()) return;
                // With a null response or null data, the tab bar keeps its layout visibility and
                // no list load follows.
                if (response != null && response.getData() != null) {
                    if (Utils.isEmpty(response.getData().getList())) {
                        Log.d(TAG, "hasGroupData: No data size ");
                        mTabTopLL.setVisibility(View.GONE);
                    }else{
                        Log.d(TAG, "hasGroupData:  data  ");
                        mTabTopLL.setVisibility(View.VISIBLE);
                    }
                    // Passes 0 rather than the isGroup field, so the first list shown is always
                    // the public one.
                    getData(0);
                }
            }

            @Override
            public void onFail(String error, int code) {
                // On failure the tab bar is left as laid out and no list load is started.
                // Pull-to-refresh is the way to load again.
                if (mActivity == null || mActivity.isFinishing()) return;
                ToastUtil.showShortToast(getActivity(), "请求失败！");
                Log.e(TAG, "hasGroupData onComplete ");
            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) return;
                // Stops the refresh animation and the loading indicator. If onSuccess already
                // called getData, that request shows its own loading state.
                finishSmartRefreshLayout();
                hideLoading();
                Log.d(TAG, "hasGroupData onComplete ");
            }
        });
    }

    private void getTruckData(int isGroup) {
        Log.d(TAG, "getTruckData"+isGroup);
        if (mQueryGoodsSourceListParams == null) {
            return;
        }
        mQueryGoodsSourceListParams.setPageNum(mPage);
        mQueryGoodsSourceListParams.setPageSize(10);
        mQueryGoodsSourceListParams.setOrderPublishType(1);
        mQueryGoodsSourceListParams.setIsGroup(isGroup);
        Log.d(TAG, "getTruckData mQueryGoodsSourceListParams: " + mQueryGoodsSourceListParams.toString());
        showLoading();
        MKClient.getDownloadService().queryGoodsSourceList(
                TAG, mQueryGoodsSourceListParams).enqueue(new MKCallback<GoodsSourcePOJO>() {
            @Override
            public void onSuccess(GoodsSourcePOJO response) {
                if (mActivity == null || mActivity.isFinishing()) return;
                if (response != null && response.getData() != null) {
                    // Set before the empty check, so an empty page still records whether more
                    // pages exist.
                    isLoadFinish = !response.getData().isHasNextPage();
                    // An empty page shows the no-data view and returns, leaving mPage and the
                    // current rows unchanged.
                    if (Utils.isEmpty(response.getData().getList())) {
                        Log.d(TAG, "getList: No data size ");
                        showNoData();
                        return;
                    }
                    // Each successful truck page replaces mItems instead of appending to it. For
                    // example, a load-more that fetches page 2 shows only page 2's rows, and mPage
                    // moves on to 3.
                    mPage++;
                    mItems.clear();
                    mItems.addAll(response.getData().getList());
                    mAdapter.notifyDataSetChanged();
                    Log.d(TAG, "getList: " + response.getData().getList().size());
                } else {
                    showNoData();
                }
            }

            @Override
            public void onFail(String error, int code) {
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(getActivity(), "请求失败！");
                // Builds an error report holding the endpoint path, the request parameters
                // serialised with fastjson and the error message, then hands it to reportError.
                PageTriggerEventParams params = new PageTriggerEventParams();
                params.setPage("9");
                params.setTriggerEvent("9-1");
                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("bizApi/bizOrder/goodsSourceList");
                responseArgs.setRequestParameters(JSON.toJSONString(mQueryGoodsSourceListParams));
                responseArgs.setErrorMsg(error);
                params.setResponseArgs(JSON.toJSONString(responseArgs));
                reportError(params);
            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) return;
                finishSmartRefreshLayout();
                hideLoading();
                Log.d(TAG, "queryGoodsSourceList onComplete ");
            }
        });
    }

    private void getShipData() {
        Log.d(TAG, "getShipData");
        if (mQueryGoodsSourceListParamsShip == null) {
            Log.d(TAG, "mQueryGoodsSourceListParams =null");
            return;
        }
        mQueryGoodsSourceListParamsShip.setPageNum(mPage);
        mQueryGoodsSourceListParamsShip.setPageSize(10);
        mQueryGoodsSourceListParamsShip.setOrderPublishType(1);
        Log.d(TAG, "mQueryGoodsSourceListParams getShipData " + mQueryGoodsSourceListParams.toString());
        // The ship path drives CustomProgressDialog directly instead of showLoading. onComplete
        // and onDestroy both call stopLoading to close it.
        CustomProgressDialog.showLoading(mActivity);
        MKClient.getDownloadService().queryShipGoodsSourceList(
                TAG, mQueryGoodsSourceListParamsShip).enqueue(new MKCallback<GoodsSourcePOJOShip>() {
            @Override
            public void onSuccess(GoodsSourcePOJOShip response) {
                if (mActivity == null || mActivity.isFinishing()) return;
                if (response != null && response.getData() != null) {
                    isLoadFinish = !response.getData().isHasNextPage();
                    // Page 1 replaces the rows, and an empty page 1 shows no-data without
                    // advancing. Later pages append, and an empty later page still advances mPage:
                    // page 2 empty leaves the rows and sets mPage to 3.
                    if (mPage == 1) {
                        if (response.getData() == null || Utils.isEmpty(response.getData().getList())) {
                            showNoData();
                            return;
                        }
                        mItems.clear();
                        mItems.addAll(response.getData().getList());
                    } else {
                        if (response.getData() != null && !Utils.isEmpty(response.getData().getList()))
                            mItems.addAll(response.getData().getList());
                    }
                    mPage++;
                    mAdapter.notifyDataSetChanged();
                    Log.d(TAG, "getList: " + response.getData().getList());
                }
            }

            @Override
            public void onFail(String error, int code) {
                if (mActivity == null || mActivity.isFinishing()) return;
                ToastUtil.showShortToast(getActivity(), "请求失败！");
                Log.d(TAG, "getShipData onFail:" + error + "-" + code);
            }

            @Override
            public void onComplete() {
                if (mActivity == null || mActivity.isFinishing()) return;
                finishSmartRefreshLayout();
                CustomProgressDialog.stopLoading();
            }
        });
    }

    private void getCityList() {
        // Fetches the city list once, from initData. On success with a non-empty list the previous
        // contents are replaced. An empty response or a failure leaves mCityList unchanged and
        // shows nothing to the user.
        MKClient.getDownloadService().getCityList(TAG).enqueue(new MKCallback<CityPOJO>() {
            @Override
            public void onSuccess(CityPOJO response) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                if (response != null) {
                    if (!Utils.isEmpty(response.getData())) {
                        mCityList.clear();
                        mCityList.addAll(response.getData());
                    }
                }
            }

            @Override
            public void onFail(String error, int code) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onItemClick(View v, int position) {
        if (v.getId() == R.id.item_goodssource) {
            if (transportType.equals("1")) {
                GoodsSourceBean goodsSourceBean = (GoodsSourceBean)mItems.get(position);
                GoodsSourceDetailActivity.runActivity(mActivity, goodsSourceBean, "");
            } else if (transportType.equals("2")) {
                GoodsSourceBeanShip goodsSourceBeanShip = (GoodsSourceBeanShip) mItems.get(position);
                GoodsSourceDetailShipActivity.runActivity(mActivity, goodsSourceBeanShip);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When the last response reported no next page, the footer is switched to its no-more-data
        // state. Otherwise getData is called with the mPage already advanced by the previous
        // success.
        if (isLoadFinish) {
            refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        } else {
            getData(isGroup);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Public entry point used by pull-to-refresh and by the EventBus handlers. It clears the
     * end-of-list flag and reloads page 1 with the current isGroup.
     */
    public void refreshData() {
        isLoadFinish = false;
        mPage = 1;
        getData(isGroup);
    }

    @Override
    public void onDestroy() {
        // The dialog is stopped here because a ship request still in flight would otherwise leave
        // it shown. The static instance is cleared only if it is this one, so a newer instance
        // from newInstance is kept.
        super.onDestroy();
        CustomProgressDialog.stopLoading();
        if (fragment == this) {
            fragment = null;
        }
    }


}
