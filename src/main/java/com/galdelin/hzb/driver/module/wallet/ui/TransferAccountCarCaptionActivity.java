/*
 * Shows a car-captain transfer form whose amount, payee, phone and upstream bill number come
 * pre-filled from a CarCaptionBean in the launching intent and cannot be edited, then sends them
 * as one partnerTransfer request when the transfer button is clicked. initView creates the request
 * object and the progress dialog, initData fills and locks the fields, and transferAccount
 * validates, copies the values plus the bean's bill numbers into the request and enqueues it. The
 * callbacks share the progress dialog: onComplete closes it unless the activity is finishing, in
 * which case onDestroy does. A failure toasts the server message and reports the failed path,
 * request JSON and message through reportError.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.PhoneUtils;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.mine.bean.PageTriggerEventParams;
import com.galdelin.hzb.driver.module.wallet.bean.CarCaptionBean;
import com.galdelin.hzb.driver.module.wallet.bean.CarCaptionTransferParams;
import com.galdelin.hzb.driver.module.wallet.bean.TransportApply;
import com.galdelin.hzb.driver.module.waybill.bean.ResponseArgs;

/**
 * 车队长转账
 */
public class TransferAccountCarCaptionActivity extends BaseToolbarActivity {

    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.et_payee)
    EditText et_payee;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_order_no)
    EditText et_order_no;
    @BindView(R.id.viewgroup)
    RelativeLayout mViewGroup;

    @BindView(R.id.btn_transfer_account)
    TextView btn_transfer_account;
    @BindView(R.id.tv_phoneno)
    TextView tv_phoneno;

    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Set only from the intent extra in initData; transferAccount later reads its two bill numbers
     * from it.
     */
    private CarCaptionBean mCarCaptionBean;
    private CarCaptionTransferParams transportPayBean;
    private String billNo;
    /**
     * The amount actually sent: taken from the bean rather than re-read from et_amount, and still
     * null when the extra is missing.
     */
    private String transferAmount;

    @Override
    public void initData() {

        mCarCaptionBean = (CarCaptionBean) getIntent().getSerializableExtra("carcaptionparams");
        // Without the extra the fields stay empty and transferAmount stays null, so a later click
        // stops at the amount check before mCarCaptionBean is dereferenced.
        if (mCarCaptionBean == null) {
            return;
        }
        Log.d("TAGG"," mCarCaptionBean " + mCarCaptionBean.toString());
        transferAmount = mCarCaptionBean.getTransferAmount();

        et_amount.setText(transferAmount);
        // Each field is disabled after filling, so the payee and phone later read back from the
        // form are the bean's values.
        et_amount.setEnabled(false);
        et_payee.setText(mCarCaptionBean.getPayeeName());

        et_payee.setEnabled(false);
        et_mobile.setText(mCarCaptionBean.getPayeePhone());
        et_mobile.setEnabled(false);
        et_order_no.setText(mCarCaptionBean.getUpstreamBillNo());
        et_order_no.setEnabled(false);
    }
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * Launches this screen with the bean as a Serializable extra under the key initData reads,
     * plays a right-in/left-out slide and finishes the caller so it leaves the back stack.
     */
    public static void runActivity(Activity activity,CarCaptionBean walletInfoBean) {
        Intent intent = new Intent(activity, TransferAccountCarCaptionActivity.class);
        intent.putExtra("carcaptionparams", walletInfoBean);
        activity.startActivity(intent);

        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        activity.finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_caption_transfer_account;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is closed here as well because onComplete skips closing it once the activity
        // is finishing.
        mProgressDialogUtil.closeProgressDialog();
    }

    @Override
    protected void initView() {
        // Created once per screen and reused by every click; each submit overwrites all five of
        // its fields before sending.
        transportPayBean = new CarCaptionTransferParams();
        mProgressDialogUtil = new ProgressDialogUtil(this);
        initToolBar("车队长转账");
        initUI();
    }



    private void initUI() {
        inputMoneyListener();
    }

    /**
     * 限制输入数字小数点后保留2位
     */
    private void inputMoneyListener(){
        // Trims anything past two decimals: for "12.345" posDot is 2 and 6-2-1=3 exceeds 2, so the
        // text becomes substring(0,5) "12.34" with the cursor at 5. setText fires this listener
        // again, but then 5-2-1=2, so the check ends the recursion.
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
        Log.d("TAGG"," transferAccount");
        // Uses the stored transferAmount instead of the field text; null is turned into an empty
        // string so the empty check handles it.
        String amount = transferAmount == null ? "" : transferAmount;
        // Checks run in the order amount, payee, phone; the first failure shows its toast and
        // returns before any request is built.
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
            // A non-empty number must also pass PhoneUtils.isMobile before the request is filled.
            if (!PhoneUtils.isMobile(mobile)) {
                ToastUtil.showShortToast(this, "收款人电话号码格式错误，请修改");
                return;
            }
        }
        transportPayBean.setTransferAmount(amount);
        transportPayBean.setPayeeName(payee);
        transportPayBean.setPayeePhone(mobile);
        // Both bill numbers come straight from the intent bean, not from the form.
        transportPayBean.setPaymentBillNo(mCarCaptionBean.getPaymentBillNo());
        transportPayBean.setUpstreamBillNo(mCarCaptionBean.getUpstreamBillNo());
        Log.d("TAGG"," 入参 " + transportPayBean.toString());

        // Shown before enqueueing and closed in onComplete.
        mProgressDialogUtil.showProgressDialog();
        MKClient.getDownloadService().partnerTransfer(TAG,transportPayBean).enqueue(new MKCallback<TransportApply>() {

            @Override
            public void onSuccess(TransportApply transportApply) {
                // Skips all UI work when the response arrives after the screen has started
                // closing.
                if (isFinishing()) {
                    return;
                }
                Log.d("TAGG",transportApply.toString());

                ToastUtil.showShortToast(TransferAccountCarCaptionActivity.this,"车队长转账成功!");
                back();
            }

            @Override
            public void onFail(String errorMsg, int errorCode) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(TransferAccountCarCaptionActivity.this,errorMsg);
                // Builds an error report tagged with page "7" and trigger event "7-1", holding the
                // endpoint path, the request serialized by fastjson and the server message, itself
                // nested as a JSON string.
                PageTriggerEventParams pageTriggerEventParams = new PageTriggerEventParams();
                pageTriggerEventParams.setPage("7");
                pageTriggerEventParams.setTriggerEvent("7-1");

                ResponseArgs responseArgs = new ResponseArgs();
                responseArgs.setUrl("bizApi/transportPay/partnerTransfer");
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
                mProgressDialogUtil.closeProgressDialog();
            }
        });
    }
}
