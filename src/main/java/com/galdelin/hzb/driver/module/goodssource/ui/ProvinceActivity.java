/*
 * Province picker that shows provinces, each with child cities, in a list sorted by pinyin
 * initial. A letter side bar jumps to a section, a search box filters the list, and a grid shows
 * history entries. Province data comes from the launching intent, or from a city-list request when
 * that is empty; both paths pass it through filledData to assign sort letters, keep it in mAllData
 * and copy it into mCityItems, which the list adapter shows. Once the data is in, a one-shot
 * location fix is requested, and its callback builds the history grid from the located city, a
 * blank entry and stored history rows. Tapping a province opens CityActivity, while tapping a
 * history entry posts a choose-city event and closes the screen.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.CommonConstant;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.choosecity.CharacterParser;
import com.galdelin.hzb.driver.module.choosecity.PinYinUtils;
import com.galdelin.hzb.driver.module.choosecity.PinyinComparator;
import com.galdelin.hzb.driver.module.choosecity.SideBar;
import com.galdelin.hzb.driver.module.goodssource.bean.ChooseCityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityBean;
import com.galdelin.hzb.driver.module.goodssource.bean.CityPOJO;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.HistoryItemViewBinder;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.ProvinceItemViewBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * 选择城市
 */
public class ProvinceActivity extends BaseActivity implements OnItemClickListener, AMapLocationListener {
    /**
     * Intent extra key for a serialized ArrayList of CityBean; getData falls back to a network
     * request when it is absent or empty.
     */
    public static final String EXTRA_CITYLIST = "extra_citylist";
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_dialog)
    TextView mDialogTv;
    @BindView(R.id.sidrbar)
    SideBar mSideBar;
    @BindView(R.id.recyclerview)
    RecyclerView mCityRecyclerView;
    @BindView(R.id.recyclerview_history)
    RecyclerView mHistoryRecyclerView;

    @BindView(R.id.ll_history)
    LinearLayout mHistoryLayout;

    @BindView(R.id.et_search)
    EditText mSearchEt;
    private MultiTypeAdapter mCityAdapter;
    private MultiTypeAdapter mHistoryAdapter;

    /**
     * Source list of the history grid; the adapter holds this same list, so it is changed in place
     * and then notified.
     */
    private ArrayList<ChooseCityBean> mHistoryItems = new ArrayList<>();
    /**
     * Every province from the data source after filledData, kept sorted; this list is never
     * filtered.
     */
    private List<CityBean> mAllData = new ArrayList<>();
    /**
     * Provinces currently shown, which is the part of mAllData kept by the search text; positions
     * from the list, the side bar and the location lookup all refer to this list.
     */
    private List<CityBean> mCityItems = new ArrayList<>();
    private CharacterParser characterParser;// 中文转拼音的工具类
    private PinyinComparator pinyinComparator;// 根据拼音排序
    public PinYinUtils mPinYinUtils = new PinYinUtils();

    private LinearLayoutManager mLinearLayoutManager;

    public static void runActivity(Activity activity, ArrayList<CityBean> cityList) {
        Intent intent =new Intent(activity,ProvinceActivity.class);
        intent.putExtra(EXTRA_CITYLIST,cityList);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in,R.anim.left_out);

    }

    /**
     * Adapters and listeners are set up before getData, because getData may fill mCityItems and
     * notify the adapter at once when the intent already carries data.
     */
    @Override
    public void initData() {
        title_tv.setText("卸货地选择");
        initHistoryRecyclerView();
        initCityRecyclerView();
        initList();
        getData();

    }

    /**
     * Finishes with the reverse of the entry slide animation.
     */
    @OnClick(R.id.iv_back)
    void back(){
        finish();
        overridePendingTransition(R.anim.left_in,R.anim.right_out);
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem event) {
        super.onEventMainThread(event);
        // Any choose-city event closes this picker, including the one posted from a history tap
        // here.
        if ("com.galdelin.hzb.driverchoose_city".equals(event.getEventType())) {
            finish();
        }

    }


    /**
     * 初始化历史GridRecyclerview
     */
    private void initHistoryRecyclerView() {
        // Three history entries per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, CommonConstant.SPANCOUNT_3);
        mHistoryAdapter = new MultiTypeAdapter();
        mHistoryAdapter.register(ChooseCityBean.class, new HistoryItemViewBinder(this));
        mHistoryRecyclerView.setLayoutManager(mLayoutManager);
        mHistoryRecyclerView.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setItems(mHistoryItems);
        mHistoryAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化城市List RecyclerView
     */
    private void initCityRecyclerView() {
        mCityAdapter = new MultiTypeAdapter();
        mLinearLayoutManager = new LinearLayoutManager(this);
        mCityAdapter.register(CityBean.class, new ProvinceItemViewBinder(this,this));
        mCityRecyclerView.setLayoutManager(mLinearLayoutManager);
        mCityRecyclerView.setAdapter(mCityAdapter);
        mCityAdapter.setItems(mCityItems);
        mCityAdapter.notifyDataSetChanged();
    }

    private void initList() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        mSideBar.setTextView(mDialogTv);

        //设置右侧触摸监听
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {

                // Only the first character of the touched letter is matched against the filtered
                // list; for example, touching C when no C provinces are visible gives -1, and the
                // list stays where it is.
                int position = getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // Offset 0 puts the first item of that letter at the top of the list.
                    mLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        //根据输入框输入值的改变来过滤搜索
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Filtering runs on every keystroke against the full data, so deleting text brings
            // entries back.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 为了给sideBar进行排序
     */
    private List<CityBean> filledData(List<CityBean> date) {
        // Builds new CityBean copies carrying code, name, children and a sort letter; entries that
        // are null, have no name or get an empty pinyin are dropped, so the result can be shorter
        // than the input.
        List<CityBean> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            CityBean area = date.get(i);
            if (area == null)
                continue;

            CityBean bean = new CityBean();
            String str = area.getName();
            if (TextUtils.isEmpty(str))
                continue;
            if (str.length() <= 0)
                continue;
            String strPinyin = "";
            // These names get a fixed pinyin instead of a lookup of their first character.
            if (str.equals("重庆市")) {
                //特殊处理重庆市拼音问题
                strPinyin = "chong";
            } else if (str.equals("长沙市") || str.equals("长春市")) {
                strPinyin = "chang";
            } else {
                // Only the first character is converted, since only its initial is used.
                strPinyin = mPinYinUtils.getStringPinYin(str.substring(0, 1));
            }
            if (TextUtils.isEmpty(strPinyin))
                continue;

            bean.setCode(area.getCode());
            bean.setName(str);
            bean.setChild(area.getChild());

            // For example, the pinyin chong gives sort letter C, while a pinyin starting with
            // anything outside A to Z, such as a digit, files the entry under #.
            String sortString = strPinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                bean.setSortLetters(sortString.toUpperCase());
            } else {
                bean.setSortLetters("#");
            }
            mSortList.add(bean);
        }
        return mSortList;

    }

    /**
     * Rebuilds mCityItems in place from mAllData: an empty query restores everything, and
     * otherwise a province stays if its name contains the query or its full pinyin spelling starts
     * with it.
     */
    private void filterData(String filterStr) {
        mCityItems.clear();
        if (TextUtils.isEmpty(filterStr)) {
            mCityItems.addAll(mAllData);
        } else {
            for (CityBean sortModel : mAllData) {
                String name = sortModel.getName();
                // For example, the query sh keeps a province whose spelling starts with sh, even
                // though its Chinese name does not contain those letters.
                if (name.contains(filterStr) || characterParser.getSelling(name).startsWith(filterStr)) {
                    mCityItems.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(mCityItems, pinyinComparator);
        // The adapter already holds mCityItems; setting it again and notifying redraws the whole
        // list.
        mCityAdapter.setItems(mCityItems);
        mCityAdapter.notifyDataSetChanged();
    }


    /**
     * 获取首字母position
     */
    public int getSectionForPosition(int position) {
        // Returns the sort letter's character code as an int; for example, A gives 65 and # gives
        // 35.
        return mCityItems.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据a-z滚动
     */
    public int getPositionForSection(int section) {
        // Linear scan for the first item whose upper-cased sort letter equals the given character;
        // because the list is sorted by pinyin, this is where that section starts.
        for (int i = 0; i < mCityItems.size(); i++) {
            String sortStr = mCityItems.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // -1 tells the side bar listener not to scroll.
        return -1;
    }


    /**
     * 获取省列表
     */
    private void getData() {
        // A missing extra yields null here.
        List<CityBean> provinceList = (ArrayList<CityBean>)getIntent().getSerializableExtra(EXTRA_CITYLIST);

        if (Utils.isEmpty(provinceList))
        {
            // Requests the city list under this activity's TAG; onFail does nothing, so on failure
            // the list stays empty and location is never started.
            MKClient.getDownloadService().getCityList(TAG).enqueue(new MKCallback<CityPOJO>() {
                @Override
                public void onSuccess(CityPOJO cityPOJO) {
                    // The response may arrive after the user has left, and nothing is touched
                    // then.
                    if (isFinishing()) {
                        return;
                    }
                    if (cityPOJO == null || Utils.isEmpty(cityPOJO.getData())) {
                        return;
                    }

                    // Both branches end the same way: sorted full data, shown in full, then the
                    // location request, which needs the list filled to match the located code.
                    mAllData.addAll(filledData(cityPOJO.getData()));

                    Collections.sort(mAllData, pinyinComparator);
                    mCityItems.clear();
                    mCityItems.addAll(mAllData);
                    mCityAdapter.notifyDataSetChanged();
                    startlocation();
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onFail(String message, int code) {

                }
            });
        }else
        {
            mAllData.addAll(filledData(provinceList));

            Collections.sort(mAllData, pinyinComparator);
            mCityItems.clear();
            mCityItems.addAll(mAllData);
            mCityAdapter.notifyDataSetChanged();
            startlocation();
        }


    }


    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.tv_cityname) {

            // Positions index mCityItems, so a tap during a search opens the province at that
            // place in the filtered list.
            CityActivity.runActivity(this,mCityItems.get(position));
        } else if (view.getId() == R.id.item_history) {
            // Selecting a history entry posts it as the choice and then closes the screen.
            ChooseCityBean bean = mHistoryItems.get(position);
            EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverchoose_city", bean));
            back();
        }
    }

    private void startlocation() {
        // Location errors are caught and only printed, and the history grid then stays unfilled
        // because the callback never runs.
        try {
            // The client and its options are created once; later calls only restart location.
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(this);
                AMapLocationClientOption option = new AMapLocationClientOption();
                //设置定位监听
                mLocationClient.setLocationListener(this);
                //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //单次定位
                option.setOnceLocation(true);
                mLocationClient.setLocationOption(option);
            }
            //启动定位
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created lazily in startlocation and released in onDestroy.
     */
    private AMapLocationClient mLocationClient=null;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means the fix succeeded; on any other code the located city is skipped,
            // but the rest of the grid is still built.
            if (aMapLocation.getErrorCode() == 0) {
                //获取当前区域编码，截取前4位作为市级编码
                String citycode = aMapLocation.getAdCode();
                // The adcode is cut to its first four digits to compare with province and city
                // codes; for example, "123456" becomes "1234".
                if (citycode.length() > 4) {
                    citycode = citycode.substring(0, 4);
                }
                ChooseCityBean locationCity = getLocationCity(aMapLocation, citycode);
                if (locationCity != null) {
                    mHistoryItems.add(0, locationCity);
                }
            }
        }
        // Inserted at index 0 after the located city, so the grid reads: blank entry, then the
        // located city if any, then the stored history.
        mHistoryItems.add(0, new ChooseCityBean());
        // Stored ChooseCityBean rows are read from the LitePal database each time this runs.
        List<ChooseCityBean> historyCitys = LitePal.findAll(ChooseCityBean.class);
        if (!Utils.isEmpty(historyCitys)) {
            mHistoryItems.addAll(historyCitys);
        }
        if (!Utils.isEmpty(mHistoryItems)) {
            mHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 通过 AMapLocation 获取 ChooseCityBean
     *
     * @param aMapLocation
     * @param citycode     传进来的城市编码（方便一会判断）
     */
    private ChooseCityBean getLocationCity(AMapLocation aMapLocation, String citycode) {
        // Searches only mCityItems, the shown list, comparing codes as strings. A province match
        // yields the province code and the province name from the fix. A child match yields the
        // child's parent code, its own code and the city name.
        for (int i = 0; i < mCityItems.size(); i++) {
            String provinceCode = String.valueOf(mCityItems.get(i).getCode());
            if (citycode.equals(provinceCode)) {
                ChooseCityBean chooseCityBean = new ChooseCityBean();
                chooseCityBean.setLocation(true);
                chooseCityBean.setProvinceCode(mCityItems.get(i).getCode());
                chooseCityBean.setName(aMapLocation.getProvince());
                return chooseCityBean;
            } else {
                List<CityBean> childBeans = mCityItems.get(i).getChild();
                for (int j = 0; j < childBeans.size(); j++) {
                    String cityCode = String.valueOf(childBeans.get(j).getCode());
                    if (citycode.equals(cityCode)) {
                        ChooseCityBean chooseCityBean = new ChooseCityBean();
                        chooseCityBean.setLocation(true);
                        chooseCityBean.setProvinceCode(childBeans.get(j).getPcode());
                        chooseCityBean.setCityCode(childBeans.get(j).getCode());
                        chooseCityBean.setName(aMapLocation.getCity());
                        return chooseCityBean;
                    }
                }
            }
        }
        // null when no shown province or city has the located code.
        return null;

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_province;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onDestroy() {
        // Stops and releases the location client, so no fix is delivered after the activity is
        // gone.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


}
