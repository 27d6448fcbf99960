/*
 * Screen where a driver rates the shipper of a waybill on five rating bars plus a text remark, or
 * reviews and withdraws an earlier rating. runActivity passes a DriverEvaluate record in the
 * intent, and initData reads it back and fills the header. initData then seeds all five scores
 * with 5 and, based on the record's evaluate flag, either leaves the bars editable for a new
 * rating or fetches the saved rating and locks the bars. Each bar's listener keeps the running
 * total tScore and the request object in step. The done button sends either the new rating or a
 * withdrawal, and the screen closes on success.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.mine.bean.CountermandEvaluateParams;
import com.galdelin.hzb.driver.module.mine.bean.DriverEvaluateParams;
import com.galdelin.hzb.driver.module.mine.bean.DriverEvaluateResponse;
import com.galdelin.hzb.driver.module.mine.bean.EvaluateResponse;
import com.galdelin.hzb.driver.module.mine.bean.ViewEvaluateResponse;
import com.moor.imkf.utils.LogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 司机评货主
 */
public class DriverEvaluateActivity extends BaseActivity {

    @BindView(R.id.way_bill_no_tv)
    TextView way_bill_no_tv;
    @BindView(R.id.shipper_tv)
    TextView shipper_tv;
    @BindView(R.id.totalScore)
    TextView totalScore;
    @BindView(R.id.evaluate_desc)
    TextView evaluate_desc;
    @BindView(R.id.goods_source_authenticity_rb)
    RatingBar goodsSourceAuthenticityRb;
    @BindView(R.id.transport_safety_rb)
    RatingBar transportSafetyRb;
    @BindView(R.id.service_quality_rb)
    RatingBar serviceQualityRb;
    @BindView(R.id.receipt_return_rb)
    RatingBar receiptReturnRb;
    @BindView(R.id.satisfaction_rb)
    RatingBar satisfactionRb;
    @BindView(R.id.tv_done)
    TextView tv_done;
    /**
     * Sum of the five per-bar scores below. The displayed average is tScore / 5, so the starting
     * 25 shows as 5.0. The sum stays correct only while each listener subtracts its old score
     * before adding the new one.
     */
    private float tScore = 25; // total Score

    /**
     * Last value applied by each bar's listener, kept so the next change can be backed out of
     * tScore. All start at 5 to match the defaults set in initDefaultData.
     */
    private float goodsSourceScore = 5;
    private float supplyQuantityScore = 5;
    private float deliveryTimeScore = 5;
    private float settlementTimeScore = 5;
    private float satisfactionScore = 5;
    /**
     * Request body for a new rating, filled step by step: the order and waybill numbers in
     * initData, the five scores by the listeners, and the remark just before sending.
     */
    private DriverEvaluateParams  driverEvaluateParams = new DriverEvaluateParams();
    private CountermandEvaluateParams countermandEvaluateParams = new CountermandEvaluateParams();

    /**
     * Set only when getWaybillEvaluateInfo succeeds; countermandEvaluate refuses to send while
     * either of these is empty.
     */
    private String evaluateId; // 评价ID
    private String evaluateWaybillNo; // 运单号

    private DriverEvaluateResponse.DriverEvaluate mDriverEvaluate;

    /**
     * Passes the record as a Serializable extra under the key initData reads back, then plays the
     * slide animation that exit also uses.
     */
    public static void runActivity(Activity activity, DriverEvaluateResponse.DriverEvaluate driverEvaluate) {
        Intent intent = new Intent(activity, DriverEvaluateActivity.class);
        intent.putExtra("extra_driver_evaluate", driverEvaluate);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_evaluate;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        DriverEvaluateResponse.DriverEvaluate driverEvaluate = (DriverEvaluateResponse.DriverEvaluate) getIntent().getSerializableExtra("extra_driver_evaluate");
        this.mDriverEvaluate = driverEvaluate;
        // Without the record the screen only shows a toast and keeps its layout defaults; no
        // labels, defaults or listeners are set.
        if (mDriverEvaluate == null) {
            ToastUtil.showShortToast(this, "数据异常");
            return;
        }
        driverEvaluateParams.setOrderNo(driverEvaluate.getOrderNo());
        driverEvaluateParams.setWaybillNo(mDriverEvaluate.getWaybillNo());

        way_bill_no_tv.setText(mDriverEvaluate.getWaybillNo());
        shipper_tv.setText(mDriverEvaluate.getSettleUserName());
        // Defaults go into the params before any listener runs, so a bar the driver never touches
        // still submits 5.
        initDefaultData();
        initOnClick();
        // Flag 1 means a rating already exists: it is loaded read-only and the button turns into
        // withdraw. Flag 0 means a new rating is to be submitted. Any other value leaves the
        // button text as laid out, and submit then does nothing.
        if (mDriverEvaluate.getEvaluate() == 1) {
            getWaybillEvaluateInfo(mDriverEvaluate.getWaybillNo(), 1);
            tv_done.setText("撤回评价");
        } else if (mDriverEvaluate.getEvaluate() == 0) {
            tv_done.setText("提交评价");
        }
        // Shows the starting average, 25 / 5 = 5.0; when a saved rating is loaded, its callback
        // later overwrites this text.
        totalScore.setText(tScore / 5 + "");
    }

