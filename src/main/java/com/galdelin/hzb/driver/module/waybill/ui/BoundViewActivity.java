/*
 * Shows the weighbridge (pound) record of a waybill for either its loading or its unloading side,
 * chosen by the "name" Intent extra. initData reads a WaybillBean and a WaybillPoundInfoBean from
 * the launching Intent and sets labels, the company, the time and the visibility of the container,
 * shipping and landed number rows. It then writes weights with a unit picked by pricing type and
 * splits the pound attachment URLs into three ImageBean lists. Those lists must be filled before
 * the three horizontal RecyclerViews are built at the end of initData. Image clicks open
 * PhotoPreviewActivity, and both the close icon and the back key leave through exit().
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.OnDischargeCargoItemClickListener;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.waybill.bean.ImageBean;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.bean.PoundDetail;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBeanShip;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPoundInfoBean;
import com.galdelin.hzb.driver.module.waybill.viewbinder.ImageItemViewBinder;
import com.galdelin.hzb.driver.module.waybill.viewbinder.PoundItemViewBinder;
import com.moor.imkf.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class BoundViewActivity extends BaseActivity implements OnDischargeCargoItemClickListener, OnItemClickListener, PoundItemViewBinder.OnPoundItemClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_bound;
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is used; the screen is filled only from Intent extras in initData.
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // Both extras are cast straight to their bean types, so the caller must put Serializable
        // objects of those types under these exact keys.
        Intent intent = getIntent();
        waybillPoundInfoBean = (WaybillPoundInfoBean) intent.getSerializableExtra("extra_waybill_pound_info");
        waybillBean = (WaybillBean) intent.getSerializableExtra("way_bill_Bean");
        String name = intent.getStringExtra("name");
        // Loading side: shows the consigner and shipRealTime. Flag 1 shows only the container row,
        // flag 2 shows only the shipping number row, and any other value hides all three rows. The
        // landed row stays hidden in every case.
        if (name.equals("load")) {
            company.setText(waybillBean.getConsigner());
            tv_load_time.setText("装货时间");
            tv_load_empty_car.setText("装货空车");
            tv_load_weight.setText("装货重量");
            load_time.setText(TimeUtils.formatTime_yyyyMMddHHmm(waybillBean.getShipRealTime()));
            landed_no_rl.setVisibility(View.GONE);
            LogUtils.d("GoodsTransFlag " + waybillBean.toString());
            if (waybillBean.getGoodsTransFlag() == 1) {//集装箱
                LogUtils.d("waybillBean.getGoodsTransFlag()==1");
                container_no_rl.setVisibility(View.VISIBLE);
                shipping_no_rl.setVisibility(View.GONE);
                landed_no_rl.setVisibility(View.GONE);
                container_no.setText(waybillBean.getContainerNo());
            } else if (waybillBean.getGoodsTransFlag() == 2) {
                LogUtils.d("waybillBean.getGoodsTransFlag()==2");
                container_no_rl.setVisibility(View.GONE);
                landed_no_rl.setVisibility(View.GONE);
                shipping_no_rl.setVisibility(View.VISIBLE);
                shipping_no.setText(waybillBean.getShippingNo());
            } else {
                LogUtils.d("waybillBean else");
                container_no_rl.setVisibility(View.GONE);
                shipping_no_rl.setVisibility(View.GONE);
                landed_no_rl.setVisibility(View.GONE);
            }
        } else if (name.equals("unload")) {
            company.setText(waybillBean.getReceiver());
            tv_load_time.setText("卸货时间");
            tv_load_empty_car.setText("卸货空车");
            tv_load_weight.setText("卸货重量");
            // createTime is held as text and must be numeric, or Long.parseLong throws
            // NumberFormatException. When it is null the time view keeps its layout text.
            if (waybillPoundInfoBean.getCreateTime() != null) {
                load_time.setText(TimeUtils.formatTime_yyyyMMddHHmm(Long.parseLong(waybillPoundInfoBean.getCreateTime())));
            }
            // The landed row is first made visible, but every flag branch below sets it again. It
            // ends up visible only for flag 2, together with the shipping row.
            landed_no_rl.setVisibility(View.VISIBLE);
            LogUtils.d("GoodsTransFlag " + waybillBean.toString());
            if (waybillBean.getGoodsTransFlag() == 1) {
                LogUtils.d("GoodsTransFlag==1");
                container_no_rl.setVisibility(View.GONE);
                shipping_no_rl.setVisibility(View.GONE);
                landed_no_rl.setVisibility(View.GONE);
            } else if (waybillBean.getGoodsTransFlag() == 2) {
                LogUtils.d("GoodsTransFlag==2");
                container_no_rl.setVisibility(View.GONE);
                shipping_no_rl.setVisibility(View.VISIBLE);
                landed_no_rl.setVisibility(View.VISIBLE);
                shipping_no.setText(waybillBean.getShippingNo());
                landed_no.setText(waybillBean.getLandedNo());
            } else {
                LogUtils.d("GoodsTransFlag else");
                container_no_rl.setVisibility(View.GONE);
                shipping_no_rl.setVisibility(View.GONE);
                landed_no_rl.setVisibility(View.GONE);
            }
        }

        // pricingType 计价方式 1：吨 2：车 3：立方
        int pricingType = waybillBean.getPricingType();
        // Each weight is the getter's value followed by the unit, e.g. a tare weight of 12.5 with
        // pricingType 1 shows "12.5吨". Any other pricingType leaves the three weight views
        // untouched.
        if (pricingType == 1) {
            load_empty_car.setText(waybillPoundInfoBean.getTareWeight() + "吨");
            load_weight.setText(waybillPoundInfoBean.getShippingWeight() + "吨");
            all_car_weight.setText(waybillPoundInfoBean.getGrossLoadingWeight() + "吨");
        } else if (pricingType == 2) {
            load_empty_car.setText(waybillPoundInfoBean.getTareWeight() + "车");
            load_weight.setText(waybillPoundInfoBean.getShippingWeight() + "车");
            all_car_weight.setText(waybillPoundInfoBean.getGrossLoadingWeight() + "车");
        } else if (pricingType == 3) {
            load_empty_car.setText(waybillPoundInfoBean.getTareWeight() + "立方");
            load_weight.setText(waybillPoundInfoBean.getShippingWeight() + "立方");
            all_car_weight.setText(waybillPoundInfoBean.getGrossLoadingWeight() + "立方");
        }
        waybillPoundInfoBean.getUrls();
        //拆分出来的url
        List<String> des;
        List<PoundDetail> poundDetailAttList = waybillPoundInfoBean.getPoundDetailAttList();

        // With no attachments a toast is shown, all three image lists stay empty, and the
        // RecyclerViews below are still built, just empty.
        if (poundDetailAttList != null && poundDetailAttList.size() > 0) {
            for (int i = 0; i < poundDetailAttList.size(); i++) {
                Log.d("TAGG", "fileUrls " + poundDetailAttList.get(i).getFileUrl());
            }
            //表示未修改过
            if (poundDetailAttList.size() == 1) {
                // A single attachment shows only the plain pound section, and its URLs go to
                // imageBeans.
                rl_pound_message.setVisibility(View.VISIBLE);
                rl_pound_message_after.setVisibility(View.GONE);
                rl_pound_message_original.setVisibility(View.GONE);
                des = stringSplit(poundDetailAttList.get(0).getFileUrl());
                for (int i = 0; i < des.size(); i++) {
                    Log.d("TAGG", "未修改 url：  " + des.get(i));
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImageUrl(des.get(i));
                    imageBeans.add(imageBean);
                }
            } else {
                //展示修改后的
                rl_pound_message.setVisibility(View.GONE);
                // With two or more attachments, only the first and the last entries are used. With
                // 3 entries, index 0 fills the original list and index 2 fills the modified list,
                // while index 1 is ignored.
                rl_pound_message_after.setVisibility(View.VISIBLE);
                rl_pound_message_original.setVisibility(View.VISIBLE);
                des = stringSplit(poundDetailAttList.get(0).getFileUrl());
                for (int i = 0; i < des.size(); i++) {
                    Log.d("TAGG", "原 url：  " + des.get(i));
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImageUrl(des.get(i));
                    imageBeansOriginal.add(imageBean);
                }
                // 第一条是原图的磅单，最后一条是修改后的磅单
                des = stringSplit(poundDetailAttList.get(poundDetailAttList.size() - 1).getFileUrl());

                for (int i = 0; i < des.size(); i++) {

                    Log.d("TAGG", "改后 url：  " + des.get(i));
                    ImageBean imageBean = new ImageBean();
                    imageBean.setImageUrl(des.get(i));
                    imageBeansAfter.add(imageBean);
                }
            }
        } else {
            ToastUtil.showShortToast(this, "原磅单或修改后的磅单为空");
        }
        // Adapters are created after the lists are filled, so each RecyclerView starts with its
        // images.
        initRecyclerView();
        initRecyclerViewOrigin();
        initRecyclerViewAfter();
    }

    /**
     * 拆分字符串
     */
    private List<String> stringSplit(String str) {
        // Splits on the ASCII comma if one is present; otherwise it splits on the full-width
        // comma. With mixed separators, full-width commas stay inside the pieces. Text with
        // neither comma becomes a one-element list, e.g. "a.jpg". Empty or null input gives an
        // empty list. String.split drops trailing empty pieces but keeps leading ones, so
        // "a.jpg,b.jpg," gives two items and ",a.jpg" gives "" and "a.jpg".
        String[] strr = null;
        List<String> strList = new ArrayList<>();
        if (TextUtils.isEmpty(str)) {
            Log.d("TAGG", "str 空 ");
            return strList;
        }
        if (str.indexOf(",") != -1) {
            strr = str.split(",");
            for (int i = 0; i < strr.length; i++) {
                strList.add(strr[i]);
            }
        } else if (str.indexOf("，") != -1) {
            strr = str.split("，");
            for (int i = 0; i < strr.length; i++) {
                strList.add(strr[i]);
            }
        } else {
            strr = str.split(",");
            for (int i = 0; i < strr.length; i++) {
                strList.add(strr[i]);
            }
        }
        return strList;
    }


    @BindView(R.id.load_time)
    public TextView load_time;

    @BindView(R.id.load_empty_car)
    public TextView load_empty_car;

    @BindView(R.id.load_weight)
    public TextView load_weight;

    @BindView(R.id.all_car_weight)
    public TextView all_car_weight;

    @BindView(R.id.company)
    TextView company;

    @BindView(R.id.tv_load_time)
    TextView tv_load_time;

    @BindView(R.id.tv_load_empty_car)
    TextView tv_load_empty_car;

    @BindView(R.id.tv_load_weight)
    TextView tv_load_weight;

    @BindView(R.id.shipping_no)
    TextView shipping_no;

    @BindView(R.id.landed_no)
    TextView landed_no;

    @BindView(R.id.landed_no_rl)
    RelativeLayout landed_no_rl;

    @BindView(R.id.container_no)
    TextView container_no;


    @BindView(R.id.container_no_rl)
    RelativeLayout container_no_rl;

    @BindView(R.id.shipping_no_rl)
    RelativeLayout shipping_no_rl;


    /**
     * Closes through exit(), the same path as the back key.
     */
    @OnClick(R.id.iv_closeinfo)
    void close() {
        exit();
    }

    @BindView(R.id.pound_img_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.pound_img_recycler_view_after)
    RecyclerView mRecyclerViewAfter;

    @BindView(R.id.pound_img_recycler_view_original)
    RecyclerView mRecyclerViewOriginal;

    @BindView(R.id.rl_pound_message)
    RelativeLayout rl_pound_message;

    @BindView(R.id.rl_pound_message_original)
    RelativeLayout rl_pound_message_original;

    @BindView(R.id.rl_pound_message_after)
    RelativeLayout rl_pound_message_after;


    /**
     * One adapter per RecyclerView: the single unmodified record, the original record and the
     * modified record.
     */
    public MultiTypeAdapter mBoundAdapter;
    public MultiTypeAdapter mBoundAdapterOriginal;
    public MultiTypeAdapter mBoundAdapterAfter;
    /**
     * Filled only in initData. onItemClick indexes imageBeans, and onPoundAfterModifyItemClick
     * indexes one of the other two lists.
     */
    private ArrayList<ImageBean> imageBeans = new ArrayList<>();
    private ArrayList<ImageBean> imageBeansOriginal = new ArrayList<>();
    private ArrayList<ImageBean> imageBeansAfter = new ArrayList<>();

    private void initRecyclerView() {
        mBoundAdapter = new MultiTypeAdapter();
        // ImageItemViewBinder gets this activity. String items also have a binder, but initData
        // only adds ImageBean items.
        mBoundAdapter.register(ImageBean.class, new ImageItemViewBinder(this));
        mBoundAdapter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mBoundAdapter);

        mBoundAdapter.setItems(imageBeans);
    }

    private void initRecyclerViewOrigin() {
        mBoundAdapterOriginal = new MultiTypeAdapter();
        // The original and modified lists share PoundItemViewBinder with this activity as
        // listener. onPoundAfterModifyItemClick therefore works out which list a click came from.
        mBoundAdapterOriginal.register(ImageBean.class, new PoundItemViewBinder(this));
        mBoundAdapterOriginal.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewOriginal.setLayoutManager(linearLayoutManager);
        mRecyclerViewOriginal.setAdapter(mBoundAdapterOriginal);

        mBoundAdapterOriginal.setItems(imageBeansOriginal);
    }

    private void initRecyclerViewAfter() {
        mBoundAdapterAfter = new MultiTypeAdapter();
        mBoundAdapterAfter.register(ImageBean.class, new PoundItemViewBinder(this));
        mBoundAdapterAfter.register(String.class, new RecyclerViewCommonBinder());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewAfter.setLayoutManager(linearLayoutManager);
        mRecyclerViewAfter.setAdapter(mBoundAdapterAfter);

        mBoundAdapterAfter.setItems(imageBeansAfter);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private WaybillBean waybillBean;
    private WaybillPoundInfoBean waybillPoundInfoBean;

    public MultiTypeAdapter mAdapter;
    public ArrayList<WaybillPoundInfoBean> mItems;

    @Override
    protected void onResume() {
        super.onResume();


    }

    /**
     * The back key goes through exit() so it plays the same closing animation as the close icon.
     * Returning true consumes the event; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        } else return super.onKeyDown(keyCode, event);
    }

    /**
     * overridePendingTransition right after finish() applies the bottom_in / bottom_out animations
     * to this closing transition.
     */
    private void exit() {
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    public void onClick(View view, WaybillBean waybillBean) {
        Log.d("TAGG", "onClick  ");
    }

    private boolean isLastOne = false;
    private String cloudMarketOrderNo;

    /**
     * isLastOne is true when position is the last index of mAdapter. Status 0 opens
     * ArrivedReportActivity with the waybill, its cloud market order number and isLastOne. Status
     * 1 only shows a toast, and other statuses do nothing.
     */
    @Override
    public void onItemViewClick(View view, WaybillBean waybillBean, int position) {
        isLastOne = position == (mAdapter.getItemCount() - 1);
        cloudMarketOrderNo = waybillBean.getCloudMarketOrderNo();
        Log.d("TAGG", "cloudMarketOrderNo  " + cloudMarketOrderNo);
        if (waybillBean.getStatus() == 0) {
            Intent intent = new Intent(this, ArrivedReportActivity.class);
            intent.putExtra("waybilldetail", waybillBean);
            intent.putExtra("cloudMarketOrderNo", cloudMarketOrderNo);
            intent.putExtra("isLastOne", isLastOne);
            startActivity(intent);
            overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
        } else if (waybillBean.getStatus() == 1) {
            Log.d("TAGG", "已卸货  ");
            ToastUtil.showShortToast(this, "已卸货");
        }

    }

    @Override
    public void onItemViewClick(View view, WaybillBeanShip waybillBean, int position) {


    }

    /**
     * The position indexes imageBeans, the single-record list shown in mRecyclerView.
     */
    @Override
    public void onItemClick(View view, int position) {
        Log.i(TAG, "position ===== :" + position);
        ImageBean imageBean = imageBeans.get(position);
        PhotoPreviewActivity.runActivity(this, new PhotoItemBean(imageBean.getImageUrl()));

    }

    @Override
    public void onPoundAfterModifyItemClick(View view, int position) {
        Log.i(TAG, "position ===== :" + position);
        // RecyclerView.findContainingItemView returns null when the view is not inside that
        // RecyclerView. A click inside the original list reads imageBeansOriginal, and any other
        // click reads imageBeansAfter, at the same position.
        ImageBean imageBean = (mRecyclerViewOriginal.findContainingItemView(view) != null ? imageBeansOriginal : imageBeansAfter).get(position);
        PhotoPreviewActivity.runActivity(this, new PhotoItemBean(imageBean.getImageUrl()));
    }
}
