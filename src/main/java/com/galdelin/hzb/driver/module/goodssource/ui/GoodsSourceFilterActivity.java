/*
 * Lets a driver narrow the goods-source list by vehicle type, vehicle length or ship type, loading
 * time and cargo weight, by editing a QueryGoodsSourceListParams that the caller passes in through
 * runActivity. initData reads that object from the intent and builds a grid for each type table
 * stored through LitePal, with a no-limit entry in front. It then calls initSelectStatus to mark
 * the choices the object already holds. Every click handler writes its choice straight into the
 * shared params, repaints its chips and overwrites mSelected. Confirm posts the params and
 * mSelected over EventBus and closes the screen, while reset puts every group back to no limit.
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
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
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
 * Acts as the click listener for all three grid binders, so onItemClick tells the lists apart by
 * the id of the clicked view.
 */
public class GoodsSourceFilterActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.recyclerview_cartype)
    RecyclerView mCarTypeRecyclerview;

    @BindView(R.id.recyclerview_shiptype)
    RecyclerView mShipTypeRecyclerview;

    @BindView(R.id.recyclerview_carlength)
    RecyclerView mCarLengthRecyclerview;

    @BindView(R.id.tv_time_aftertoday)
    TextView tv_time_aftertoday;

    @BindView(R.id.tv_time_today)
    TextView tv_time_today;

    @BindView(R.id.tv_time_nolimit)
    TextView tv_time_nolimit;

    @BindView(R.id.tv_weightrange_nolimit)
    TextView tv_weightrange_nolimit;

    @BindView(R.id.tv_weightrange_0_30)
    TextView tv_weightrange_0_30;

    @BindView(R.id.tv_weightrange_30_60)
    TextView tv_weightrange_30_60;

    @BindView(R.id.tv_weightrange_60)
    TextView tv_weightrange_60;

    @BindView(R.id.et_goodsweightbegin)
    EditText et_goodsweightbegin;

    @BindView(R.id.et_goodsweightend)
    EditText et_goodsweightend;

    @BindView(R.id.iv_showhide_cartype)
    ImageView iv_showhide_cartype;

    @BindView(R.id.iv_showhide_shiptype)
    ImageView iv_showhide_shiptype;

    @BindView(R.id.iv_showhide_carlength)
    ImageView iv_showhide_carlength;

    @BindView(R.id.tv_cartype_message)
    TextView tv_cartype_message;

    @BindView(R.id.tv_shiptype_message)
    TextView tv_shiptype_message;

    @BindView(R.id.tv_carlength_message)
    TextView tv_carlength_message;

    /**
     * Shared filter state: created in initData from the intent extra, or fresh when the extra is
     * absent, then changed in place by every handler and posted on confirm.
     */
    private QueryGoodsSourceListParams mQueryGoodsSourceListParams;

    private MultiTypeAdapter mCartypeAdapter;

    private MultiTypeAdapter mShiptypeAdapter;

    /**
     * Adapters stay null when their table returns no rows, because each init method returns before
     * creating one; reset checks for that.
     */
    private MultiTypeAdapter mCartLenghtAdapter;

    /**
     * Replaced in the init methods by the LitePal rows; after loading, index 0 holds the added
     * no-limit entry, so click positions line up with this list.
     */
    private ArrayList<VehicleTypeBean> mCartypeItems = new ArrayList<>();

    private ArrayList<ShipTypeBean> mShiptypeItems = new ArrayList<>();

    private ArrayList<VehicleLengthBean> mCarLenghtItems = new ArrayList<>();

    /**
     * Expand flags for the collapsible sections start true because the lists are shown at first,
     * and each fl_ click flips one of them.
     */
    private boolean mShowCarType = true;

    private boolean mShowCarLength = true;

    /**
     * Holds whether the most recently changed criterion is a real limit; each handler overwrites
     * it, so choosing no limit in one group clears it even if another group still filters.
     */
    private boolean mSelected = false;

    private boolean mShowShipType = true;

    private boolean mShowShipLength = true;

    /**
     * Set together with mSelected, but only by ship-type clicks.
     */
    private boolean mShipSelected = false;

    /**
     * Number of columns in each of the three grids.
     */
    public static int SPANCOUNT = 3;

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_goodssource_filter;
    }

    @Override
    protected void initView() {
        initUI();
    }

    private void initUI() {

        // The stored transport type picks which sections appear: "1" shows the vehicle type and
        // length sections and hides ships, "2" does the reverse, and any other value leaves the
        // visibilities from the layout.
        String type = MMKVManager.get().decodeString("transport_type");

        if (type.equals("1")) {
            //展示车辆和车长
            tv_cartype_message.setVisibility(View.VISIBLE);
            iv_showhide_cartype.setVisibility(View.VISIBLE);
            mCarTypeRecyclerview.setVisibility(View.VISIBLE);
            tv_carlength_message.setVisibility(View.VISIBLE);
            iv_showhide_carlength.setVisibility(View.VISIBLE);
            mCarLengthRecyclerview.setVisibility(View.VISIBLE);
            //隐藏船舶
            tv_shiptype_message.setVisibility(View.GONE);
            iv_showhide_shiptype.setVisibility(View.GONE);
            mShipTypeRecyclerview.setVisibility(View.GONE);

        } else if (type.equals("2")) {
            //隐藏车辆和车长
            tv_cartype_message.setVisibility(View.GONE);
            iv_showhide_cartype.setVisibility(View.GONE);
            mCarTypeRecyclerview.setVisibility(View.GONE);
            tv_carlength_message.setVisibility(View.GONE);
            iv_showhide_carlength.setVisibility(View.GONE);
            mCarLengthRecyclerview.setVisibility(View.GONE);
            //展示船舶
            tv_shiptype_message.setVisibility(View.VISIBLE);
            iv_showhide_shiptype.setVisibility(View.VISIBLE);
            mShipTypeRecyclerview.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {

        // Read back under the same key that runActivity writes; a missing extra gives an empty
        // params object so later setters have something to write into.
        mQueryGoodsSourceListParams = (QueryGoodsSourceListParams) getIntent().
                getSerializableExtra("extra_querygoodssourcelistparams");

        if (mQueryGoodsSourceListParams == null) {
            mQueryGoodsSourceListParams = new QueryGoodsSourceListParams();
        }

        // The lists must be built before initSelectStatus, which marks rows in them and notifies
        // their adapters.
        initCartypeData();

        initShiptypeData();

        initCarLenghtData();

        initSelectStatus();

    }

    private void initSelectStatus() {

        // Car type is matched on the row's value, while car length below is matched on its label,
        // mirroring what onItemClick stores for each group. Only the matching row stays selected,
        // so the no-limit row, whose value is empty, loses its default mark when a type is stored.
        if (mQueryGoodsSourceListParams.getRequireCarType() != null
                && !Utils.isEmpty(mCartypeItems)) {
            for (VehicleTypeBean requireBean : mCartypeItems) {
                requireBean.setSelect(requireBean.getValue().equals(mQueryGoodsSourceListParams.getRequireCarType()));
            }
            mCartypeAdapter.notifyDataSetChanged();
        }

        if (mQueryGoodsSourceListParams.getRequireCarLength() != null
                && !Utils.isEmpty(mCarLenghtItems)) {
            for (VehicleLengthBean requireBean : mCarLenghtItems) {
                requireBean.setSelect(requireBean.getLabel().equals(mQueryGoodsSourceListParams.getRequireCarLength()));
            }
            mCartLenghtAdapter.notifyDataSetChanged();
        }


        // The time state is inferred from which bounds are set: none means no limit, only a begin
        // means after today, and anything else is shown as today. Calling the select methods also
        // rewrites the bounds from the current clock.
        if (mQueryGoodsSourceListParams.getRequireLastEntruckingTimeBegin() == null
                && mQueryGoodsSourceListParams.getRequireLastEntruckingTimeEnd() == null) {
            selectTimeNolimit();
        } else if (mQueryGoodsSourceListParams.getRequireLastEntruckingTimeBegin() != null
                && mQueryGoodsSourceListParams.getRequireLastEntruckingTimeEnd() == null) {
            selectTimeAftertoday();
        } else {
            selectTimeToday();
        }

        // Weight presets are recognised by their exact strings; for example, begin "30" with end
        // "60" highlights the 30-60 chip. Any other pair is put back into the two input boxes.
        if (mQueryGoodsSourceListParams.getGoodsWeightBegin() == null
                && mQueryGoodsSourceListParams.getGoodsWeightEnd() == null) {
            selectWeightrangeNolimit();
        } else if (mQueryGoodsSourceListParams.getGoodsWeightBegin().equals("60")
                && mQueryGoodsSourceListParams.getGoodsWeightEnd() == null) {
            selectWeightrange60();
        } else if (mQueryGoodsSourceListParams.getGoodsWeightBegin().equals("0")
                && mQueryGoodsSourceListParams.getGoodsWeightEnd().equals("30")) {
            selectWeightrange0_30();
        } else if (mQueryGoodsSourceListParams.getGoodsWeightBegin().equals("30")
                && mQueryGoodsSourceListParams.getGoodsWeightEnd().equals("60")) {
            selectWeightrange30_60();
        } else {
            // Setting the text fires onInputGoodsWeight; once both boxes hold text, it writes the
            // same strings back into the params and sets mSelected.
            et_goodsweightbegin.setText(mQueryGoodsSourceListParams.getGoodsWeightBegin());
            et_goodsweightend.setText(mQueryGoodsSourceListParams.getGoodsWeightEnd());
        }
    }

    private void initCartypeData() {

        // Reloads all stored vehicle types, replacing the empty list the field started with.
        mCartypeItems = (ArrayList<VehicleTypeBean >) LitePal.findAll(VehicleTypeBean.class);

        // With no rows, the grid gets no adapter and stays empty, and mCartypeAdapter remains
        // null.
        if (Utils.isEmpty(mCartypeItems)) {
            return;
        }

        //实际车类型 = 不限制 + 车类型
        VehicleTypeBean VehicleTypeData = new VehicleTypeBean(getString(R.string.nolimit), "", true);
        // The no-limit row goes first and starts selected; its empty value is never stored,
        // because onItemClick turns a no-limit click into null.
        mCartypeItems.add(0, VehicleTypeData);

        //grid layout
        final GridLayoutManager layoutManager = new GridLayoutManager(this, SPANCOUNT);

        // The binder receives this activity as its click listener, which is how taps reach
        // onItemClick.
        mCartypeAdapter = new MultiTypeAdapter();
        mCartypeAdapter.register(VehicleTypeBean.class,
                new CarTypeItemViewBinder(this));

        mCarTypeRecyclerview.setLayoutManager(layoutManager);
        mCarTypeRecyclerview.setAdapter(mCartypeAdapter);
        mCartypeAdapter.setItems(mCartypeItems);
        mCartypeAdapter.notifyDataSetChanged();

    }

    private void initShiptypeData() {

        // Same pattern as the vehicle types: stored ship types, a no-limit row at index 0, and no
        // adapter when the table is empty.
        mShiptypeItems = (ArrayList<ShipTypeBean>) LitePal.findAll(ShipTypeBean.class);

        if (Utils.isEmpty(mShiptypeItems)) {
            return;
        }

        ShipTypeBean ShipTypeData = new ShipTypeBean(getString(R.string.nolimit), "", true);
        mShiptypeItems.add(0, ShipTypeData);

        //grid layout
        final GridLayoutManager layoutManager = new GridLayoutManager(this, SPANCOUNT);

        mShiptypeAdapter = new MultiTypeAdapter();
        mShiptypeAdapter.register(ShipTypeBean.class,
                new ShipTypeItemViewBinder(this));

        mShipTypeRecyclerview.setLayoutManager(layoutManager);
        mShipTypeRecyclerview.setAdapter(mShiptypeAdapter);
        mShiptypeAdapter.setItems(mShiptypeItems);
        mShiptypeAdapter.notifyDataSetChanged();

    }

    private void initCarLenghtData() {

        // Same build as the vehicle types, for stored lengths; onItemClick stores a length's
        // label, not its value, as the filter.
        mCarLenghtItems = (ArrayList<VehicleLengthBean >) LitePal.findAll(VehicleLengthBean.class);

        if (Utils.isEmpty(mCarLenghtItems)) {
            return;
        }

        VehicleLengthBean vehicleLengthData =
                new VehicleLengthBean(getString(R.string.nolimit), "", true);
        mCarLenghtItems.add(0, vehicleLengthData);

        //grid layout
        final GridLayoutManager layoutManager = new GridLayoutManager(this, SPANCOUNT);

        mCartLenghtAdapter = new MultiTypeAdapter();
        mCartLenghtAdapter.register(VehicleLengthBean.class,
                new CarLengthItemViewBinder(this));

        mCarLengthRecyclerview.setLayoutManager(layoutManager);
        mCarLengthRecyclerview.setAdapter(mCartLenghtAdapter);
        mCartLenghtAdapter.setItems(mCarLenghtItems);
        mCartLenghtAdapter.notifyDataSetChanged();

    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; the screen only edits local state and publishes it.
        return null;
    }

    @OnClick(R.id.iv_back)
    void back() {
        // Closes without posting anything, so the caller's list is not told about any edits made
        // here.
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @OnClick(R.id.tv_confirm)
    void confirm() {

        // The params go out first, then mSelected under a separate key, so subscribers receive the
        // edited filter and the flag as two events.
        EventBus.getDefault().post(new EventBusItem<>(
                "com.galdelin.hzb.driverREFRESH_GOODSSOURCE",
                mQueryGoodsSourceListParams));

        EventBus.getDefault().post(new EventBusItem<Boolean>(
                "com.galdelin.hzb.driverselected_more",
                mSelected));

        finish();
        // No enter animation for the screen underneath; only this one slides out.
        overridePendingTransition(0, R.anim.right_out);
    }

    @OnClick(R.id.tv_reset)
    void reset() {

        // Re-selects each list's no-limit row by comparing labels with the no-limit string, so the
        // match depends on that row being the only one with that label. Empty lists simply skip
        // their loops.
        for (VehicleTypeBean vehicleTypeBean : mCartypeItems) {
            vehicleTypeBean.setSelect(vehicleTypeBean.getLabel().equals(getString(R.string.nolimit)));
        }

        for (ShipTypeBean shipTypeBean : mShiptypeItems) {
            shipTypeBean.setSelect(shipTypeBean.getLabel().equals(getString(R.string.nolimit)));
        }

        for (VehicleLengthBean vehicleLengthBean : mCarLenghtItems) {
            vehicleLengthBean.setSelect(vehicleLengthBean.getLabel().equals(getString(R.string.nolimit)));
        }

        // Clears the type and length filters directly; time and weight are cleared through their
        // no-limit handlers, which also repaint their chips and empty the weight boxes.
        mQueryGoodsSourceListParams.setRequireCarType(null);
        mQueryGoodsSourceListParams.setRequireShipType(null);
        mQueryGoodsSourceListParams.setRequireCarLength(null);

        selectTimeNolimit();
        selectWeightrangeNolimit();

        // Adapters are null when a table had no rows, hence the checks.
        if (mCartypeAdapter != null) {
            mCartypeAdapter.notifyDataSetChanged();
        }
        if (mShiptypeAdapter != null) {
            mShiptypeAdapter.notifyDataSetChanged();
        }
        if (mCartLenghtAdapter != null) {
            mCartLenghtAdapter.notifyDataSetChanged();
        }

        // Set last so the result reads as no filter, whatever the calls above left in the flag.
        mSelected = false;
    }

    @OnClick(R.id.fl_cartype)
    void showCartypeList() {
        // Only the grid is hidden or shown; the header and its arrow stay as initUI left them.
        mShowCarType = !mShowCarType;
        mCarTypeRecyclerview.setVisibility(mShowCarType ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.fl_shiptype)
    void showShiptypeList() {
        mShowShipType = !mShowShipType;
        mShipTypeRecyclerview.setVisibility(mShowShipType ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.fl_carlength)
    void showCarLengthList() {
        mShowCarLength = !mShowCarLength;
        mCarLengthRecyclerview.setVisibility(mShowCarLength ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_time_nolimit)
    void selectTimeNolimit() {

        updateSelectStatus(tv_time_nolimit, true);
        updateSelectStatus(tv_time_today, false);
        updateSelectStatus(tv_time_aftertoday, false);

        // Both bounds null is the state initSelectStatus reads as no time limit.
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeBegin(null);
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeEnd(null);
        mSelected = false;
    }

    @OnClick(R.id.tv_time_today)
    void selectTimeToday() {

        updateSelectStatus(tv_time_nolimit, false);
        updateSelectStatus(tv_time_today, true);
        updateSelectStatus(tv_time_aftertoday, false);
        // Today spans the current day from 00:00:00 to 23:59:59; both strings come from the device
        // clock and pass through TimeUtils.getTime before being stored.
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeBegin(TimeUtils.getTime(
                DateFormatUtils.format(new Date(),
                        "yyyy-MM-dd 00:00:00")));
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeEnd(TimeUtils.getTime(
                DateFormatUtils.format(new Date(),
                        "yyyy-MM-dd 23:59:59")));
        mSelected = true;
    }

    @OnClick(R.id.tv_time_aftertoday)
    void selectTimeAftertoday() {

        updateSelectStatus(tv_time_nolimit, false);
        updateSelectStatus(tv_time_today, false);
        updateSelectStatus(tv_time_aftertoday, true);
        // After today starts at midnight of the next day, with no end. That begin-only pair is how
        // initSelectStatus later recognises this choice.
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeBegin(
                TimeUtils.getTime(DateFormatUtils.format(
                        DateUtils.addDays(new Date(), 1), "yyyy-MM-dd 00:00:00")));
        mQueryGoodsSourceListParams.setRequireLastEntruckingTimeEnd(null);
        mSelected = true;

    }

    /**
     * Bound to both boxes and runs after every edit, including the clears done by the preset
     * handlers.
     */
    @OnTextChanged(value = {R.id.et_goodsweightbegin, R.id.et_goodsweightend}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onInputGoodsWeight(CharSequence text) {

        // Only a complete pair is applied: with both boxes non-empty, all presets are
        // unhighlighted and the raw strings are stored as typed. If either box is empty, mSelected
        // goes false and the params keep the weight bounds they already held.
        if (!Utils.isEmpty(et_goodsweightbegin.getText().toString())
                && !Utils.isEmpty(et_goodsweightend.getText().toString())) {
            updateSelectStatus(tv_weightrange_nolimit, false);
            updateSelectStatus(tv_weightrange_0_30, false);
            updateSelectStatus(tv_weightrange_30_60, false);
            updateSelectStatus(tv_weightrange_60, false);

            mQueryGoodsSourceListParams.setGoodsWeightBegin(et_goodsweightbegin.getText().toString());
            mQueryGoodsSourceListParams.setGoodsWeightEnd(et_goodsweightend.getText().toString());
            mSelected = true;
        } else {
            mSelected = false;
        }

    }

    @OnClick(R.id.tv_weightrange_nolimit)
    void selectWeightrangeNolimit() {

        updateSelectStatus(tv_weightrange_nolimit, true);
        updateSelectStatus(tv_weightrange_0_30, false);
        updateSelectStatus(tv_weightrange_30_60, false);
        updateSelectStatus(tv_weightrange_60, false);
        //clear user input goods weight
        clearGoodsWiightInput();
        // Clearing the boxes first matters here too, since the text watcher fires during the
        // clear; the null bounds are written afterwards.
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
        //clear user input goods weight
        clearGoodsWiightInput();

        // Written after clearGoodsWiightInput so the text watcher, which sets mSelected false when
        // a box is empty, cannot override this preset.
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
        //clear user input goods weight
        clearGoodsWiightInput();

        // Exact strings "30" and "60" are what initSelectStatus compares against to restore this
        // chip.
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
        //clear user input goods weight
        clearGoodsWiightInput();

        // Open-ended range: a null end is what initSelectStatus checks for to restore this chip.
        mQueryGoodsSourceListParams.setGoodsWeightBegin("60");
        mQueryGoodsSourceListParams.setGoodsWeightEnd(null);
        mSelected = true;
    }

    /**
     * Each setText triggers onInputGoodsWeight, which sees at least one empty box and sets
     * mSelected false.
     */
    private void clearGoodsWiightInput() {
        et_goodsweightbegin.setText("");
        et_goodsweightend.setText("");
    }

    /**
     * Paints a chip as selected or plain; only its look changes, and the callers set the params.
     */
    private void updateSelectStatus(TextView tv, boolean select) {

        if (select) {
            tv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_ededff_5668e9));
            tv.setTextColor(ContextCompat.getColor(this, R.color.color_9A1F2B));
        } else {
            tv.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_f4f4f4));
            tv.setTextColor(ContextCompat.getColor(this, R.color.black_39394d));
        }

    }

    /**
     * position indexes the tapped list directly, because each list is its adapter's item list.
     * Exactly that row is marked and all others are cleared, giving single selection per group.
     */
    @Override
    public void onItemClick(View view, int position) {

        if (view.getId() == R.id.item_cartype) {
            for (int i = 0; i < mCartypeItems.size(); i++) {
                if (position == i) {
                    mCartypeItems.get(i).setSelect(true);
                    // A real type stores its value and sets mSelected; the no-limit row sets the
                    // filter to null instead of storing its empty value.
                    if (!mCartypeItems.get(i).getLabel().equals(getString(R.string.nolimit))) {

                        mQueryGoodsSourceListParams.setRequireCarType(mCartypeItems.get(i).getValue());
                        mSelected = true;
                    } else {
                        mQueryGoodsSourceListParams.setRequireCarType(null);
                        mSelected = false;
                    }
                } else {
                    mCartypeItems.get(i).setSelect(false);
                }
            }
            mCartypeAdapter.notifyDataSetChanged();

        } else if (view.getId() == R.id.item_carlength) {
            for (int i = 0; i < mCarLenghtItems.size(); i++) {
                if (position == i) {
                    mCarLenghtItems.get(i).setSelect(true);
                    if (!mCarLenghtItems.get(i).getLabel().equals(getString(R.string.nolimit))) {
                        // Length filters keep the label, which initSelectStatus matches on label.
                        mQueryGoodsSourceListParams.setRequireCarLength(mCarLenghtItems.get(i).getLabel());
                        mSelected = true;
                    } else {
                        mQueryGoodsSourceListParams.setRequireCarLength(null);
                        mSelected = false;
                    }
                } else {
                    mCarLenghtItems.get(i).setSelect(false);
                }
            }
            mCartLenghtAdapter.notifyDataSetChanged();

        }else if (view.getId() == R.id.item_shiptype) {
            for (int i = 0; i < mShiptypeItems.size(); i++) {
                if (position == i) {
                    mShiptypeItems.get(i).setSelect(true);
                    if (!mShiptypeItems.get(i).getLabel().equals(getString(R.string.nolimit))) {
                        // Ship choices update mShipSelected in step with mSelected.
                        mQueryGoodsSourceListParams.setRequireShipType(mShiptypeItems.get(i).getValue());
                        mShipSelected = true;
                        mSelected = true;
                    } else {
                        mQueryGoodsSourceListParams.setRequireShipType(null);
                        mShipSelected = false;
                        mSelected = false;
                    }
                } else {
                    mShiptypeItems.get(i).setSelect(false);
                }
            }
            mShiptypeAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Entry point for callers: passes the params as a serializable extra under the key initData
     * reads, and slides this screen in from the right with no exit animation for the caller.
     */
    public static void runActivity(Activity activity, QueryGoodsSourceListParams queryGoodsSourceListParams) {
        Intent intent = new Intent(activity, GoodsSourceFilterActivity.class);
        intent.putExtra("extra_querygoodssourcelistparams", queryGoodsSourceListParams);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, 0);
    }

}
