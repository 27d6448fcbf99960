/*
 * Variant wallet-opening screen that shows the stored ID photos, validity dates and an editable
 * phone number before sending the account bean to createWallet. When the wallet status is "F", the
 * user can upload new photos through PhotoUtil, which reports back through
 * onUploadSuccess/onUploadFailed, and can pick new validity dates or clear the end date. Edits are
 * written directly into mWalletAccountInfoBean, which is the request body, so the last edit before
 * the button tap is what gets sent. mIsFront is set by the tapped upload button and read when the
 * upload result arrives, so the image goes to the side tapped last. The create button requires the
 * agreement to be ticked and a non-empty phone number.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.PhotoUtil;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.TimeUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.base.listener.UploadImageListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.wallet.bean.CreateWalletBean;
import com.galdelin.hzb.driver.module.wallet.bean.CreateWalletPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.WalletAccountInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoBean;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class CreateWalletActivityCope extends BaseToolbarActivity implements UploadImageListener {
    /**
     * Toggled by tv_agree; btn_createwallet is enabled only while this is true.
     */
    private boolean isAgree = false;
    @BindView(R.id.tv_pay_agreement)
    TextView tv_transportpay;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.tv_drivername)
    TextView tv_drivername;
    @BindView(R.id.tv_idcardno)
    TextView tv_idcardno;
    @BindView(R.id.tv_idcard_expire_start)
    TextView tv_idcard_expire_start;
    @BindView(R.id.tv_idcard_expire_end)
    TextView tv_idcard_expire_end;
    @BindView(R.id.et_phonenno)
    EditText et_phonenno;
    @BindView(R.id.btn_createwallet)
    Button btn_createwallet;
    @BindView(R.id.viewgroup)
    RelativeLayout mViewGroup;
    private WalletInfoBean mWalletInfoBean;
    private WalletAccountInfoBean mWalletAccountInfoBean;
    private CreateWalletBean mCreateWalletBean;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    /**
     * Created in initData; opened by createWallet and closed in its onComplete.
     */
    private ProgressDialogUtil mProgressDialogUtil;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.tv_uploadidcardfront)
    TextView tv_upload_idcardfront;
    @BindView(R.id.iv_idcardfront)
    ImageView iv_idcardfront;
    @BindView(R.id.tv_uploadidcardback)
    TextView tv_uploadidcardback;
    @BindView(R.id.iv_idcardback)
    ImageView iv_idcardback;

    /**
     * Set to true by the front upload handler and false by the back one. onUploadSuccess reads it
     * to decide which photo field and ImageView receive the URL.
     */
    private boolean mIsFront = true;

    /**
     * The extra key "walletinfo" must match the key initData reads.
     */
    public static void runActivity(Activity activity, WalletInfoBean walletInfoBean) {
        Intent intent = new Intent(activity, CreateWalletActivityCope.class);
        intent.putExtra("walletinfo", walletInfoBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        mWalletInfoBean = (WalletInfoBean) getIntent().getSerializableExtra("walletinfo");
        // If the bean is missing, the toolbar, the dialog helper and the views stay uninitialised.
        if (mWalletInfoBean == null || mWalletInfoBean.getOpenAccountInfo() == null) {
            return;
        }
        mWalletAccountInfoBean = mWalletInfoBean.getOpenAccountInfo();
        // The account bean is sent as-is by createWallet, so the user id from MMKV "driver_id",
        // type "T4" and user name (copied from certName) are stamped on it here.
        mWalletAccountInfoBean.setUserId(MMKVManager.get().decodeInt("driver_id"));
        mWalletAccountInfoBean.setUserType("T4");
        mWalletAccountInfoBean.setUserName(mWalletAccountInfoBean.getCertName());
        mCreateWalletBean = new CreateWalletBean();
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initToolBar("开通钱包");
        initUI();

    }

    private void initUI() {
        // Only status "F" lets the user change photos and dates. Any other status hides the upload
        // prompts and disables the date fields, so the loaded values are read-only.
        if ("F".equals(mWalletInfoBean.getStatus())) {
            //状态为 F 时可重新上传证件并修改有效期
            tv_upload_idcardfront.setVisibility(View.VISIBLE);
            tv_uploadidcardback.setVisibility(View.VISIBLE);
            tv_idcard_expire_start.setEnabled(true);
            tv_idcard_expire_end.setEnabled(true);
            // The clear icon appears only when an end date exists, since clearing an empty date
            // has no effect.
            if (mWalletAccountInfoBean.getCertEndDate() != null) {
                iv_clear.setVisibility(View.VISIBLE);
            } else {
                iv_clear.setVisibility(View.GONE);
            }
        } else {
            iv_clear.setVisibility(View.GONE);
            tv_upload_idcardfront.setVisibility(View.GONE);
            tv_uploadidcardback.setVisibility(View.GONE);
            tv_idcard_expire_start.setEnabled(false);
            tv_idcard_expire_end.setEnabled(false);
        }
        // The photos are loaded for every status, so they appear even when they cannot be changed.
        Glide.with(this).load(mWalletAccountInfoBean.getCertFrontPhoto()).into(iv_idcardfront);
        Glide.with(this).load(mWalletAccountInfoBean.getCertBackPhoto()).into(iv_idcardback);
        tv_drivername.setText(mWalletAccountInfoBean.getCertName());
        tv_idcardno.setText(mWalletAccountInfoBean.getCertNo());
        tv_idcard_expire_start.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mWalletAccountInfoBean.getCertStartDate()));
        // A null end date shows as an empty field rather than passing null to the formatter.
        if (mWalletAccountInfoBean.getCertEndDate() != null) {
            tv_idcard_expire_end.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(mWalletAccountInfoBean.getCertEndDate()));
        } else {
            tv_idcard_expire_end.setText("");
        }
        // The phone field is prefilled from the bean; createWallet reads the field back, so edits
        // here replace the stored number.
        et_phonenno.setText(mWalletAccountInfoBean.getMgrMobile());
        tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                R.mipmap.unselected), null, null, null);
        btn_createwallet.setEnabled(false);
    }


    @OnClick(R.id.tv_agree)
    void agreeTransportAgreement() {
        // Each tap alternates the tick icon and the button's enabled state.
        isAgree = !isAgree;
        if (isAgree) {
            tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                    R.mipmap.selected), null, null, null);
            btn_createwallet.setEnabled(true);
        } else {
            tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                    R.mipmap.unselected), null, null, null);
            btn_createwallet.setEnabled(false);

        }
    }

    @OnClick(R.id.tv_pay_agreement)
    void showPayAgreement() {
        PayAgreementActivity.runActivity(this);
    }

    /**
     * Clears the end date in both the view and the bean, so the next createWallet request carries
     * a null certEndDate.
     */
    @OnClick(R.id.iv_clear)
    void clear() {
        iv_clear.setVisibility(View.GONE);
        //清空
        tv_idcard_expire_end.setText("");
        mWalletAccountInfoBean.setCertEndDate(null);
    }


    @OnClick(R.id.btn_createwallet)
    void createWallet() {
        // Only emptiness is checked; any non-empty text is copied into the bean as mgrMobile.
        if (Utils.isEmpty(et_phonenno.getText().toString())) {
            ToastUtil.showShortToast(this, "请输入手机号");
            return;
        }
        mWalletAccountInfoBean.setMgrMobile(et_phonenno.getText().toString());
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().createWallet(TAG, mWalletAccountInfoBean)
                .enqueue(new MKCallback<CreateWalletPOJO>() {
                    @Override
                    public void onSuccess( CreateWalletPOJO walletPOJO) {
                        // Callbacks arriving after the activity starts finishing are ignored so it
                        // does not navigate away twice.
                        if (isFinishing()) {
                            return;
                        }
                        // The reply body is not inspected; any successful response closes the
                        // screen.
                        back();
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        if (isFinishing()) {
                            return;
                        }
                        // On failure the screen stays open, so the user can correct the input and
                        // tap again.
                        ToastUtil.showShortToast(CreateWalletActivityCope.this, errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        // There is no isFinishing guard here, so the progress dialog is closed
                        // even if the activity is finishing.
                        mProgressDialogUtil.closeProgressDialog();
                    }
                });
    }

    @OnClick(R.id.iv_uploadidcardfront)
    void uploadIdcardFront() {
        // The flag must be set before the upload starts because onUploadSuccess reads it only when
        // the result arrives.
        mIsFront = true;
        PhotoUtil.get().upload(this, this);
    }

    @OnClick(R.id.iv_uploadidcardback)
    void uploadIdcardBack() {
        mIsFront = false;
        PhotoUtil.get().upload(this, this);
    }

    @OnClick(R.id.iv_idcardfront)
    void showIdcardFornt() {
        // Previews the URL currently in the bean, which onUploadSuccess replaces, so the newest
        // upload is shown.
        PhotoPreviewActivity.runActivity(this, new PhotoItemBean(mWalletAccountInfoBean.getCertFrontPhoto()));
    }

    @OnClick(R.id.iv_idcardback)
    void showIdcardBack() {
        PhotoPreviewActivity.runActivity(this, new PhotoItemBean(mWalletAccountInfoBean.getCertBackPhoto()));
    }

    @OnClick(R.id.tv_idcard_expire_start)
    void chooseExpireStart() {
        // With null bounds the picker accepts any date. The choice is stored as epoch milliseconds
        // via Date.getTime, the same form initUI formats back.
        chooseDate("选择身份证有效期(起)", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_idcard_expire_start.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mWalletAccountInfoBean.setCertStartDate(date.getTime());
            }
        });
    }

    @OnClick(R.id.tv_idcard_expire_end)
    void chooseExpireEnd() {
        chooseDate("选择身份证有效期(止)", null, null, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The clear icon is shown only for status "F", matching initUI, where clearing is
                // allowed only in that state.
                if ("F".equals(mWalletInfoBean.getStatus())) {
                    iv_clear.setVisibility(View.VISIBLE);
                }
                tv_idcard_expire_end.setText(TimeUtils.formatTimeTo_yyyy_MM_dd(date));
                mWalletAccountInfoBean.setCertEndDate(date.getTime());

            }
        });
    }

    /**
     * 时间选择器
     */
    public void chooseDate(String name, Calendar startDate,
                           Calendar endDate,
                           OnTimeSelectListener listener) {
        // Hides the keyboard so the picker is not covered, attaches the picker to mViewGroup,
        // limits it to the given range, and opens it on today's date.
        Utils.hideSoftKeyb(this);
        TimePickerView pvTime = new TimePickerBuilder(this, listener)
                .setDecorView(mViewGroup)
                .setTitleText(name)
                .setTitleColor(ContextCompat.getColor(this,
                        R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this,
                        R.color.blue_3F61BF))
                .setCancelColor(ContextCompat.getColor(this,
                        R.color.gray_888888))
                .setRangDate(startDate, endDate)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onUploadSuccess(String url) {
        // The work is posted to the UI thread because it updates ImageViews through Glide.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                // The URL is stored in both beans, but only mWalletAccountInfoBean is sent by
                // createWallet.
                if (mIsFront) {
                    mCreateWalletBean.setCertFrontPhoto(url);
                    mWalletAccountInfoBean.setCertFrontPhoto(url);
                    Glide.with(CreateWalletActivityCope.this).load(url).into(iv_idcardfront);
                } else {
                    mCreateWalletBean.setCertBackPhoto(url);
                    mWalletAccountInfoBean.setCertBackPhoto(url);
                    Glide.with(CreateWalletActivityCope.this).load(url).into(iv_idcardback);
                }
            }
        });
    }

    @Override
    public void onUploadFailed(String message) {
        // Posted to the UI thread because it shows a Toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShortToast(CreateWalletActivityCope.this, message);
            }
        });
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every view id bound or clicked above, since the bindings
        // resolve against it.
        return R.layout.activity_createwallet_copy;
    }

    @Override
    protected void initView() {

    }
}
