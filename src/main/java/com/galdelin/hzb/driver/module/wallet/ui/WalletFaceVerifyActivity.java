/*
 * Shows the wallet face-verification screen and, when reopened after a verification attempt,
 * checks the result with the server. runActivity passes a callback flag and a bill number;
 * initData reads both and, if the flag is set, opens the progress dialog and calls
 * queryFaceVerify. A passed check leads straight to startVerify, which opens the submit-success
 * screen. A failed check switches to the failure panel and relabels the button. The button hands
 * the bill number on to WalletSelectAuthWayActivity, and the progress dialog is shared across the
 * whole request chain.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.mine.bean.StartPersonalParams;
import com.galdelin.hzb.driver.module.mine.ui.SubmitSuccessActivity;
import com.galdelin.hzb.driver.module.verify.bean.QueryFaceVerifyPOJO;

// 人脸认证 验证身份
public class WalletFaceVerifyActivity extends BaseToolbarActivity {

    /**
     * Read from the intent in initData; true means this screen was reopened after a
     * face-verification attempt, so the result must be queried at once.
     */
    private boolean mIsFaceVerifyCallback = false;

    public static final String EXTRA_ISFACEVERIFYCALLBACK = "extra_isFaceVerifyCallback";

    public static final String EXTRA_TRANSFER = "extra_transfer";

    private ProgressDialogUtil mProgressDialogUtil; // 进度框

    /**
     * Bill number carried under the literal key "billNo" and forwarded to the auth-way screen;
     * null when the caller passed none.
     */
    private String billNo;

    /**
     * The bill number is stored under the literal "billNo" rather than a constant, so initData
     * must read the same literal for it to arrive.
     */
    public static void runActivity(final Activity currentActivity
            , boolean isFaceVerifyCallback, String billNo)
    {
        Intent intent = new Intent(currentActivity, WalletFaceVerifyActivity.class);
        intent.putExtra(EXTRA_ISFACEVERIFYCALLBACK, isFaceVerifyCallback);
        intent.putExtra("billNo", billNo);
        currentActivity.startActivity(intent);
        currentActivity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {


        // Defaults to false, so a launch without the extra shows only the plain verify panel and
        // makes no request.
        mIsFaceVerifyCallback = getIntent().getBooleanExtra(EXTRA_ISFACEVERIFYCALLBACK, false);

        billNo = getIntent().getStringExtra("billNo");

        // Created before any request because the callbacks of both requests close this dialog.
        mProgressDialogUtil = new ProgressDialogUtil(this);

        initToolBar("实名认证");

        // Only the callback launch queries the server; the dialog opened here stays up until a
        // callback closes it.
        if (mIsFaceVerifyCallback) {
            mProgressDialogUtil.showProgressDialog();
            queryFaceVerify();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_faceverify;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    // -----------------------------------------------
    // view
    // -----------------------------------------------
    @BindView(R.id.btn_faceverify)
    Button mFaceVerifyBtn;
    @BindView(R.id.ll_faceverify)
    LinearLayout mFaceVerifyLayout;
    @BindView(R.id.ll_faceverify_failed)
    LinearLayout mFaceVerifyFailedLayout;

    // 进入人脸识别
    // 扫一扫，人脸验证
    @OnClick(R.id.btn_faceverify)
    void faceVerify() {
        Log.d("TAGG", "btn_faceverify billNo  " + billNo);
        // 扫一扫，人脸验证
        WalletSelectAuthWayActivity.runActivity(this , billNo);
    }

    // -----------------------------------------------
    // function
    // -----------------------------------------------
    // 验证人脸识别
    private void queryFaceVerify() {
        // The callbacks return early when the activity is finishing, so views of a closing screen
        // are not touched.
        MKCallback<QueryFaceVerifyPOJO> callback = new MKCallback<QueryFaceVerifyPOJO>() {
            @Override
            public void onSuccess(QueryFaceVerifyPOJO queryFaceVerifyPOJO) {
                if (WalletFaceVerifyActivity.this.isFinishing())
                {
                    return;
                }
                // A null response closes the dialog and leaves the current panel as it is.
                if (queryFaceVerifyPOJO == null) {
                    mProgressDialogUtil.closeProgressDialog();
                    return;
                }
                // On a passed check the dialog is deliberately left open; startVerify's onComplete
                // closes it after the second request.
                if (queryFaceVerifyPOJO.isData()) {
                    // 实名认证通过，发起实人认证
                    startVerify();
                } else {
                    // 如果认证失败，需要用户继续认证
                    mProgressDialogUtil.closeProgressDialog();
                    // The failure path hides the normal panel, shows the failed one and relabels
                    // the same button, so another tap restarts verification through faceVerify.
                    mFaceVerifyLayout.setVisibility(View.GONE);
                    mFaceVerifyFailedLayout.setVisibility(View.VISIBLE);
                    mFaceVerifyBtn.setText("重新进行人脸识别");
                }
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (WalletFaceVerifyActivity.this.isFinishing())
                {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(WalletFaceVerifyActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        };

        // The query is tagged with TAG and keyed by the driver id read from MMKV.
        MKClient.getDownloadService()
                .queryFaceVerify(TAG
                        , MMKVManager.get().decodeInt("driver_id"))
                .enqueue(callback);
    }

    // 发起实人认证
    private void startVerify() {
        // Builds the request from the stored driver id and the fixed second argument 4.
        StartPersonalParams startPersonalParams = new StartPersonalParams(
                MMKVManager.get().decodeInt("driver_id")
                , 4);
        MKCallback<BasePOJO> callback = new MKCallback<BasePOJO>() {

            @Override
            public void onSuccess(BasePOJO basePOJO) {
                if (WalletFaceVerifyActivity.this.isFinishing())
                {
                    return;
                }
                // Opens the success screen with TYPE_6; this activity is not finished here.
                SubmitSuccessActivity
                        .runActivity(WalletFaceVerifyActivity.this, SubmitSuccessActivity.TYPE_6);
            }

            @Override
            public void onFail(String errorMsg, int code) {
                if (WalletFaceVerifyActivity.this.isFinishing())
                {
                    return;
                }
                ToastUtil.showShortToast(WalletFaceVerifyActivity.this, errorMsg);
            }

            // The dialog from initData is closed here, not in onSuccess or onFail.
            @Override
            public void onComplete() {
                if (WalletFaceVerifyActivity.this.isFinishing())
                {
                    return;
                }
                mProgressDialogUtil.closeProgressDialog();
            }
        };

        MKClient.getDownloadService().startVerify(TAG, startPersonalParams).enqueue(callback);
    }



}
