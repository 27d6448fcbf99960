/*
 * Shows the driver's ID name and number from the WalletInfoBean passed in the intent and asks the
 * user to accept the payment agreement before sending that account data to createWallet. If the
 * reply carries data code "9002", a confirm dialog offers to link the existing wallet through
 * useExistWallet, using the id and mbrNo from that reply; any other reply counts as success and
 * the screen closes. initData must complete before any click, because it fills
 * mWalletAccountInfoBean and driverId, which both requests read. The loading dialog is static in
 * CustomProgressDialog, so each ending path and onDestroy call stopLoading.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.wallet.bean.CreateWalletBean;
import com.galdelin.hzb.driver.module.wallet.bean.CreateWalletPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.ExistWalletBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletAccountInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoBean;
import com.moor.imkf.utils.LogUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class CreateWalletActivity extends BaseToolbarActivity {

    /**
     * Flipped by each tap on tv_agree; btn_createwallet is enabled only while this is true.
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
    @BindView(R.id.btn_createwallet)
    Button btn_createwallet;
    @BindView(R.id.viewgroup)
    RelativeLayout mViewGroup;
    private WalletInfoBean mWalletInfoBean;
    //身份证正反面信息
    private WalletAccountInfoBean mWalletAccountInfoBean;
    //创建钱包信息
    private CreateWalletBean mCreateWalletBean;
    /**
     * Read once from MMKV key "driver_id" in initData and reused by useExistWallet, so both
     * requests carry the same user id.
     */
    private int driverId;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    //true 正面，false 反面
    private final boolean mIsFront = true;

    /**
     * The extra key "walletinfo" must match the key initData reads, or the screen gets a null bean
     * and returns early.
     */
    public static void runActivity(Activity activity, WalletInfoBean walletInfoBean) {
        Intent intent = new Intent(activity, CreateWalletActivity.class);
        intent.putExtra("walletinfo", walletInfoBean);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {

        mWalletInfoBean = (WalletInfoBean) getIntent().getSerializableExtra("walletinfo");
        LogUtils.d("mWalletInfoBean ", String.valueOf(mWalletInfoBean));
        // Without the bean or its open-account info the method returns before the toolbar and
        // views are set up, leaving mWalletAccountInfoBean null for the click handlers.
        if (mWalletInfoBean == null || mWalletInfoBean.getOpenAccountInfo() == null) {
            return;
        }
        mWalletAccountInfoBean = mWalletInfoBean.getOpenAccountInfo();
        driverId = MMKVManager.get().decodeInt("driver_id");
        // The open-account bean itself is the createWallet request body, so the user id, type "T4"
        // and user name (copied from certName) must be set on it here, before any request is sent.
        mWalletAccountInfoBean.setUserId(driverId);
        mWalletAccountInfoBean.setUserType("T4");
        mWalletAccountInfoBean.setUserName(mWalletAccountInfoBean.getCertName());
        mCreateWalletBean = new CreateWalletBean();
        initToolBar("开通钱包");
        initUI();

    }

    /**
     * Starts with the agreement unticked and the button disabled, matching isAgree's initial
     * false, so the first tap on tv_agree ticks it and enables creation.
     */
    private void initUI() {
        tv_drivername.setText(mWalletAccountInfoBean.getCertName());
        tv_idcardno.setText(mWalletAccountInfoBean.getCertNo());
        tv_agree.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                R.mipmap.unselected), null, null, null);
        btn_createwallet.setEnabled(false);
    }

    /**
     * Each tap alternates the state: false to true shows the selected icon and enables the button;
     * true to false reverts both.
     */
    @OnClick(R.id.tv_agree)
    void agreeTransportAgreement() {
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

    @OnClick(R.id.btn_createwallet)
    void createWallet() {
        // The loading dialog stays up across the request and is closed on success, on failure, or
        // later by the confirm dialog or useExistWallet.
        CustomProgressDialog.showLoading(this, "开通中...");
        MKClient.getDownloadService().createWallet(TAG, mWalletAccountInfoBean)
                .enqueue(new MKCallback<CreateWalletPOJO>() {
                    @Override
                    public void onSuccess( CreateWalletPOJO pojo) {
                        // Callbacks can arrive after the user has left; skipping them avoids
                        // toasting or navigating from a closing activity.
                        if (isFinishing()) {
                            return;
                        }
                        LogUtils.d(TAG, "createWallet onSuccess" + pojo.getData());
                        // Any reply other than code "9002" is treated as success, including a null
                        // data object or null code. For example, code "0000" gives a success toast
                        // and closes the screen, while "9002" leaves the loading dialog showing
                        // and opens the confirm dialog.
                        if(pojo.getData()==null||pojo.getData().getCode()==null||!pojo.getData().getCode().equals("9002")){
                            ToastUtil.showShortToast(CreateWalletActivity.this, "开通成功");
                            CustomProgressDialog.stopLoading();
                            back();
                        }else{
                            // 9002：已存在钱包，询问是否使用已有钱包
                            String id =  pojo.getData().getId();
                            String mbrNo =  pojo.getData().getMbrNo();
                            showConfirmDialog(id ,mbrNo);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg, int errorCode) {
                        if (isFinishing()) {
                            return;
                        }
                        CustomProgressDialog.stopLoading();
                        LogUtils.e(TAG, "createWallet", errorMsg);
                        ToastUtil.showShortToast(CreateWalletActivity.this, errorMsg);
                        // A failed request also closes the screen after the error toast, so the
                        // user must reopen it to retry.
                        back();
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) {
                            return;
                        }
                        LogUtils.d(TAG, "createWallet onComplete");
                    }
                });
    }

    /**
     * 时间选择器
     */
    public void chooseDate(String name, Calendar startDate,
                           Calendar endDate,
                           OnTimeSelectListener listener) {
        // Hides the keyboard first so the picker is not covered. The picker is attached to
        // mViewGroup, is limited to startDate..endDate, and opens on the current date.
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
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the loading dialog here covers the case where an isFinishing guard skipped the
        // stopLoading in a callback.
        EventBus.getDefault().unregister(this);
        CustomProgressDialog.stopLoading();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_createwallet;
    }

    @Override
    protected void initView() {

    }

    /**
     * Cancel only closes the loading dialog and keeps this screen open. OK leaves the dialog
     * showing until useExistWallet's onComplete closes it.
     */
    private void showConfirmDialog(String  id,String  mbrNo) {
        DialogUtil.showWalletConfirmDialog(this, new DialogUtil.DialogClickListener() {
            @Override
            public void cancelAction() {
                Log.d(TAG, "cancelAction");
                CustomProgressDialog.stopLoading();
            }

            @Override
            public void okAction() {
                Log.d(TAG, "okAction");
                useExistWallet(id ,mbrNo);
            }
        });
    }

    private void useExistWallet(String id,String  mbrNo) {
        // Combines the id and mbrNo from the "9002" reply with the certificate fields of the
        // account bean. User type "T4" matches the value set in initData.
        ExistWalletBean params = new ExistWalletBean();
        params.setId(id);
        params.setUserId(driverId);

        // Both userName and certName are filled from certName, the same way initData sets the user
        // name.
        params.setUserName(mWalletAccountInfoBean.getCertName());
        params.setCertNo(mWalletAccountInfoBean.getCertNo());
        params.setMgrMobile(mWalletAccountInfoBean.getMgrMobile());
        params.setCertName(mWalletAccountInfoBean.getCertName());
        params.setMbrNo(mbrNo);
        params.setUserType("T4");
        Log.d("TAGG","入参 "+params.toString());
        MKClient.getDownloadService().useExistWallet(TAG, params).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                if (isFinishing()) {
                    return;
                }
                LogUtils.d(TAG, "useExistWallet onSuccess ");
                // Only success closes the screen; a failure shows a toast and keeps it open so the
                // user can retry from the button.
                back();
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                LogUtils.e(TAG, "useExistWallet " + errorMsg);
                ToastUtil.showShortToast(CreateWalletActivity.this, errorMsg);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                // The loading dialog is closed here for both outcomes, after onSuccess or onFail.
                CustomProgressDialog.stopLoading();
                LogUtils.d(TAG, "useExistWallet onComplete");
            }
        });
    }
}
