/*
 * Lets the driver pick one of two ways to do face verification. Each button asks the server for a
 * verification URL of its type, and when a non-empty URL comes back it opens FaceScanActivity with
 * it and closes this screen. The close icon and the back key both leave through exit, which plays
 * the reverse of the opening animation. A loading dialog covers the request and is stopped in
 * onComplete and again in onDestroy.
 */
package com.galdelin.hzb.driver.module.login.ui;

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

public class FaceAuthWayActivity extends BaseActivity {
    /**
     * Finishes the calling activity after starting this one, so going back from here does not
     * return to it.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, FaceAuthWayActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.left_out);
        activity.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_auth_way;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @OnClick(R.id.iv_closeinfo)
    void close() {
        exit();
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.wechat)
    void wechat() {
        // Type 0 is used for the wechat button and 1 for alipay; the same value is passed on to
        // FaceScanActivity.
        getFaceVerifyUrl(0);
    }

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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so that it goes through exit and its matching animation instead of the
        // default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.bottom_out);
    }

    private void getFaceVerifyUrl(final int verifyType) {
        GetFaceUrlParams params = new GetFaceUrlParams();
        // Request fields come from MMKV: "driver_id" for the user, "driver_id_for_phone" with -1
        // when absent, and "transport_type" with "1" when absent.
        params.setUserId(MMKVManager.get().decodeInt("driver_id"));
        params.setCallbackUrl(MKClient.getUrl());
        params.setVerifyType(verifyType);
        params.setId(MMKVManager.get().decodeInt("driver_id_for_phone", -1));
        params.setBusType("4");
        params.setRoleType(MMKVManager.get().decodeString("transport_type", "1"));
        LogUtils.d("getFaceVerifyUrl 人脸识别入参 " + params.toString());
        CustomProgressDialog.showLoading(this);
        MKClient.getDownloadService().getFaceVerifyUrl(TAG, params).enqueue(new MKCallback<FaceVerifyUrlPOJO>() {
            @Override
            public void onSuccess(FaceVerifyUrlPOJO data) {
                if (FaceAuthWayActivity.this.isFinishing()) {
                    return;
                }
                LogUtils.d("getFaceVerifyUrl onSuccess");
                // A null response, a null payload or an empty URL all end in the same toast, and
                // the screen stays open for another try.
                if (data != null && data.getData() != null && !Utils.isEmpty(data.getData().getUrl())) {
                    FaceScanActivity.runActivity(FaceAuthWayActivity.this, data.getData().getUrl(), verifyType);
                    // If onComplete runs after this finish, it returns early and leaves the
                    // loading dialog for onDestroy to stop.
                    FaceAuthWayActivity.this.finish();
                } else {
                    ToastUtil.showShortToast(FaceAuthWayActivity.this, "url 为空");
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (FaceAuthWayActivity.this.isFinishing()) {
                    return;
                }
                LogUtils.e("getFaceVerifyUrl errorMsg " + errorMsg + " code " + code);
                ToastUtil.showShortToast(FaceAuthWayActivity.this, errorMsg);

            }

            @Override
            public void onComplete() {
                if (FaceAuthWayActivity.this.isFinishing()) {
                    return;
                }
                LogUtils.d("getFaceVerifyUrl onComplete ");
                CustomProgressDialog.stopLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the loading dialog even when onComplete skipped it because the activity was
        // already finishing.
        CustomProgressDialog.stopLoading();
    }
}