    private void initDefaultData() {
        driverEvaluateParams.setEvaluate1(5);
        driverEvaluateParams.setEvaluate2(5);
        driverEvaluateParams.setEvaluate3(5);
        driverEvaluateParams.setEvaluate4(5);
        driverEvaluateParams.setEvaluate5(5);
    }

    /**
     * Registers one listener per bar. Each listener swaps its previous score out of tScore for the
     * new one, refreshes the average label, stores the value in the matching evaluate slot 1 to 5
     * and reports the change to the analytics helper. Listeners also fire, with fromUser false,
     * when setRating is called from code, so loading a saved rating runs them too.
     */
    private void initOnClick() {
        goodsSourceAuthenticityRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                LogUtils.d("onRatingChanged: " + rating + "user " + fromUser);
                // The cast drops any fraction, so a half star of 3.5 counts as 3. Example: moving
                // this bar from 5 to 3 makes tScore 25 - 5 + 3 = 23 and the label 4.6.
                int value = (int) rating;

                tScore -= goodsSourceScore;
                goodsSourceScore = value;
                tScore += goodsSourceScore;
                totalScore.setText(tScore / 5 + "");
                driverEvaluateParams.setEvaluate1(value);
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
        transportSafetyRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                int value = (int) rating;

                tScore -= supplyQuantityScore;
                supplyQuantityScore = value;
                tScore += supplyQuantityScore;
                totalScore.setText(tScore / 5 + "");

                driverEvaluateParams.setEvaluate2(value);
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
        serviceQualityRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                int value = (int) rating;

                tScore -= deliveryTimeScore;
                deliveryTimeScore = value;
                tScore += deliveryTimeScore;
                totalScore.setText(tScore / 5 + "");

                driverEvaluateParams.setEvaluate3(value);
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
        receiptReturnRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                int value = (int) rating;

                tScore -= settlementTimeScore;
                settlementTimeScore = value;
                tScore += settlementTimeScore;
                totalScore.setText(tScore / 5 + "");

                driverEvaluateParams.setEvaluate4(value);
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
        satisfactionRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                int value = (int) rating;

                tScore -= satisfactionScore;
                satisfactionScore = value;
                tScore += satisfactionScore;
                totalScore.setText(tScore / 5 + "");

                driverEvaluateParams.setEvaluate5(value);
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
    }

    @OnClick(R.id.iv_closeinfo)
    void close() {
        exit();
    }

    /**
     * One button serves both modes, chosen by the same flag that set its label in initData.
     */
    @OnClick(R.id.tv_done)
    void submit() {
        if (mDriverEvaluate.getEvaluate() == 1) {
            countermandEvaluate();
        } else if (mDriverEvaluate.getEvaluate() == 0) {
            pubDriverEvaluate();
        }
    }

