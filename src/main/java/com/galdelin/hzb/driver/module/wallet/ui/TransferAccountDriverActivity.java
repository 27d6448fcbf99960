/*
 * Runs a driver's wallet transfer in two server steps with face verification between them. A click
 * on the transfer button validates the typed amount, payee and phone, fills the TransportPayBean
 * created in initData and sends transportPayApply; its success saves the returned bill number in
 * billNo and opens WalletFaceVerifyActivity. A face-scan result arriving on the default EventBus
 * either shows a confirmation dialog, whose positive button sends transportPayTransport with that
 * saved billNo, or shows a failure toast. Both requests share the static CustomProgressDialog, and
 * each failure is reported through reportError with its endpoint, request JSON and message.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.AlertConfirmTransferDialog;
import com.galdelin.hzb.driver.common.dialog.AlertTransferFailDialog;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.FastClickUtil;
import com.galdelin.hzb.driver.common.util.PhoneUtils;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.wallet.bean.BillNo;
import com.galdelin.hzb.driver.module.wallet.bean.TransportApply;
import com.galdelin.hzb.driver.module.wallet.bean.TransportPayBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoBean;
import com.galdelin.hzb.driver.module.waybill.bean.ResponseArgs;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机转账
 */
public class TransferAccountDriverActivity extends BaseActivity {

    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.et_payee)
    EditText et_payee;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.viewgroup)
    RelativeLayout mViewGroup;

    @BindView(R.id.btn_transfer_account)
    TextView btn_transfer_account;
    @BindView(R.id.tv_phoneno)
    TextView tv_phoneno;

    /**
     * Used only to check that the intent carried wallet and open-account info; its contents are
     * not copied into the request.
     */
    private WalletInfoBean mWalletInfoBean;
    /**
     * Null when the wallet info or its open-account info was missing; transferAccount refuses to
     * send in that case.
     */
    private TransportPayBean transportPayBean;
    /**
     * Links the two steps: set by the apply response and read by the confirm dialog's positive
     * button.
     */
    private String billNo;

    @Override
    public void initData() {

        mWalletInfoBean = (WalletInfoBean) getIntent().getSerializableExtra("walletinfo");
        // If either the bean or its open-account info is absent, initData returns early: no
        // request object is created and the decimal limit on et_amount is not installed.
        if (mWalletInfoBean == null || mWalletInfoBean.getOpenAccountInfo() == null) {
            return;
        }
        transportPayBean = new TransportPayBean();
        initUI();
    }
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Same launch pattern as the car-captain screen: a Serializable extra under "walletinfo", a
     * slide transition, and the caller finishes.
     */
    public static void runActivity(Activity activity,WalletInfoBean walletInfoBean) {
        Intent intent = new Intent(activity, TransferAccountDriverActivity.class);
        intent.putExtra("walletinfo", walletInfoBean);
        activity.startActivity(intent);

        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_transfer_account;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so face-scan events stop reaching this screen, and
        // stops the loading dialog that onComplete leaves open when the activity is finishing.
        EventBus.getDefault().unregister(this);
        CustomProgressDialog.stopLoading();
    }

    @Override
    protected void initView() {

    }



    private void initUI() {
        inputMoneyListener();
    }

    /**
     * 限制输入数字小数点后保留2位
     */
    private void inputMoneyListener() {
        // Same two-decimal cap as the car-captain screen: "8.999" becomes "8.99" with the cursor
        // at 4, and the repeated onTextChanged leaves it unchanged because 4-1-1 is 2.
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String temp = s.toString();
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    if (temp.length() - posDot - 1 > 2) {
                        et_amount.setText(temp.substring(0, posDot + 3));//小数点后的字数 = 2+1，因为从 0 开始
                        et_amount.setSelection(posDot + 3);//光标移动从0开始
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.btn_transfer_account)
    void transferAccount() {
        // Rejects a click that FastClickUtil counts as a rapid repeat before any validation, to
        // keep a double tap from sending two apply requests.
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }
        Log.d("TAGG"," transferAccount");
        // Unlike the car-captain screen, the amount is read from the editable field and trimmed.
        String amount = et_amount.getText().toString().trim();
        if (Utils.isEmpty(amount)) {
            ToastUtil.showShortToast(this, "请输入转账金额");
            return;
        }
        String payee = et_payee.getText().toString().trim();
        if (Utils.isEmpty(payee)) {
            ToastUtil.showShortToast(this, "请输入收款人");
            return;
        }

        String mobile = et_mobile.getText().toString().trim();
        if (Utils.isEmpty(mobile)) {
            ToastUtil.showShortToast(this, "请输入手机号");
            return;

        } else {
            if (!PhoneUtils.isMobile(mobile)) {
                ToastUtil.showShortToast(this, "收款人电话号码格式错误，请修改");
                return;
            }
        }
        // Catches the case where initData returned early because wallet info was missing.
        if (transportPayBean == null) {
            ToastUtil.showShortToast(this, "钱包开户信息获取失败");
            return;
        }
        // The same bean is reused on each click, so only these three fields change between
        // attempts.
        transportPayBean.setAmount(amount);
        transportPayBean.setPayee(payee);
        transportPayBean.setMobile(mobile);
        Log.d("TAGG"," 入参 " + transportPayBean.toString());

        CustomProgressDialog.showLoading(this, "转账申请中...");
        // Step one of two; the second request needs the bill number this one returns.
        MKClient.getDownloadService().transportPayApply(TAG,transportPayBean).enqueue(new MKCallback<TransportApply>() {

            @Override
            public void onSuccess(TransportApply transportApply) {
                if (isFinishing()) {
                    return;
                }
                Log.d("TAGG",transportApply.toString());
                // Stored in the field because the confirm step runs later, from the EventBus
                // handler, not from this callback.
                billNo = transportApply.getData().getBillNo();
                WalletFaceVerifyActivity.runActivity(TransferAccountDriverActivity.this,false,billNo);
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(TransferAccountDriverActivity.this,errorMsg);
                // Tags the report with page "6" and event "6-1", while the second step's failure
                // uses "6-2", so the two failures are reported under different events.
                PageTriggerEventParams pageTriggerEventParams = new PageTriggerEventParams();
                pageTriggerEventParams.setPage("6");
                pageTriggerEventParams.setTriggerEvent("6-1");

                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("bizApi/transportPay/apply");
                responseArgs.setRequestParameters(JSON.toJSONString(transportPayBean));
                responseArgs.setErrorMsg(errorMsg);

                pageTriggerEventParams.setResponseArgs(JSON.toJSONString(responseArgs));

                reportError(pageTriggerEventParams);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                CustomProgressDialog.stopLoading();
            }
        });
    }

    /**
     * Runs on the main thread and acts only on the two face-scan event types, ignoring any other.
     * Success leads to the confirm dialog; failure only toasts and leaves billNo set.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        String eventType = item.getEventType();
        if ("com.galdelin.hzb.driverface_scan_success".equals(eventType)) {
            Log.d("TAGG", "onEventMainThread FACE_SCAN_SUCCESS");
            showConfirmPayDialog();
        }else if("com.galdelin.hzb.driverface_scan_fail".equals(eventType)){
            ToastUtil.showShortToast(this,"人脸认证失败");
            Log.d("TAGG", "onEventMainThread FACE_SCAN_FAIL");
        }
    }

    private void showConfirmPayDialog(){
        AlertConfirmTransferDialog dialog = AlertConfirmTransferDialog.getInstance();

        // The prompt is built from the current field texts, so a payee and an amount of "100" give
        // a question asking whether to transfer 100 yuan to that payee.
        dialog.showConfirmDialog(this,"","是否确认给"+et_payee.getText().toString().trim()
                +"转账"+et_amount.getText().toString().trim()+"元");

        dialog.setOnDialogButtonClickListener(new AlertConfirmTransferDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                // Dismisses first, then starts step two with the billNo field; the negative button
                // only dismisses, so the user can still cancel after a successful face check.
                transportPayTransport(billNo);
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    private void transportPayTransport(String billNo){
        Log.d("TAGG"," 确认转账");
        // Guards against confirming with no bill number, for example when the apply step never
        // returned one.
        if (Utils.isEmpty(billNo)) {
            ToastUtil.showShortToast(this, "订单号为空!");
            return;
        }
        CustomProgressDialog.showLoading(this,"正在转账中...");
        BillNo noParams = new BillNo();
        noParams.setBillNo(billNo);
        MKClient.getDownloadService().transportPayTransport(TAG,noParams).enqueue(new MKCallback<BasePOJO>() {

            @Override
            public void onSuccess(BasePOJO basePOJO) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(TransferAccountDriverActivity.this,"转账成功!");
                // Success finishes the screen; the log line after finish still runs.
                finish();
                Log.d("TAGG",basePOJO.toString());
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                Log.d("TAGG","errorMsg " + errorMsg);
                // Failure opens a dialog rather than a toast: its positive button closes the
                // screen and its negative button keeps it open.
                showFailPayDialog(errorMsg);

                PageTriggerEventParams pageTriggerEventParams = new PageTriggerEventParams();
                pageTriggerEventParams.setPage("6");
                pageTriggerEventParams.setTriggerEvent("6-2");

                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("bizApi/transportPay/transport");
                // The report carries the bill-number request, not the earlier payment bean.
                responseArgs.setRequestParameters(JSON.toJSONString(noParams));
                responseArgs.setErrorMsg(errorMsg);

                pageTriggerEventParams.setResponseArgs(JSON.toJSONString(responseArgs));

                reportError(pageTriggerEventParams);
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                CustomProgressDialog.stopLoading();
            }
        });
    }

    private void showFailPayDialog(String errorMsg){
        AlertTransferFailDialog instance = AlertTransferFailDialog.getInstance();

        // The dialog is shown through a static call and the listener is then set on the instance
        // from getInstance; button clicks arrive only after both lines have run.
        AlertTransferFailDialog.showConfirmDialog(this,"","转账失败:" + errorMsg);

        instance.setOnDialogButtonClickListener(new AlertTransferFailDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Hides the soft keyboard, then shows a date-time picker limited to startDate through endDate,
     * placed inside mViewGroup and opened at the current time; the chosen value goes to listener.
     */
    public void chooseDate(String acceptHint, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        Utils.hideSoftKeyb(this);

        TimePickerView pickerView = new TimePickerBuilder(this, listener)
                .setDecorView(mViewGroup)
                .setTitleText(acceptHint)
                .setTitleColor(ContextCompat.getColor(this, R.color.black_333333))
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_9A1F2B))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.gray_888888))//取消按钮文字颜色
                .setRangDate(startDate, endDate)
                .build();
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }

    /**
     * The back icon closes the screen without sending any transfer request.
     */
    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }


}
