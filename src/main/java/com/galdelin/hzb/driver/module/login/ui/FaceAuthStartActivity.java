/*
 * Shows the entry screen for identity verification under a toolbar titled 实名认证. When its verify
 * button is tapped, it hands over to FaceAuthWayActivity, whose runActivity finishes this screen
 * as it opens the next one.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;

public class FaceAuthStartActivity extends BaseToolbarActivity {

    /**
     * Boolean intent extra read in initData; it defaults to false when absent.
     */
    public static final String EXTRA_IS_FACE_VERIFY_CALL_BACK = "extra_isFaceVerifyCallback";
    public static final String EXTRA_TRANSFER = "extra_transfer";

    @BindView(R.id.btn_faceverify)
    TextView mFaceVerifyBtn;
    @BindView(R.id.ll_faceverify)
    LinearLayout mFaceVerifyLayout;
    @BindView(R.id.ll_faceverify_failed)
    LinearLayout mFaceVerifyFailedLayout;

    private boolean mIsFaceVerifyCallback = false;
    private int id;
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Starts the screen with no extras, so the callback flag read in initData is false for
     * launches made through here.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, FaceAuthStartActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_auth;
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
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initToolBar("实名认证");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btn_faceverify)
    void faceVerify() {
        // Leaves this screen as well, because FaceAuthWayActivity.runActivity calls finish on the
        // activity passed in.
        FaceAuthWayActivity.runActivity(this);
    }

}
