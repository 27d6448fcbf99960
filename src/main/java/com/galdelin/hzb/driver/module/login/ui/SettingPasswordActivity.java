/*
 * Screen for setting a password, bound to its views through SettingPasswordActivity_ViewBinding.
 * The phone field is prefilled from local storage. Tapping get-code checks the number's length,
 * builds an MD5 signature and requests an SMS code. On success a one-second countdown disables
 * that button until it reaches zero. A global layout listener sets the scroll view's bottom margin
 * to the keyboard height so the fields stay reachable. The countdown state in mWaitTime and
 * mWaitService is shared by waitTime, initGetVerifycodeTv and onDestroy.
 */
package com.galdelin.hzb.driver.module.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.KeyUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PackageNameUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apaches.commons.codec.digest.DigestUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置密码
 */
public class SettingPasswordActivity extends BaseActivity {
    @BindView(R.id.scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.et_phonenno)
    EditText mPhoneNoEt;
    @BindView(R.id.et_verifycode)
    EditText mVerifycodeEt;
    @BindView(R.id.iv_logo)
    ImageView mLogoIv;
    @BindView(R.id.tv_getverifycode)
    TextView mGetVerifycodeTv;
    @BindView(R.id.tv_user_agreement)
    TextView mUserAgreementTv;
    @BindView(R.id.tv_appversion)
    TextView mAppversionTv;

    /**
     * Last visible window frame seen by the layout listener. It lets repeated layout passes with
     * an unchanged frame skip the margin update.
     */
    private Rect mRect;
    private ProgressDialogUtil mProgressDialogUtil;
    /**
     * Seconds left in the countdown. It drops by one per tick and is reset to 60 when it reaches
     * zero.
     */
    private int mWaitTime = 60;
    /**
     * Each successful code request creates a new executor. It is shut down when the countdown ends
     * or in onDestroy.
     */
    private ScheduledExecutorService mWaitService;
    /**
     * Number captured when get-code is tapped. The request sends this value, not whatever is in
     * the field when the response arrives.
     */
    private String mPhoneNo;
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingPasswordActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        // Finishes the caller, so back from this screen does not return to it.
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until a code has been requested. Shutting down stops further countdown ticks after
        // the screen is destroyed.
        if (mWaitService != null) {
            mWaitService.shutdown();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        updateScrollView();
    }


    @Override
    public void initData() {
        mPhoneNoEt.setText(MMKVManager.get().decodeString("driver_phoneno"));//手机号
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mAppversionTv.setText("Version " + Utils.getVersionName());
    }

    /**
     * 获取手机验证码
     */
    @OnClick(R.id.tv_getverifycode)
    void getPhoneCaptcha() {
        // Focus moves to the code field even when validation then fails.
        mVerifycodeEt.requestFocus();
        mPhoneNo = mPhoneNoEt.getText().toString();
        if (Utils.isEmpty(mPhoneNo)) {
            ToastUtil.showShortToast(SettingPasswordActivity.this, getString(R.string.tip_nophonenumber));
            return;
        }
        // Only the length is checked, so any 11-character input passes, whatever characters it
        // contains.
        if (mPhoneNo.length() != 11) {
            ToastUtil.showShortToast(this, getString(R.string.tip_phonenumber_error));
            return;
        }

        // The signature input is the package name, "@user", the phone number and the KeyUtil key,
        // joined in that order and then hashed with md5Hex.
        String sigin = PackageNameUtil.getCurrentPkgName(this) + "@user" + mPhoneNo + KeyUtil.getKet();
        sigin = DigestUtils.md5Hex(sigin);
        Log.d(TAG, "加密后 " + sigin);
        getSmsCaptcha(sigin);
    }

    private void getSmsCaptcha(String sign) {
        // Sends the tag, the captured number, the fixed string "123" and the signature.
        MKClient.getDownloadService().getSmsCaptcha(TAG, mPhoneNo, "123", sign)
                .enqueue(new MKCallback<BasePOJO>() {
                    @Override
                    public void onSuccess(BasePOJO basePOJO) {
                        // Each callback returns early once the activity is finishing, so a late
                        // response neither starts a countdown nor shows a toast.
                        if (isFinishing()) {
                            return;
                        }
                        waitTime();
                    }

                    @Override
                    public void onFail(String tip, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(SettingPasswordActivity.this, tip);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 倒计时
     */
    private void waitTime() {
        // The button stays disabled while counting, so a second request cannot start another
        // countdown.
        mGetVerifycodeTv.setEnabled(false);
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        // The first tick runs immediately with a delay of 0, so the label shows 59 at once. Each
        // later tick follows one second after the previous one ends. The UI work is posted to the
        // main thread because the executor runs on its own thread.
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SettingPasswordActivity.this.isFinishing()) {
                            return;
                        }
                        mWaitTime--;
                        // Starting from 60, the 60th tick brings the count to zero about 59
                        // seconds after the first one, and the button is then restored.
                        if (mWaitTime == 0) {
                            initGetVerifycodeTv();
                        } else {
                            // The residue_time string is formatted with the remaining seconds.
                            mGetVerifycodeTv.setText(String.format(getString(R.string.residue_time), String.valueOf(mWaitTime)));
                        }
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    private void initGetVerifycodeTv() {
        // Resetting to 60 lets the next successful request run a full countdown again.
        mWaitTime = 60;
        mGetVerifycodeTv.setText(getString(R.string.get_phonecaptcha));
        mGetVerifycodeTv.setEnabled(true);
        mWaitService.shutdown();
    }


    /**
     * 更新scrollview
     */
    private void updateScrollView() {
        // Runs on every layout pass. The margin is recomputed only when the visible frame changes.
        // Example: a 2000-pixel-tall display with a visible frame bottom of 1200 gives an
        // 800-pixel bottom margin; with the keyboard closed the margin returns to about zero.
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                if (mRect != null) {
                    if (mRect.left == rect.left && mRect.top == rect.top && mRect.right == rect.right && mRect.bottom == rect.bottom) {
                        return;
                    }
                }
                mRect = rect;
                int keyboardHeight = getResources().getDisplayMetrics().heightPixels - rect.bottom;
                // The cast requires the scroll view's parent to give it FrameLayout layout
                // parameters.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mNestedScrollView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, keyboardHeight);
                mNestedScrollView.requestLayout();
            }
        });
    }

    @OnClick(R.id.btn_next)
    void next() {

    }

    @OnClick(R.id.tv_gotologin)
    void gotoLogin() {

    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter is supplied to the base class.
        return null;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem eventBusItem) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settingpassword;
    }

}
