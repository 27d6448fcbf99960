/*
 * Lets the user pick one of two face-verification channels and opens the scan page for it. Each
 * channel button calls getFaceVerifyUrl with its type. That method sends the driver id, callback
 * URL, type, role type, a fixed bus type and the bill number, and on a non-empty URL opens
 * WalletFaceScanActivity and finishes. The close icon and the back key both leave with a bottom
 * slide. The loading dialog shown before each request is stopped in onComplete or, failing that,
 * in onDestroy.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.verify.bean.FaceVerifyUrlPOJO;
import com.galdelin.hzb.driver.module.verify.bean.GetFaceUrlParams;

// 选择认证方式
public class WalletSelectAuthWayActivity extends BaseActivity {

    /**
     * Finishes the calling screen right after starting this one, so backing out from here does not
     * return to it.
     */
    public static void runActivity(final Activity currentActivity, String billNo)
    {
        Intent intent = new Intent(currentActivity, WalletSelectAuthWayActivity.class);
        intent.putExtra("billNo", billNo);
        currentActivity.startActivity(intent);
        currentActivity.overridePendingTransition(
                R.anim.bottom_in, R.anim.left_out);
        currentActivity.finish();
    }

    /**
     * Bill number read in initData and sent with the URL request; null when the caller passed
     * none.
     */
    private String billNo;
    @Override
    public void initData() {
        billNo = getIntent().getStringExtra("billNo");
        Log.d("TAGG", "billNo  " + billNo);
    }

    // -----------------------------------------------
    // view
    // -----------------------------------------------
    @OnClick(R.id.iv_closeinfo)
    void close() {
        exit();
    }

    @OnClick(R.id.wechat)
    void wechat() {
        // The wechat button sends verify type 0 and the alipay button sends 1; the same type is
        // passed on to the scan screen.
        getFaceVerifyUrl(0);
    }

    @OnClick(R.id.alipay)
    void alipay() {
        // 获取人脸认证地址
        getFaceVerifyUrl(1);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so that leaving uses the same bottom animation as the
        // close icon.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            // 按返回键
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出当前页面
     */
    private void exit() {
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    /**
     * -----------------------------------------------
     * function
     * -----------------------------------------------
     */

    private void getFaceVerifyUrl(final int verifyType) {
        // Shown before the request and stopped in onComplete, or in onDestroy if the activity is
        // finishing.
        CustomProgressDialog.showLoading(this);
        GetFaceUrlParams getFaceUrlParams= new GetFaceUrlParams();
        getFaceUrlParams.setUserId(MMKVManager.get().decodeInt("driver_id"));
        // The callback URL is the client's base URL from MKClient.
        getFaceUrlParams.setCallbackUrl(MKClient.getUrl());
        getFaceUrlParams.setVerifyType(verifyType);
        // Role type comes from MMKV under "transport_type", with "1" used when nothing is stored.
        getFaceUrlParams.setRoleType(MMKVManager.get().decodeString("transport_type", "1"));
        // Bus type is always sent as "2" from this screen.
        getFaceUrlParams.setBusType("2");
        getFaceUrlParams.setBillNo(billNo);
        Log.d("TAGG", "getFaceVerifyUrl 入参 " + getFaceUrlParams.toString());
        MKCallback<FaceVerifyUrlPOJO> callback = new MKCallback<FaceVerifyUrlPOJO>() {
            @Override
            public void onSuccess(FaceVerifyUrlPOJO faceVerifyUrlPOJO) {
                if (WalletSelectAuthWayActivity.this.isFinishing())
                {
                    return;
                }
                Log.d("TAGG", "getFaceVerifyUrl onSuccess ");
                // A null response, null data or empty URL falls through to a toast and keeps this
                // screen open for another try.
                if (faceVerifyUrlPOJO != null
                        && faceVerifyUrlPOJO.getData() != null
                        && !Utils.isEmpty(faceVerifyUrlPOJO.getData().getUrl())) {
                    // 打开人脸识别页面
                    WalletFaceScanActivity.runActivity(
                            WalletSelectAuthWayActivity.this
                            , faceVerifyUrlPOJO.getData().getUrl()
                            , verifyType);
                    // 收起当前页面
                    WalletSelectAuthWayActivity.this.finish();
                } else {
                    ToastUtil.showShortToast(WalletSelectAuthWayActivity.this, "url 为空");
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (WalletSelectAuthWayActivity.this.isFinishing())
                {
                    return;
                }
                Log.e("TAGG", "getFaceVerifyUrl errorMsg " + errorMsg + " code " + code);
                ToastUtil.showShortToast(WalletSelectAuthWayActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                if (WalletSelectAuthWayActivity.this.isFinishing())
                {
                    return;
                }
                Log.d("TAGG", "getFaceVerifyUrl onComplete ");
                // Skipped when the activity is finishing; onDestroy stops the dialog in that case.
                CustomProgressDialog.stopLoading();
            }
        };

        MKClient.getDownloadService()
                .getFaceVerifyUrl(TAG ,getFaceUrlParams)
                .enqueue(callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loading dialog even when a callback returned early or never arrived before
        // destruction.
        CustomProgressDialog.stopLoading();
    }

    private void initUI() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_select_auth_way;
    }
}
