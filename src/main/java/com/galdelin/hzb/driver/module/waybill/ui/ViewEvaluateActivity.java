/*
 * Shows the ratings given for one waybill. initData reads the waybill from the "waybilldetail"
 * extra, starts an asynchronous request for its evaluation, and shows the waybill number straight
 * away. When the response has data, it fills six rating bars, the total score and the description
 * text. Back and the close icon both leave with the bottom slide animation.
 */
package com.galdelin.hzb.driver.module.waybill.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.mine.bean.ViewEvaluateResponse;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

//查看评分

public class ViewEvaluateActivity extends BaseActivity {
    /**
     * Views are filled in by the binding step, so they are usable only from initData onward, not
     * in field initializers.
     */
    @BindView(R.id.way_bill_no_tv)
    TextView way_bill_no_tv;
    @BindView(R.id.transport_efficiency_rb)
        RatingBar transportEfficiencyRb;
    @BindView(R.id.transport_safety_rb)
    RatingBar transportSafetyRb;
    @BindView(R.id.service_quality_rb)
    RatingBar serviceQualityRb;
    @BindView(R.id.receipt_return_rb)
    RatingBar receiptReturnRb;
    @BindView(R.id.service_efficiency_rb)
    RatingBar serviceEfficiencyRb;
    @BindView(R.id.satisfaction_rb)
    RatingBar satisfactionRb;
    @BindView(R.id.totalScore)
    TextView totalScore;
    @BindView(R.id.evaluate_desc)
    TextView evaluate_desc;
    private WaybillBean mWaybillBean;
    private ProgressDialogUtil mProgressDialogUtil;

    public static void runActivity(Activity activity, WaybillBean bean) {
        Intent intent = new Intent(activity, ViewEvaluateActivity.class);
        // initData reads the bean back with this same key.
        intent.putExtra("waybilldetail", bean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_evaluate;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // Created before the request because getWaybillEvaluateInfo shows the dialog at once.
        mProgressDialogUtil = new ProgressDialogUtil(this);
        // The bean must be present: the request and initUI both call getWaybillNo on it, which
        // would throw a NullPointerException on null.
        mWaybillBean = (WaybillBean) getIntent().getSerializableExtra("waybilldetail");
        // The request only queues; setDetails runs immediately, so the waybill number appears
        // before the ratings arrive.
        getWaybillEvaluateInfo();
        setDetails();
    }

    public void setDetails() {
        initUI();
    }

    private void initUI() {
        way_bill_no_tv.setText(mWaybillBean.getWaybillNo());
    }

    /**
     * Reports every rating change on each of the six bars to SensorsDataAutoTrackHelper as a view
     * click.
     */
    private void initOnClick() {
        transportEfficiencyRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
        transportSafetyRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
        serviceQualityRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
        receiptReturnRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
        serviceEfficiencyRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
        satisfactionRb.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });
    }

    private void getWaybillEvaluateInfo() {
        mProgressDialogUtil.showProgressDialog();
        // Sends the literal string "TAG", the waybill number and 0; the response arrives on the
        // callback below.
        MKClient.getDownloadService().getWaybillEvaluateInfo("TAG", mWaybillBean.getWaybillNo(), 0)
                .enqueue(new MKCallback<ViewEvaluateResponse>() {
                    @Override
                    public void onSuccess(ViewEvaluateResponse evaluateResponse) {
                        // A null response or null data leaves the bars, score and description as
                        // the layout defines them.
                        if (evaluateResponse != null && evaluateResponse.getData() != null) {
                            Log.d("TAGG","getWaybillEvaluateInfo: "+evaluateResponse.getData().toString());
                            ViewEvaluateResponse.Data data = evaluateResponse.getData();
                            // evaluate1 to evaluate6 map in order onto the six bars, from
                            // transport efficiency to satisfaction.
                            transportEfficiencyRb.setRating(data.getEvaluate1());
                            transportSafetyRb.setRating(data.getEvaluate2());
                            serviceQualityRb.setRating(data.getEvaluate3());
                            receiptReturnRb.setRating(data.getEvaluate4());
                            serviceEfficiencyRb.setRating(data.getEvaluate5());
                            satisfactionRb.setRating(data.getEvaluate6());
                            // The score is turned into text with String.valueOf, because setText
                            // with a number would be read as a string resource id.
                            totalScore.setText(String.valueOf(data.getEvaluateScore()));
                            evaluate_desc.setText(data.getEvaluateDesc());
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        Log.e("TAGG", "getWaybillEvaluateInfo " + msg + " code " + code);
                        // On failure the ratings stay empty and only the server message is shown.
                        ToastUtil.showShortToast(ViewEvaluateActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        // Closes the dialog whatever the outcome, since both success and failure
                        // lead here.
                        mProgressDialogUtil.closeProgressDialog();
                        Log.d("TAGG", "getWaybillEvaluateInfo onComplete");
                    }
                });
    }

    @OnClick(R.id.iv_closeinfo)
    void close() {
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves through exit so it shares the close icon's slide animation; returning true
        // stops the default handling.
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
