/*
 * Shows the driver's bound operator and the state of their agreement. initData makes one request
 * through MKClient's download service and, on success, fills the name, phone, signing-status and
 * bind-time text views. It also keeps the agreement url and status in fields. Tapping the
 * agreement text passes those two fields to SignAgreementActivity. Until a successful response
 * arrives, the fields are still null and the labels keep their layout defaults. A loading dialog
 * is shown before the request and stopped in onComplete.
 */
package com.galdelin.hzb.driver.module.carcaptain;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.home.ui.SignAgreementActivity;
import com.galdelin.hzb.driver.module.verify.bean.CarCaptain;
import com.galdelin.hzb.driver.module.verify.bean.CarCaptainResponse;

/**
 * 车队长
 */

public class CarCaptionActivity extends BaseActivity {
    /**
     * Agreement address from the last successful response; forwarded unchanged to
     * SignAgreementActivity by agreement().
     */
    private String url;
    /**
     * Raw status string from the response: "2" selects the view label, and any other value,
     * including null, selects the sign label.
     */
    private String agreementStatus;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_agreement_sign_status)
    TextView tv_agreement_sign_status;
    @BindView(R.id.tv_collection_agreement)
    TextView tv_collection_agreement;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Opens this screen with a slide in from the right; back() plays the mirrored animation on
     * exit.
     */
    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CarCaptionActivity.class));
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_caption;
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
        getOperator();
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    /**
     * The dialog is shown before enqueueing so it covers the whole request; the views are only
     * written from the callback.
     */
    private void getOperator() {
        CustomProgressDialog.showLoading(CarCaptionActivity.this);
        MKClient.getDownloadService().getOperator("TAG").enqueue(new MKCallback<CarCaptainResponse>() {
            @Override
            public void onSuccess(CarCaptainResponse carCaptainResponse) {
                // A null response or null data leaves every view and both fields untouched, and no
                // toast is shown, since the toast lives only in onFail.
                if (carCaptainResponse != null && carCaptainResponse.getData() != null) {
                    Log.d("TAGG", "getOperator: " + carCaptainResponse.getData().toString());
                    CarCaptain carCaptain = carCaptainResponse.getData();
                    url = carCaptain.getUrl();
                    tv_name.setText(carCaptain.getOperatorName());
                    tv_phone.setText(carCaptain.getOperatorMobile());
                    tv_agreement_sign_status.setText(carCaptain.getAgreementSignStatus());
                    agreementStatus = carCaptain.getAgreementStatus();
                    // The literal is compared first, so a null status falls into the else branch
                    // instead of failing; e.g. "2" gives 查看 (view) and "1" gives 签署协议 (sign
                    // agreement).
                    if (agreementStatus != null && agreementStatus.equals("2")) {
                        tv_collection_agreement.setText("查看");
                    } else {
                        tv_collection_agreement.setText("签署协议");
                    }
                    // The bind time arrives as a string and must hold a decimal long for
                    // Long.parseLong before TimeUtils formats it as date and time.
                    tv_time.setText(TimeUtils.formatTime_yyyy_MM_ddHHmmss(Long.parseLong(carCaptain.getBindTime())));
                }
            }

            @Override
            public void onFail(String s, int i) {
                Log.e("TAGG", "getOperator " + s + " code " + i);
                // The server's message is shown to the user as is; the code goes only to the log.
                ToastUtil.showShortToast(CarCaptionActivity.this, s);
            }

            @Override
            public void onComplete() {
                CustomProgressDialog.stopLoading();
                Log.d("TAGG", "getOperator onComplete");
            }
        });
    }

    /**
     * Sends whatever url and status the last response stored, so SignAgreementActivity gets nulls
     * if this is tapped before a successful load.
     */
    @OnClick(R.id.tv_collection_agreement)
    void agreement() {
        SignAgreementActivity.runActivity(this, url, agreementStatus);
    }
}
