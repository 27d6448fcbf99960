/*
 * Runs the driver's face-recognition step of real-name verification. The button always opens
 * SelectAuthWayActivity with the bus type this screen received. When opened with the callback flag
 * set, it shows a progress dialog and asks the server whether the face check passed for the driver
 * id stored in MMKV. On a pass, startVerify submits the verification, opens the success screen and
 * finishes this one. On a failure it swaps to the failed layout and relabels the button as a
 * retry. Each network callback returns early once the activity is finishing.
 */
package com.galdelin.hzb.driver.module.mine.ui;

import android.app.Activity;
import android.content.Intent;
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
import com.galdelin.hzb.driver.module.verify.bean.QueryFaceVerifyPOJO;
import com.moor.imkf.utils.LogUtils;

public class FaceVerifyActivity extends BaseToolbarActivity {

    /**
     * 进入人脸识别界面
     */
    @BindView(R.id.btn_faceverify)
    Button mFaceVerifyBtn;

    @BindView(R.id.ll_faceverify)
    LinearLayout mFaceVerifyLayout;

    @BindView(R.id.ll_faceverify_failed)
    LinearLayout mFaceVerifyFailedLayout;

    /**
     * 加载进度条
     */
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     *实名认证成功后跳此界面，并返回重新请求查询实名认证结果
     */
    private boolean mIsFaceVerifyCallback = false;
    /**
     * Intent key for the callback flag; initData reads it with a default of false, so a plain
     * launch only shows the start button.
     */
    public static final String EXTRA_IS_FACE_VERIFY_CALL_BACK = "extra_isFaceVerifyCallback";


    /**
     * Read from the "billNo" extra in initData, which runActivity does not put; it is used only in
     * the click log line.
     */
    private String billNo;
    public static final String EXTRA_TRANSFER = "extra_transfer";

    /**
     * Forwarded unchanged to SelectAuthWayActivity when the button is clicked.
     */
    private String busType;

    /**
     * The bus type travels under the literal key "extra_bus_type", which initData reads back; the
     * slide animation must follow startActivity to apply to this transition.
     */
    public static void runActivity(Activity activity, boolean isFaceVerifyCallback, String busType) {
        Intent intent = new Intent(activity, FaceVerifyActivity.class);
        intent.putExtra(EXTRA_IS_FACE_VERIFY_CALL_BACK, isFaceVerifyCallback);
        intent.putExtra("extra_bus_type", busType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_faceverify;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {
        mIsFaceVerifyCallback = getIntent().getBooleanExtra(EXTRA_IS_FACE_VERIFY_CALL_BACK, false);
        billNo = getIntent().getStringExtra("billNo");
        busType = getIntent().getStringExtra("extra_bus_type");
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initToolBar("实名认证");
        // The status query runs only on the return path; the dialog is shown before the request
        // and each branch of the callbacks is responsible for closing it.
        if (mIsFaceVerifyCallback) {
            mProgressDialogUtil.showProgressDialog();
            queryFaceVerify();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btn_faceverify)
    void faceVerify() {
        LogUtils.d(" 开始人脸识别  " + billNo);
        SelectAuthWayActivity.runActivity(this, busType);
    }

    /**
     * 查询司机人脸识别状态
     */
    private void queryFaceVerify() {
        // The driver id comes from the MMKV key "driver_id"; the request is asynchronous, so
        // results arrive in the callback below.
        MKClient.getDownloadService().queryFaceVerify(TAG, MMKVManager.get().decodeInt("driver_id")).enqueue(new MKCallback<QueryFaceVerifyPOJO>() {
            @Override
            public void onSuccess(QueryFaceVerifyPOJO pojo) {
                // Skip all UI work if the activity is already finishing when the response arrives.
                if (isFinishing()) return;
                if (pojo == null) {
                    mProgressDialogUtil.closeProgressDialog();
                    return;
                }
                // On a pass the dialog stays open; startVerify's callbacks close it after the
                // second request.
                if (pojo.isData()) {
                    startVerify();
                } else {
                    // On a failed check, hide the normal layout, show the failure layout and turn
                    // the button into a retry that reopens the auth-way screen.
                    mProgressDialogUtil.closeProgressDialog();
                    mFaceVerifyLayout.setVisibility(View.GONE);
                    mFaceVerifyFailedLayout.setVisibility(View.VISIBLE);
                    mFaceVerifyBtn.setText("重新进行人脸识别");
                }
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing()) return;
                mProgressDialogUtil.closeProgressDialog();
                ToastUtil.showShortToast(FaceVerifyActivity.this, message);
            }

            // Left empty, so onSuccess and onFail each close the dialog themselves.
            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 实名认证成功
     */
    private void startVerify() {
        // Submits a StartPersonalParams built from the same stored driver id and the value 4.
        MKClient.getDownloadService().startVerify(TAG, new StartPersonalParams(MMKVManager.get().decodeInt("driver_id"), 4)).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO pojo) {
                if (isFinishing()) return;
                // The success screen is started before finish so the user lands on it, and the
                // dialog is closed before this activity goes away.
                SubmitSuccessActivity.runActivity(FaceVerifyActivity.this, SubmitSuccessActivity.TYPE_6);
                mProgressDialogUtil.closeProgressDialog();
                finish();
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing()) return;
                // The dialog is not closed here; onComplete handles that.
                ToastUtil.showShortToast(FaceVerifyActivity.this, message);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) return;
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }
}
