/*
 * Lets the driver pick WeChat or Alipay face verification for a bill. runActivity passes the bill
 * number as an extra, initData reads it back, and each choice calls getFaceVerifyUrl with verify
 * type 0 or 1. That method builds the request from the stored driver id and transport type, shows
 * a progress dialog, and on success opens FaceScanActivity with the returned URL and finishes this
 * screen. The dialog is closed in onComplete and again in onDestroy. Closing or pressing back
 * slides the screen out.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.mine.ui.FaceScanActivity;
import com.galdelin.hzb.driver.module.verify.bean.FaceVerifyUrlPOJO;
import com.galdelin.hzb.driver.module.verify.bean.GetFaceUrlParams;

/**
 * 选择人脸识别方式
 **/
public class SelectAuthWayWalletActivity extends BaseActivity {
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Filled in initData from the "billNo" extra; it is null if the caller put no such extra.
     */
    private String billNo;

    // 入口
    public static void runActivity(final Activity activity, String billNo) {
        Intent intent = new Intent(activity, SelectAuthWayWalletActivity.class);
        intent.putExtra("billNo", billNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        // Created before any click can reach getFaceVerifyUrl, which shows this dialog.
        mProgressDialogUtil = new ProgressDialogUtil(this);
        Log.d("TAGG","billNo  "+billNo);
        // The key must match the one used by runActivity's putExtra.
        billNo = getIntent().getStringExtra("billNo");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_auth_way;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    private void initUI() {

    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.iv_closeinfo)
    void close() {
        exit();
    }

    /**
     * 选择微信验证
     **/
    @OnClick(R.id.wechat)
    void wechat() {
        // 微信人脸识别
        getFaceVerifyUrl(0,billNo);
    }

    /**
     * 选择支付宝验证
     **/
    @OnClick(R.id.alipay)
    void alipay() {
        // 支付宝人脸识别
        getFaceVerifyUrl(1,billNo);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 处理点击返回键的方法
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
        // left_in and bottom_out reverse the bottom_in and left_out used when runActivity opened
        // this screen.
        overridePendingTransition(R.anim.left_in, R.anim.bottom_out);
    }

    /**
     * 获取人脸识别链接
     *
     * @param verifyType verifyType
     **/
    private void getFaceVerifyUrl(final int verifyType ,String billNo) {
        // When the bill number is empty, a toast is shown and neither a request nor the progress
        // dialog starts, so there is nothing to close.
        if (Utils.isEmpty(billNo)) {
            ToastUtil.showShortToast(this, "订单号为空");
            return;
        }
        mProgressDialogUtil.showProgressDialog();
        GetFaceUrlParams params = new GetFaceUrlParams();
        // The driver id is read as an int from MMKV under "driver_id".
        params.setUserId(MMKVManager.get().decodeInt("driver_id"));
        params.setCallbackUrl(MKClient.getUrl());
        // 0 comes from wechat and 1 comes from alipay; the same value is passed on to
        // FaceScanActivity.
        params.setVerifyType(verifyType);
        params.setBusType("2");
        params.setBillNo(billNo);
        // Falls back to "1" when no transport type is stored.
        params.setRoleType(MMKVManager.get().decodeString("transport_type","1"));
        MKClient.getDownloadService().getFaceVerifyUrl(TAG, params).enqueue(new MKCallback<FaceVerifyUrlPOJO>() {
            @Override
            public void onSuccess(FaceVerifyUrlPOJO data) {
                if (SelectAuthWayWalletActivity.this.isFinishing()) {
                    return;
                }
                // 跳转人脸识别界面
                Log.d("TAGG","getFaceVerifyUrl onSuccess ");
                if (data != null && data.getData() != null && !Utils.isEmpty(data.getData().getUrl())) {
                    // The URL and the verify type are handed to the face scan screen; the last
                    // argument is an empty string.
                    FaceScanActivity.runActivity(SelectAuthWayWalletActivity.this, data.getData().getUrl(), verifyType,"");
                    // This screen finishes after launching the scan, so it is no longer in the
                    // back stack behind FaceScanActivity.
                    SelectAuthWayWalletActivity.this.finish();
                } else {
                    ToastUtil.showShortToast(SelectAuthWayWalletActivity.this, "url 为空");
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (SelectAuthWayWalletActivity.this.isFinishing()) {
                    return;
                }
                Log.e("TAGG","getFaceVerifyUrl errorMsg "+errorMsg+" code "+code);
                ToastUtil.showShortToast(SelectAuthWayWalletActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                // When the activity is finishing, onComplete returns early and the dialog is
                // closed in onDestroy instead.
                if (SelectAuthWayWalletActivity.this.isFinishing()) {
                    return;
                }
                Log.d("TAGG","getFaceVerifyUrl onComplete ");
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog in case a request was still running when the activity was destroyed.
        mProgressDialogUtil.closeProgressDialog();
    }
}
