/*
 * Lets the user edit a goods-source query filter and sends it back to the list screen. The
 * launcher passes a QueryGoodsSourceListParamsShip as an intent extra. initData reads it, loads
 * the ship-type options from LitePal and then restores every chip and list selection from its
 * fields. Each click, list tap or weight edit writes straight into that one params object and
 * overwrites the shared mSelected flag. Confirm posts the params and the flag over EventBus and
 * closes; back closes without posting anything.
 */
package com.galdelin.hzb.driver.module.goodssource.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.config.ShipTypeBean;
import com.galdelin.hzb.driver.module.config.VehicleLengthBean;
import com.galdelin.hzb.driver.module.config.VehicleTypeBean;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParamsShip;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.CarLengthItemViewBinder;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.CarTypeItemViewBinder;
import com.galdelin.hzb.driver.module.goodssource.viewbinder.ShipTypeItemViewBinder;

import java.util.ArrayList;
import java.util.Date;

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;
import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Implements OnItemClickListener because each item view binder is built with this activity, so
 * taps on any option grid come back to onItemClick.
 */
public class GoodsSourceFilterShipActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.et_goodsweightbegin)
    EditText et_goodsweightbegin;
    @BindView(R.id.iv_showhide_carlength)
    ImageView iv_showhide_carlength;
    @BindView(R.id.iv_showhide_cartype)
    ImageView iv_showhide_cartype;
    @BindView(R.id.iv_showhide_shiptype)
    ImageView iv_showhide_shiptype;
    @BindView(R.id.tv_shiptype_message)
    TextView tv_shiptype_message;
    @BindView(R.id.recyclerview_shiptype)
    RecyclerView mShipTypeRecyclerview;
    @BindView(R.id.et_goodsweightend)
    EditText et_goodsweightend;
    @BindView(R.id.recyclerview_carlength)
    RecyclerView mCarLengthRecyclerview;
    @BindView(R.id.tv_cartype_message)
    TextView tv_cartype_message;
    @BindView(R.id.tv_carlength_message)
    TextView tv_carlength_message;
    @BindView(R.id.tv_time_nolimit)
    TextView tv_time_nolimit;
    @BindView(R.id.tv_time_today)
    TextView tv_time_today;
    @BindView(R.id.tv_time_aftertoday)
    TextView tv_time_aftertoday;
    @BindView(R.id.tv_weightrange_nolimit)
    TextView tv_weightrange_nolimit;
    @BindView(R.id.tv_weightrange_0_30)
    TextView tv_weightrange_0_30;
    @BindView(R.id.tv_weightrange_30_60)
    TextView tv_weightrange_30_60;
    @BindView(R.id.tv_weightrange_60)
    TextView tv_weightrange_60;
    @BindView(R.id.recyclerview_cartype)
    RecyclerView mCarTypeRecyclerview;

    /**
     * The one filter object every handler mutates; confirm() posts this same instance.
     */
    private QueryGoodsSourceListParamsShip mQueryGoodsSourceListParams;

    /**
     * Once loaded, index 0 holds the inserted "no limit" entry, so list indexes match the adapter
     * positions that onItemClick receives.
     */
    private ArrayList<VehicleTypeBean> mCartypeItems = new ArrayList<>();
    private MultiTypeAdapter mCartypeAdapter;

    private ArrayList<ShipTypeBean> mShiptypeItems = new ArrayList<>();
    private MultiTypeAdapter mShiptypeAdapter;

    private ArrayList<VehicleLengthBean> mCarLenghtItems = new ArrayList<>();
    private MultiTypeAdapter mCartLenghtAdapter;

    /**
     * Column count shared by every option grid.
     */
    public static int SPANCOUNT = 3;
    /**
     * Section visibility flags start true because the grids start visible, so the first header tap
     * hides them.
     */
    private boolean mShowCarType = true;
    private boolean mShowCarLength = true;
    /**
     * Each handler overwrites this with whether its own latest choice narrows the filter, so the
     * posted value follows the last change. For example, picking "today" and then the no-limit
     * ship type posts false.
     */
    private boolean mSelected = false;

    private boolean mShowShipType = true;
    private boolean mShowShipLength = true;
    /**
     * Written only by the ship-type branch of onItemClick.
     */
    private boolean mShipSelected = false;

    /**
     * The params travel as a Serializable extra under the key that initData reads back; the screen
     * slides in from the right.
     */
    public static void runActivity(Activity activity, QueryGoodsSourceListParamsShip queryGoodsSourceListParams) {
        Intent intent = new Intent(activity, GoodsSourceFilterShipActivity.class);
        intent.putExtra("extra_querygoodssourcelistparams", queryGoodsSourceListParams);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodssource_filter;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; all filter state lives in this activity.
        return null;
    }

    @Override
    protected void initView() {
        initUI();
    }

    private void initUI() {
        // A value of "1" shows the car-type and car-length sections and hides ship type; "2" does
        // the reverse; any other value keeps the layout's own visibility.
        String type = MMKVManager.get().decodeString("transport_type");
        if (type.equals("1")) {
            tv_cartype_message.setVisibility(View.VISIBLE);
            iv_showhide_cartype.setVisibility(View.VISIBLE);
            mCarTypeRecyclerview.setVisibility(View.VISIBLE);
            tv_carlength_message.setVisibility(View.VISIBLE);
            iv_showhide_carlength.setVisibility(View.VISIBLE);
            mCarLengthRecyclerview.setVisibility(View.VISIBLE);

            tv_shiptype_message.setVisibility(View.GONE);
            iv_showhide_shiptype.setVisibility(View.GONE);
            mShipTypeRecyclerview.setVisibility(View.GONE);
        } else if (type.equals("2")) {
            tv_cartype_message.setVisibility(View.GONE);
            iv_showhide_cartype.setVisibility(View.GONE);
            mCarTypeRecyclerview.setVisibility(View.GONE);
            tv_carlength_message.setVisibility(View.GONE);
            iv_showhide_carlength.setVisibility(View.GONE);
            mCarLengthRecyclerview.setVisibility(View.GONE);

            tv_shiptype_message.setVisibility(View.VISIBLE);
            iv_showhide_shiptype.setVisibility(View.VISIBLE);
            mShipTypeRecyclerview.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
        // With no extra, a fresh params object is used, so every filter starts at no limit.
        mQueryGoodsSourceListParams = (QueryGoodsSourceListParamsShip) getIntent().getSerializableExtra("extra_querygoodssourcelistparams");
        if (mQueryGoodsSourceListParams == null)
            mQueryGoodsSourceListParams = new QueryGoodsSourceListParamsShip();
        // The ship list must be loaded first, because restoring the selection walks that list and
        // uses its adapter.
        initShiptypeData();
        initSelectStatus();

    }

    /**
     * Maps the params back onto the UI. Car type and ship type match by value, car length by
     * label, the same fields onItemClick stores. Times: both bounds null selects no limit; a begin
     * with no end selects after today; any other combination selects today. The isEmpty guards
     * skip lists that have no rows, whose adapters were never created.
     */
    private void initSelectStatus() {
        //选择车型长度
        if (mQueryGoodsSourceListParams.getRequireCarType() != null && !Utils.isEmpty(mCartypeItems)) {
            // Marks only the entry whose value equals the stored type and clears the rest, keeping
            // one choice.
            for (VehicleTypeBean model : mCartypeItems) {
                model.setSelect(model.getValue().equals(mQueryGoodsSourceListParams.getRequireCarType()));
            }
            mCartypeAdapter.notifyDataSetChanged();
        }

        if (mQueryGoodsSourceListParams.getRequireCarLength() != null && !Utils.isEmpty(mCarLenghtItems)) {
            for (VehicleLengthBean model : mCarLenghtItems) {
                model.setSelect(model.getLabel().equals(mQueryGoodsSourceListParams.getRequireCarLength()));
            }
            mCartLenghtAdapter.notifyDataSetChanged();
        }

        if (mQueryGoodsSourceListParams.getRequireShipType() != null && !Utils.isEmpty(mShiptypeItems)) {
            for (ShipTypeBean model : mShiptypeItems) {
                model.setSelect(model.getValue().equals(mQueryGoodsSourceListParams.getRequireShipType()));
            }
            mShiptypeAdapter.notifyDataSetChanged();
        }
        //选择改船时间
        if (mQueryGoodsSourceListParams.getRequireLastEntruckingTimeBegin() == null && mQueryGoodsSourceListParams.getRequireLastEntruckingTimeEnd() == null)
            selectTimeNolimit(); //两个时间为null，不限时间
        else if (mQueryGoodsSourceListParams.getRequireLastEntruckingTimeBegin() != null && mQueryGoodsSourceListParams.getRequireLastEntruckingTimeEnd() == null)
            selectTimeAftertoday();
        else
            selectTimeToday();
        //选择重量范围
        if (mQueryGoodsSourceListParams.getGoodsWeightBegin() == null && mQueryGoodsSourceListParams.getGoodsWeightEnd() == null)
            selectWeightrangeNolimit();  //两个都为null不限制重量
        else if (mQueryGoodsSourceListParams.getGoodsWeightBegin().equals("60") && mQueryGoodsSourceListParams.getGoodsWeightEnd() == null)
            selectWeightrange60();
        else if (mQueryGoodsSourceListParams.getGoodsWeightBegin().equals("0") && mQueryGoodsSourceListParams.getGoodsWeightEnd().equals("30"))
            selectWeightrange0_30();
        else if (mQueryGoodsSourceListParams.getGoodsWeightBegin().equals("30") && mQueryGoodsSourceListParams.getGoodsWeightEnd().equals("60"))
            selectWeightrange30_60();
        else {
            // Reached when the weights match none of the presets (begin "60" with no end,
            // "0"–"30", "30"–"60"). For example, begin "10" and end "20" go back into the two text
            // fields.
            et_goodsweightbegin.setText(mQueryGoodsSourceListParams.getGoodsWeightBegin());
            et_goodsweightend.setText(mQueryGoodsSourceListParams.getGoodsWeightEnd());
        }
    }

    /**
     * 初始化车型数据
     */
    private void initCartypeData() {
        // If the table has no rows the method returns before an adapter exists, so later code must
        // guard against a null adapter.
        mCartypeItems = (ArrayList<VehicleTypeBean>) LitePal.findAll(VehicleTypeBean.class);
        if (Utils.isEmpty(mCartypeItems)) return;
        // The "no limit" entry has an empty value and starts selected; onItemClick recognises it
        // by its label.
        mCartypeItems.add(0, new VehicleTypeBean(getString(R.string.nolimit), "", true));
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPANCOUNT);
        mCartypeAdapter = new MultiTypeAdapter();
        // The binder gets this activity so its clicks reach onItemClick.
        mCartypeAdapter.register(VehicleTypeBean.class, new CarTypeItemViewBinder(this));
        mCarTypeRecyclerview.setLayoutManager(layoutManager);
        mCarTypeRecyclerview.setAdapter(mCartypeAdapter);
        mCartypeAdapter.setItems(mCartypeItems);
        mCartypeAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化船型数据
     */
    private void initShiptypeData() {
        // Same flow as the car-type loader, but for ship types; an empty table leaves
        // mShiptypeAdapter null.
        mShiptypeItems = (ArrayList<ShipTypeBean>) LitePal.findAll(ShipTypeBean.class);
        if (Utils.isEmpty(mShiptypeItems)) return;
        // Inserted at index 0 and preselected, and reset() finds it again by this label.
        mShiptypeItems.add(0, new ShipTypeBean(getString(R.string.nolimit), "", true));
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPANCOUNT);
        mShiptypeAdapter = new MultiTypeAdapter();
        mShiptypeAdapter.register(ShipTypeBean.class, new ShipTypeItemViewBinder(this));
        mShipTypeRecyclerview.setLayoutManager(layoutManager);
        mShipTypeRecyclerview.setAdapter(mShiptypeAdapter);
        mShiptypeAdapter.setItems(mShiptypeItems);
        mShiptypeAdapter.notifyDataSetChanged();
    }


    /**
     * 初始化车长数据
     */
    private void initCarLenghtData() {
        // Same flow for car lengths; stored selections for this list are labels, not values.
        mCarLenghtItems = (ArrayList<VehicleLengthBean>) LitePal.findAll(VehicleLengthBean.class);
        if (Utils.isEmpty(mCarLenghtItems)) return;
        mCarLenghtItems.add(0, new VehicleLengthBean(getString(R.string.nolimit), "", true));
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPANCOUNT);
        mCartLenghtAdapter = new MultiTypeAdapter();
        mCartLenghtAdapter.register(VehicleLengthBean.class, new CarLengthItemViewBinder(this));
        mCarLengthRecyclerview.setLayoutManager(layoutManager);
        mCarLengthRecyclerview.setAdapter(mCartLenghtAdapter);
        mCartLenghtAdapter.setItems(mCarLenghtItems);
        mCartLenghtAdapter.notifyDataSetChanged();
    }


    @OnClick(R.id.ll_back)
    void back() {
        // Leaves without posting any event, so the list screen receives no filter change.
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @OnClick(R.id.bt_confirm)
    void confirm() {
        // The params are posted first and the selection flag second, each under its own event key.
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverREFRESH_GOODSSOURCE_SHIP", mQueryGoodsSourceListParams));
        EventBus.getDefault().post(new EventBusItem<>("com.galdelin.hzb.driverselected_more", mSelected));
        finish();
        overridePendingTransition(0, R.anim.right_out);
    }

    @OnClick(R.id.bt_reset)
    void reset() {
        // Reselects the ship "no limit" entry by label and deselects the others. The car and ship
        // type and length fields are then nulled.
        for (ShipTypeBean model : mShiptypeItems) {
            model.setSelect(model.getLabel().equals(getString(R.string.nolimit)));
        }
        mQueryGoodsSourceListParams.setRequireCarType(null);
        mQueryGoodsSourceListParams.setRequireShipType(null);
        mQueryGoodsSourceListParams.setRequireCarLength(null);
        // Both calls also clear their params fields and set mSelected to false; the weight call
        // empties the two text fields too.
        selectTimeNolimit();
        selectWeightrangeNolimit();
        // The adapter is null when the ship-type table was empty.
        if (mShiptypeAdapter != null) mShiptypeAdapter.notifyDataSetChanged();
        mSelected = false;
    }

    @OnClick(R.id.rl_cartype)
    void showCartypeList() {
        // Only hides or shows the grid; selections and params stay as they are.
        mShowCarType = !mShowCarType;
        mCarTypeRecyclerview.setVisibility(mShowCarType ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.rl_shiptype)
    void showShiptypeList() {
        mShowShipType = !mShowShipType;
        mShipTypeRecyclerview.setVisibility(mShowShipType ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.rl_carlength)
    void showCarLengthList() {
        mShowCarLength = !mShowCarLength;
        mCarLengthRecyclerview.setVisibility(mShowCarLength ? View.VISIBLE : View.GONE);
    }

    /**
     * Clearing both bounds is the state that initSelectStatus reads back as no limit.
     */
    @OnClick(R.id.tv_time_nolimit)
    void selectTimeNolimit() {
        updateSelectStatus(tv_time_nolimit, true);
        updateSelectStatus(tv_time_today, false);
        updateSelectStatus(tv_time_aftertoday, false);
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeBegin(null);
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeEnd(null);
        mSelected = false;
    }

    @OnClick(R.id.tv_time_today)
    void selectTimeToday() {
        updateSelectStatus(tv_time_nolimit, false);
        updateSelectStatus(tv_time_today, true);
        updateSelectStatus(tv_time_aftertoday, false);
        // The digits after the date are literal text in the pattern, so on day D the bounds become
        // "D 00:00:00" and "D 23:59:59" before TimeUtils.getTime converts them.
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeBegin(TimeUtils.getTime(DateFormatUtils.format(new Date(), "yyyy-MM-dd 00:00:00")));
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeEnd(TimeUtils.getTime(DateFormatUtils.format(new Date(), "yyyy-MM-dd 23:59:59")));
        mSelected = true;
    }

    @OnClick(R.id.tv_time_aftertoday)
    void selectTimeAftertoday() {
        updateSelectStatus(tv_time_nolimit, false);
        updateSelectStatus(tv_time_today, false);
        updateSelectStatus(tv_time_aftertoday, true);
        // addDays gives tomorrow, so the bound starts at tomorrow's midnight. A null end leaves it
        // open, which initSelectStatus reads back as after today.
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeBegin(TimeUtils.getTime(DateFormatUtils.format(DateUtils.addDays(new Date(), 1), "yyyy-MM-dd 00:00:00")));
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeEnd(null);
        mSelected = true;
    }


    /**
     * Bound to both fields and runs after either one changes. Only when both hold text are the
     * preset chips deselected and the raw strings stored, with no numeric check. Otherwise
     * mSelected turns false but the params keep their earlier weights.
     */
    @OnTextChanged(value = {R.id.et_goodsweightbegin, R.id.et_goodsweightend}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onInputGoodsWeight(CharSequence text) {
        if (!(Utils.isEmpty(et_goodsweightbegin.getText().toString()) || Utils.isEmpty(et_goodsweightend.getText().toString()))) {
            updateSelectStatus(tv_weightrange_nolimit, false);
            updateSelectStatus(tv_weightrange_0_30, false);
            updateSelectStatus(tv_weightrange_30_60, false);
            updateSelectStatus(tv_weightrange_60, false);
            mQueryGoodsSourceListParams.setGoodsWeightBegin(et_goodsweightbegin.getText().toString());
            mQueryGoodsSourceListParams.setGoodsWeightEnd(et_goodsweightend.getText().toString());
            mSelected = true;
        } else
            mSelected = false;
    }

    /**
     * Clears the inputs before nulling the weights, so text from a custom range cannot be left in
     * the fields.
     */
    @OnClick(R.id.tv_weightrange_nolimit)
    void selectWeightrangeNolimit() {
        updateSelectStatus(tv_weightrange_nolimit, true);
        updateSelectStatus(tv_weightrange_0_30, false);
        updateSelectStatus(tv_weightrange_30_60, false);
        updateSelectStatus(tv_weightrange_60, false);
        clearGoodsWiightInput();
        mQueryGoodsSourceListParams.setGoodsWeightBegin(null);
        mQueryGoodsSourceListParams.setGoodsWeightEnd(null);
        mSelected = false;
    }

    @OnClick(R.id.tv_weightrange_0_30)
    void selectWeightrange0_30() {
        updateSelectStatus(tv_weightrange_nolimit, false);
        updateSelectStatus(tv_weightrange_0_30, true);
        updateSelectStatus(tv_weightrange_30_60, false);
        updateSelectStatus(tv_weightrange_60, false);
        // Clearing the fields runs onInputGoodsWeight, which sets mSelected to false. This method
        // then sets it back to true, so that order matters.
        clearGoodsWiightInput();
        // These exact strings are what initSelectStatus compares against to light this chip again.
        mQueryGoodsSourceListParams.setGoodsWeightBegin("0");
        mQueryGoodsSourceListParams.setGoodsWeightEnd("30");
        mSelected = true;
    }

    @OnClick(R.id.tv_weightrange_30_60)
    void selectWeightrange30_60() {
        updateSelectStatus(tv_weightrange_nolimit, false);
        updateSelectStatus(tv_weightrange_0_30, false);
        updateSelectStatus(tv_weightrange_30_60, true);
        updateSelectStatus(tv_weightrange_60, false);
        clearGoodsWiightInput();
        mQueryGoodsSourceListParams.setGoodsWeightBegin("30");
        mQueryGoodsSourceListParams.setGoodsWeightEnd("60");
        mSelected = true;
    }

    @OnClick(R.id.tv_weightrange_60)
    void selectWeightrange60() {
        updateSelectStatus(tv_weightrange_nolimit, false);
        updateSelectStatus(tv_weightrange_0_30, false);
        updateSelectStatus(tv_weightrange_30_60, false);
        updateSelectStatus(tv_weightrange_60, true);
        clearGoodsWiightInput();
        // Begin "60" with a null end means no upper bound; initSelectStatus needs that exact pair
        // to restore this chip.
        mQueryGoodsSourceListParams.setGoodsWeightBegin("60");
        mQueryGoodsSourceListParams.setGoodsWeightEnd(null);
        mSelected = true;
    }

    /**
     * Each setText runs the text watcher, which sees an empty field and only resets mSelected.
     */
    private void clearGoodsWiightInput() {
        et_goodsweightbegin.setText("");
        et_goodsweightend.setText("");
    }

    /**
     * Changes only how the option looks; the real selection lives in the params object.
     */
    private void updateSelectStatus(TextView textview, boolean select) {
        if (select) {
            textview.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ededff_5668e9));
            textview.setTextColor(ContextCompat.getColor(this, R.color.color_9A1F2B));
        } else {
            textview.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
            textview.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // The view id tells which grid was tapped, and position indexes the matching list. The
        // tapped entry is selected and every other entry cleared. Tapping the "no limit" entry,
        // found by label, nulls that filter field.
        if (view.getId() == R.id.item_cartype) {
            for (int i = 0; i < mCartypeItems.size(); i++) {
                if (position == i) { //点击项
                    mCartypeItems.get(i).setSelect(true);
                    if (!mCartypeItems.get(i).getLabel().equals(getString(R.string.nolimit))) {
                        mQueryGoodsSourceListParams.setRequireCarType(mCartypeItems.get(i).getValue());
                        mSelected = true;
                    } else {
                        mQueryGoodsSourceListParams.setRequireCarType(null);
                        mSelected = false;
                    }
                } else {  //非点击项
                    mCartypeItems.get(i).setSelect(false);
                }
            }
            mCartypeAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.item_carlength) {
            for (int i = 0; i < mCarLenghtItems.size(); i++) {
                if (position == i) { //点击项
                    mCarLenghtItems.get(i).setSelect(true);
                    if (!mCarLenghtItems.get(i).getLabel().equals(getString(R.string.nolimit))) {
                        // Car length stores the label rather than the value, matching the label
                        // compare in initSelectStatus.
                        mQueryGoodsSourceListParams.setRequireCarLength(mCarLenghtItems.get(i).getLabel());
                        mSelected = true;
                    } else {
                        mQueryGoodsSourceListParams.setRequireCarLength(null);
                        mSelected = false;
                    }
                } else {  //非点击项
                    mCarLenghtItems.get(i).setSelect(false);
                }
            }
            mCartLenghtAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.item_shiptype) {
            for (int i = 0; i < mShiptypeItems.size(); i++) {
                if (position == i) { //点击项
                    mShiptypeItems.get(i).setSelect(true);
                    if (!mShiptypeItems.get(i).getLabel().equals(getString(R.string.nolimit))) {
                        mQueryGoodsSourceListParams.setRequireShipType(mShiptypeItems.get(i).getValue());
                        // Ship type stores the value and also sets the ship-only flag along with
                        // mSelected.
                        mShipSelected = true;
                        mSelected = true;
                    } else {
                        mQueryGoodsSourceListParams.setRequireShipType(null);
                        mShipSelected = false;
                        mSelected = false;
                    }
                } else {  //非点击项
                    mShiptypeItems.get(i).setSelect(false);
                }
            }
            // One refresh after the loop redraws every entry whose flag changed.
            mShiptypeAdapter.notifyDataSetChanged();
        }

    }
}
