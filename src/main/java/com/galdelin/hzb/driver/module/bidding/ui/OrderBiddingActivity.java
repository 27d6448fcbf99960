/*
 * Lets a driver place a price offer on one goods order. The order arrives as a GoodsSourceBean
 * intent extra; initData shows its details and loads the first page of earlier bids for its order
 * number into a list. That list section is hidden when there are none. As the driver types a unit
 * offer, the total is recomputed as offer times goods weight. Confirming posts the offer; on
 * success the screen opens BiddingSuccessActivity with the same order and finishes. Close and the
 * hardware back key both leave with the bottom slide animation.
 */
package com.galdelin.hzb.driver.module.bidding.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.base.viewholder.RecyclerViewCommonBinder;
import com.galdelin.hzb.driver.module.bidding.bean.BiddingHistoryPOJO;
import com.galdelin.hzb.driver.module.bidding.bean.HistoryBean;
import com.galdelin.hzb.driver.module.bidding.bean.HistoryParamsBean;
import com.galdelin.hzb.driver.module.bidding.bean.OfferParamsBean;
import com.galdelin.hzb.driver.module.bidding.viewbinder.HistoryBiddingItemViewBinder;
import com.galdelin.hzb.driver.module.config.ConfigUtil;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class OrderBiddingActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.tv_bidding_time)
    TextView tv_bidding_time;
    @BindView(R.id.tv_goodsname_message)
    TextView tv_goodsname_message;
    @BindView(R.id.tv_goodsweight_message)
    TextView tv_goodsweight_message;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.load_method)
    TextView load_method;
    @BindView(R.id.load_address)
    TextView load_address;
    @BindView(R.id.unload_address)
    TextView unload_address;
    @BindView(R.id.load_time)
    TextView load_time;
    @BindView(R.id.unload_time)
    TextView unload_time;
    @BindView(R.id.offer_num)
    EditText offer_num;
    @BindView(R.id.tv_total_fee)
    TextView tv_total_fee;
    @BindView(R.id.tv_done)
    TextView mDoneTv;
    private String orderNo;

    private GoodsSourceBean mGoodsSourceBean;

    public MultiTypeAdapter mAdapter;
    private ProgressDialogUtil mProgressDialogUtil;
    public ArrayList<Object> mItems = new ArrayList<>();
    @BindView(R.id.history_recycleview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.bidding_ll)
    LinearLayout bidding_ll;

    /**
     * The extra key "extra_order_bidding" is the one initData reads back and the one passed on to
     * the success screen.
     */
    public static void runActivity(Activity activity,GoodsSourceBean goodsSourceBean) {
        Intent intent = new Intent(activity,OrderBiddingActivity.class);
        intent.putExtra("extra_order_bidding",goodsSourceBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderbidding;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        mProgressDialogUtil =new ProgressDialogUtil(this);
        // Without the extra nothing is shown and orderNo stays null, so a later confirm only shows
        // the empty-input toast.
        mGoodsSourceBean = (GoodsSourceBean) getIntent().getSerializableExtra("extra_order_bidding");
        if (mGoodsSourceBean != null) {
            orderNo = mGoodsSourceBean.getOrderNo();
            Log.d("TAGG", "orderNo " + orderNo);
            initUI();
            if (!TextUtils.isEmpty(orderNo)) {
                getBiddingHistory(orderNo);
            }
        }
    }

    private void initUI() {
        // The date part uses the latest loading time; the loading method follows after the
        // separator.
        tv_bidding_time.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(Long.valueOf(mGoodsSourceBean.getRequireLastEntruckingTime())) + "装货 | " + mGoodsSourceBean.getHandlingType());
        // The weight is inserted into the R.string.ton template with String.format.
        tv_goodsname_message.setText(mGoodsSourceBean.getGoodsName() + "  " + ConfigUtil.getPackageType(mGoodsSourceBean.getPackageType()) + " | " + String.format(getString(R.string.ton), mGoodsSourceBean.getGoodsWeight()));
        tv_goodsweight_message.setText(mGoodsSourceBean.getRequireCarLength() + "米  | " + ConfigUtil.getVehicleType(mGoodsSourceBean.getRequireCarType() + ""));
        tv_goods_name.setText(mGoodsSourceBean.getGoodsName());
        load_method.setText(ConfigUtil.getPackageType(mGoodsSourceBean.getPackageType()));
        load_address.setText(mGoodsSourceBean.getConsignerAddress());
        unload_address.setText(mGoodsSourceBean.getReceiverAddress());
        load_time.setText(TimeUtils.formatGoodsTime(mGoodsSourceBean.getRequireLastEntruckingTime()));
        unload_time.setText(TimeUtils.formatGoodsTime(mGoodsSourceBean.getRequireLastArrivalTime()));
    }


    /**
     * Called only when a load returns at least one record. Each such call builds a new adapter
     * over the same mItems list, with HistoryBean rows and String rows registered.
     */
    private void initRecyclerView() {
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(HistoryBean.class, new HistoryBiddingItemViewBinder(this));
        mAdapter.register(String.class, new RecyclerViewCommonBinder());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mItems);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    private void getBiddingHistory(String orderNo) {
        HistoryParamsBean historyParamsBean = new HistoryParamsBean();
        historyParamsBean.setOrderNo(orderNo);
        historyParamsBean.setCreateUserName("");
        // Requests only the first page of ten records, with an empty creator name.
        historyParamsBean.setPageSize(10);
        historyParamsBean.setPageNum(1);

        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().historyList(TAG,historyParamsBean).enqueue(new MKCallback<BiddingHistoryPOJO>() {
            @Override
            public void onSuccess(BiddingHistoryPOJO data) {
                if (data==null){
                    return;
                }
                Log.d("TAGG", "OrderBiddingActivity getBiddingHistory onSuccess");
                // Clearing before adding keeps a repeated load from duplicating rows.
                mItems.clear();
                if(!Utils.isEmpty(data.getData())){
                    mItems.addAll(data.getData());
                    Log.d("TAGG", "getBiddingHistory list size " + mItems.size());
                }
                // An empty result hides the whole history section and creates no adapter.
                if (mItems.size() == 0) {
                    bidding_ll.setVisibility(View.GONE);
                } else {
                    bidding_ll.setVisibility(View.VISIBLE);
                    initRecyclerView();
                }
                // mAdapter is still null if no load has yet returned any records.
                if(mAdapter!=null){
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                Log.d("TAGG", "OrderBiddingActivity addBidding onFail errorMsg "+errorMsg +" code " + code);
            }

            @Override
            public void onComplete() {
                mProgressDialogUtil.closeProgressDialog();
                Log.d("TAGG", "OrderBiddingActivity addBidding onComplete");
            }
        });

    }

    @OnClick(R.id.iv_close)
    void close(){
        this.exit();
    }
    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnTextChanged(value = R.id.offer_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onOfferChange(CharSequence phone){
        // The total is taken from the field's current text, not from the callback argument.
        String offerStr = offer_num.getText().toString();
        Typeface font = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
        offer_num.setTypeface(font);
        // Empty text leaves the total unchanged. Example: offer "120.5" with a goods weight of 3.0
        // shows "361.5".
        if (!com.galdelin.hzb.driver.common.util.Utils.isEmpty(offerStr)){
            float goodsWeight = mGoodsSourceBean.getGoodsWeight();
            try {
                float offer = Float.parseFloat(offerStr);
                tv_total_fee.setText(String.valueOf(offer*goodsWeight));
            } catch (NumberFormatException e) {
                // Incomplete input such as "." is not a number yet; keep the current total.
            }
        }
    }

    @OnClick(R.id.tv_done)
    void done(){
        // Surrounding spaces are trimmed before the empty check and the number parse.
        String offerNum = offer_num.getText().toString().trim();
        determineOffer(offerNum,orderNo);
    }

    private void determineOffer(String offerNum, String orderNo) {
        Log.d("TAGG", "determineOffer");
        // Both the offer and the order number must be non-empty. Text that does not parse as a
        // number shows the same toast, and nothing is sent.
        if (!TextUtils.isEmpty(offerNum) && !TextUtils.isEmpty(orderNo)) {
            OfferParamsBean offerParamsBean = new OfferParamsBean();
            try {
                offerParamsBean.setOffer(Double.valueOf(offerNum));
            } catch (NumberFormatException e) {
                ToastUtil.showShortToast(this, "报价金额或订单号为空");
                return;
            }
            offerParamsBean.setOrderNo(orderNo);

            mProgressDialogUtil.showProgressDialog();
            // The progress dialog opened just above is closed in onComplete.
            MKClient.getDownloadService().addBidding(TAG,offerParamsBean).enqueue(new MKCallback<BasePOJO>() {
                @Override
                public void onSuccess(BasePOJO data) {
                    if (data==null){
                        return;
                    }
                    Log.d("TAGG", "addBidding onSuccess");
                    Intent intent = new Intent(OrderBiddingActivity.this,BiddingSuccessActivity.class);
                    intent.putExtra("extra_order_bidding",mGoodsSourceBean);
                    startActivity(intent);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);
                    // Finishing here means back from the success screen does not return to this
                    // form.
                    finish();
                }

                @Override
                public void onFail(String errorMsg, int code) {
                    // The server's message is shown and the form stays open, so the driver can
                    // change the offer and confirm again.
                    ToastUtil.showShortToast(OrderBiddingActivity.this,errorMsg);
                    Log.d("TAGG", "addBidding onFail");
                }

                @Override
                public void onComplete() {
                    mProgressDialogUtil.closeProgressDialog();
                    Log.d("TAGG", "OrderBiddingActivity addBidding onComplete");
                }
            });


        } else {
            ToastUtil.showShortToast(this, "报价金额或订单号为空");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through exit so it plays the same bottom animation as the close icon;
        // returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }
}
