/*
 * Asks the user to choose WeChat or Alipay for face verification, then fetches a verification URL
 * for that choice. The bus type arrives as an intent extra from runActivity and is read in
 * initView. It is then sent in the request and passed on to FaceScanActivity. The close icon and
 * the hardware back key both go through exit(), which plays a slide-down animation that matches
 * the slide-up used on entry. A loading dialog covers the request and is stopped in onComplete or,
 * if the screen is closing, in onDestroy.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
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
import com.moor.imkf.utils.LogUtils;

public class SelectAuthWayActivity extends BaseActivity {
    /**
     * Set once in initView from the "extra_bus_type" extra; it is null if the caller did not
     * supply it.
     */
    private String busType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_auth_way;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Starts this screen with a slide-up entry and finishes the caller, so leaving this screen
     * does not return to it.
     */
    public static void runActivity(Activity activity, String busType) {
        Intent intent = new Intent(activity, SelectAuthWayActivity.class);
        intent.putExtra("extra_bus_type", busType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.left_out);
        activity.finish();
    }

    @Override
    protected void initView() {
        busType = getIntent().getStringExtra("extra_bus_type");
    }

    @OnClick(R.id.iv_closeinfo)
    void close() {
        exit();
    }

    // 0: 微信
    @OnClick(R.id.wechat)
    void wechat() {
        getFaceVerifyUrl(0);
    }

    // 1: 支付宝
    @OnClick(R.id.alipay)
    void alipay() {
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
    public void initData() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts back so the screen closes with the same animation as the close icon.
        // Returning true stops the default back handling from running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
        // Must follow finish() so the exit uses left_in/bottom_out instead of the default window
        // animation.
        overridePendingTransition(R.anim.left_in, R.anim.bottom_out);
    }

    /**
     * 获取人脸识别链接
     */
    private void getFaceVerifyUrl(int verifyType) {
        CustomProgressDialog.showLoading(this);

        GetFaceUrlParams getFaceUrlParams = new GetFaceUrlParams();
        // The user id and role type are read from MMKV storage; the role type falls back to "1"
        // when "transport_type" has not been stored.
        getFaceUrlParams.setUserId(MMKVManager.get().decodeInt("driver_id"));
        getFaceUrlParams.setCallbackUrl(MKClient.getUrl());
        getFaceUrlParams.setVerifyType(verifyType);
        getFaceUrlParams.setBusType(busType);
        getFaceUrlParams.setRoleType(MMKVManager.get().decodeString("transport_type", "1"));
        LogUtils.d("getFaceVerifyUrl 人脸识别入参 " + getFaceUrlParams.toString());

        MKClient
                .getDownloadService()
                .getFaceVerifyUrl(TAG, getFaceUrlParams)
                .enqueue(new MKCallback<FaceVerifyUrlPOJO>() {
                    @Override
                    public void onSuccess(FaceVerifyUrlPOJO response) {
                        if (isFinishing()) return;
                        LogUtils.d("getFaceVerifyUrl onSuccess");
                        // A null response, null data or an empty URL all lead to the same "url 为空"
                        // toast, and nothing is opened.
                        if (response == null || response.getData() == null || Utils.isEmpty(response.getData().getUrl())) {
                            ToastUtil.showShortToast(SelectAuthWayActivity.this, "url 为空");
                            return;
                        }

                        // Passes the URL, the chosen verify type (0 or 1) and the bus type on to
                        // the scan screen, then closes this chooser.
                        FaceScanActivity.runActivity(SelectAuthWayActivity.this, response.getData().getUrl(), verifyType, busType);
                        finish();
                    }

                    @Override
                    public void onFail(String errorMsg, int code) {
                        if (isFinishing()) return;
                        LogUtils.e("getFaceVerifyUrl errorMsg " + errorMsg + " code " + code);
                        ToastUtil.showShortToast(SelectAuthWayActivity.this, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        // Skips stopping the dialog while finishing, because onDestroy stops it
                        // anyway.
                        if (isFinishing()) return;
                        LogUtils.d("getFaceVerifyUrl onComplete ");
                        CustomProgressDialog.stopLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Covers the case where the screen is destroyed before the request completes, so the
        // loading dialog is not left showing.
        CustomProgressDialog.stopLoading();
    }
}