    /**
     * Consumes the back key so leaving always goes through exit and plays the same closing
     * animation as the close icon.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides a loading dialog that may still be showing if the screen closes while a request is
        // pending.
        CustomProgressDialog.stopLoading();
    }

    /**
     * 发布司机评货主评价接口
     */
    private void pubDriverEvaluate() {
        CustomProgressDialog.showLoading(this, "提交中...");
        // The remark is read only at submit time and trimmed; it is sent even when empty.
        driverEvaluateParams.setEvaluateDesc(evaluate_desc.getText().toString().trim());
        LogUtils.d("driverEvaluateParams: " + driverEvaluateParams.toString());

        MKClient.getDownloadService().pubDriverEvaluate("TAG", driverEvaluateParams).enqueue(new MKCallback<EvaluateResponse>() {
            @Override
            public void onSuccess(EvaluateResponse response) {
                // A null response leaves the screen open without a message, while onComplete still
                // hides the dialog.
                if (response == null) return;
                LogUtils.d("onSuccess", "pubDriverEvaluate: ");
                ToastUtil.showShortToast(DriverEvaluateActivity.this, "提交评价成功");
                exit();
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                LogUtils.e("onFail","pubDriverEvaluate "+ errorMsg+" code "+ errorCode);
                ToastUtil.showShortToast(DriverEvaluateActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                CustomProgressDialog.stopLoading();
                LogUtils.d("onComplete", "pubDriverEvaluate onComplete");
            }
        });
    }

    /**
     * 获取运单评价信息
     */
    private void getWaybillEvaluateInfo(String waybillNo, int type) {
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().getWaybillEvaluateInfo("TAG", waybillNo, type).enqueue(new MKCallback<ViewEvaluateResponse>() {
            @Override
            public void onSuccess(ViewEvaluateResponse response) {
                // Nothing is filled in when the body or its data is missing, so the bars stay
                // editable and evaluateId stays unset.
                if (response == null || response.getData() == null) return;
                LogUtils.d("getWaybillEvaluateInfo: " + response.getData().toString());
                // These setRating calls trigger the bar listeners, which recompute tScore and the
                // label from the saved values. The server's own score then replaces the label.
                goodsSourceAuthenticityRb.setRating(response.getData().getEvaluate1());
                transportSafetyRb.setRating(response.getData().getEvaluate2());
                serviceQualityRb.setRating(response.getData().getEvaluate3());
                receiptReturnRb.setRating(response.getData().getEvaluate4());
                satisfactionRb.setRating(response.getData().getEvaluate5());
                evaluate_desc.setText(response.getData().getEvaluateDesc());
                totalScore.setText(response.getData().getEvaluateScore() + "");

                // Indicator mode and a disabled remark make the saved rating read-only, since in
                // this mode the button withdraws rather than submits.
                goodsSourceAuthenticityRb.setIsIndicator(true);
                transportSafetyRb.setIsIndicator(true);
                serviceQualityRb.setIsIndicator(true);
                receiptReturnRb.setIsIndicator(true);
                satisfactionRb.setIsIndicator(true);
                evaluate_desc.setEnabled(false);

                // These two values are what countermandEvaluate sends; if this request fails they
                // stay null and withdrawal is refused.
                evaluateId = response.getData().getEvaluateId();
                evaluateWaybillNo = response.getData().getWaybillNo();
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                LogUtils.e("TAGG", "getWaybillEvaluateInfo "+ errorMsg + " code "+ errorCode);
                ToastUtil.showShortToast(DriverEvaluateActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                LogUtils.d("TAGG", "getWaybillEvaluateInfo onComplete");
                CustomProgressDialog.stopLoading();
            }
        });
    }

    /**
     * 撤回司机评货主评价
     */
    private void countermandEvaluate() {
        // The dialog opens before validation, so each early return below must close it again.
        CustomProgressDialog.showLoading(this, "撤回中...");
        if (TextUtils.isEmpty(evaluateId)) {
            CustomProgressDialog.stopLoading();
            ToastUtil.showShortToast(this, "评价号为空");
            return;
        }
        if (TextUtils.isEmpty(evaluateWaybillNo)) {
            CustomProgressDialog.stopLoading();
            ToastUtil.showShortToast(this, "运单号为空");
            return;
        }
        countermandEvaluateParams.setEvaluateId(evaluateId);
        countermandEvaluateParams.setWaybillNo(evaluateWaybillNo);
        LogUtils.d("countermandEvaluateParams : " + countermandEvaluateParams);
        MKClient.getDownloadService().countermandEvaluate("TAG", countermandEvaluateParams).enqueue(new MKCallback<EvaluateResponse>() {
            @Override
            public void onSuccess(EvaluateResponse response) {
                // As with submission, a null response keeps the screen open; only a non-null one
                // shows success and closes it.
                if (response == null) return;
                LogUtils.d("onSuccess countermandEvaluate: ");
                ToastUtil.showShortToast(DriverEvaluateActivity.this, "撤回评价成功");
                exit();
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                Log.e("TAGG","countermandEvaluate "+ errorMsg+" code "+ errorCode);
                ToastUtil.showShortToast(DriverEvaluateActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                Log.d("TAGG", "countermandEvaluate onComplete");
                CustomProgressDialog.stopLoading();
            }
        });
    }
}
