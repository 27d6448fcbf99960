/*
 * Withdraws wallet balance to a bound bank card. initData reads the member number and phone number
 * from the launching Intent and then starts the balance and bank-card requests. Their callbacks
 * fill avaBal, the card lists and the default card id in mWithdrawParams, and the click handlers
 * read these later. A verification-code request checks the entered amount against avaBal and, when
 * the server accepts it, starts a one-second countdown that updates the button on the UI thread.
 * The withdraw button sends mWithdrawParams with the current amount. Each success callback returns
 * early if the activity is finishing.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.dialog.AlertDocumentUpdateRemindDialog;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.DialogUtil;
import com.galdelin.hzb.driver.common.util.FastClickUtil;
import com.galdelin.hzb.driver.common.util.MoneyTextWatcher;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseToolbarActivity;
import com.galdelin.hzb.driver.module.mine.ui.DocumentUpdateActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BalancePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.PaymentMsgcodePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.PaymentMsgcodeParams;
import com.galdelin.hzb.driver.module.wallet.bean.WithdrawParams;
import com.moor.imkf.utils.LogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.MultiTypeAdapter;

import org.apache.commons.lang.StringUtils;

/**
 * Description：钱包提现
 */

public class WithdrawActivity extends BaseToolbarActivity implements OnItemClickListener {


    @BindView(R.id.tv_bankname)
    TextView tv_bankname;
    @BindView(R.id.tv_getverifycode)
    TextView tv_getverifycode;
    @BindView(R.id.tv_phonenno)
    TextView tv_phonenno;

    /**
     * Both values come from the Intent extras that runActivity sets. mbrNo is sent with each of
     * the four requests below, and phoneNo is only logged.
     */
    private String mbrNo;
    private String phoneNo;

    @BindView(R.id.rl_withdraw)
    RelativeLayout mViewGroup;
    /**
     * Countdown state for the code button. A new scheduler is created for each accepted code
     * request, and mWaitTime counts down from 60 and is reset to 60 when it reaches 0.
     */
    private ScheduledExecutorService mWaitService;
    private int mWaitTime = 60;

    private SpinnerPopWindow mSpinnerPopWindow;

    @BindView(R.id.et_withdraw_amount)
    EditText et_withdraw_amount;
    @BindView(R.id.tv_balance)
    TextView tv_balance;

    /**
     * The request is built up over time: the card id is set by getBankList or the picker, and the
     * member number and amount are set in withdraw.
     */
    private WithdrawParams mWithdrawParams;

    /**
     * Entry i of bankNameList is the display label for card i of mBankcardinfoList, and
     * getBankList builds both from the same loop.
     */
    private final ArrayList<String> bankNameList = new ArrayList<>();
    private ArrayList<BankcardInfoBean> mBankcardinfoList = new ArrayList<>();
    @BindView(R.id.rl_bankcardinfo)
    RelativeLayout rl_bankcardinfo;
    /**
     * avaBal stays 0 until getBalance succeeds, so until then getVerifyCode rejects any positive
     * amount because it is greater than 0.
     */
    private double avaBal;
    public MultiTypeAdapter mAdapter;

    public static void runActivity(Activity activity, String mbrNo, String phoneNo) {
        Intent intent = new Intent(activity, WithdrawActivity.class);
        // These extra keys must match the ones that initData reads.
        intent.putExtra("mbrno", mbrNo);
        intent.putExtra("phonenumber", phoneNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in,
                R.anim.left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scheduler exists only after a code was accepted. Shutting it down stops the
        // countdown ticks once the screen is destroyed.
        if (mWaitService != null) {
            mWaitService.shutdown();
        }
        // Hides any loading dialog that a pending request still shows.
        CustomProgressDialog.stopLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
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
        // The extras must be read before getBalance and getBankList, because both send mbrNo.
        mbrNo = getIntent().getStringExtra("mbrno");
        phoneNo = getIntent().getStringExtra("phonenumber");
        Log.d(TAG, "phoneNo " + phoneNo + " mbrNo " + mbrNo);
        // The params object is created before the requests so that getBankList's callback can
        // store the default card id in it.
        mWithdrawParams = new WithdrawParams();
        initToolBar("提现到银行卡");
        getBalance();
        getBankList();
        editTextListener();
    }

    private void editTextListener() {
        et_withdraw_amount.addTextChangedListener(new MoneyTextWatcher(et_withdraw_amount));
    }

    @OnClick(R.id.rl_bankcardinfo)
    void chooseBankcard() {
        // Taps are ignored until getBankList has filled the labels, and they stay ignored if there
        // are no cards.
        if (Utils.isEmpty(bankNameList)) {
            return;
        }
        Utils.hideSoftKeyb(WithdrawActivity.this);

        // A new popup is built on each tap. This activity is passed as its item listener, and
        // onItemClick below dismisses the popup.
        mSpinnerPopWindow = new SpinnerPopWindow(WithdrawActivity.this, this);
        mSpinnerPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mSpinnerPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mSpinnerPopWindow.setFocusable(true);
        mSpinnerPopWindow.refreshData(mBankcardinfoList, 0);
        mSpinnerPopWindow.setOutsideTouchable(true);
        mSpinnerPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#e0000000")));
        mSpinnerPopWindow.setAnimationStyle(R.style.RightInOutAnimation);
        mSpinnerPopWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The chosen card's bank name and formatted number are shown, and its table id,
                // not its account number, is stored as the withdrawal account.
                if (mBankcardinfoList.size() > 0) {
                    tv_bankname.setText(mBankcardinfoList.get(position).getBnkName() + "(" + Utils.formatBankCardNo(mBankcardinfoList.get(position).getAccNo()) + ")");
                    mWithdrawParams.setAccNo(mBankcardinfoList.get(position).getTableId());
                } else {
                    ToastUtil.showShortToast(WithdrawActivity.this, "暂无银行卡");
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        mSpinnerPopWindow.showAtLocation(rl_bankcardinfo, Gravity.CENTER, 0, 0);
        // The title is set on the popup's public title view after the popup is shown.
        mSpinnerPopWindow.mPopupTitleTV.setText("银行卡");
    }

    @OnClick(R.id.tv_getverifycode)
    void getVerifyCode() {
        // The checks run in order: empty text, a value that parses to 0, then a value above
        // avaBal. For example, with avaBal 50.0 an entry of "80" passes the first two checks,
        // fails the third, and no code is requested.
        if (Utils.isEmpty(et_withdraw_amount.getText().toString())) {
            ToastUtil.showShortToast(this, "请输入提现金额");
            return;
        }
        if (Utils.parseStringToDouble(et_withdraw_amount.getText().toString()) == 0) {
            ToastUtil.showShortToast(this, "请输入提现金额");
            return;
        }

        if (Utils.parseStringToDouble(et_withdraw_amount.getText().toString()) > avaBal) {
            ToastUtil.showShortToast(this, "输入的提现金额不能大于可用余额");
            return;
        }
        getMsgcode();

    }

    @OnClick(R.id.tv_all)
    void withdrawAll() {
        // Writes the Double's string form into the field, so avaBal 50.0 becomes the text "50.0".
        et_withdraw_amount.setText("" + avaBal);
    }

    @OnClick(R.id.btn_withdraw)
    void withdraw() {
        // The repeat-tap guard runs before any field checks.
        if (FastClickUtil.isFastClick()) {
            ToastUtil.showShortToast(this, "请不要快速重复点击");
            return;
        }
        // accNo is set only by getBankList's first card or by the picker, so a missing value means
        // that no card was loaded or chosen.
        if (Utils.isEmpty(mWithdrawParams.getAccNo())) {
            ToastUtil.showShortToast(this, "请选择银行卡");
            return;
        }
        if (Utils.isEmpty(et_withdraw_amount.getText().toString())) {
            ToastUtil.showShortToast(this, "请输入提现金额");
            return;
        }

        mWithdrawParams.setMbrNo(mbrNo);
        // The amount is sent as the raw text of the field.
        mWithdrawParams.setTranAmt(et_withdraw_amount.getText().toString());
        // onComplete hides this loading dialog again.
        CustomProgressDialog.showLoading(this, "正在提现中...", false);
        MKClient.getDownloadService().withDraw(TAG, mWithdrawParams).enqueue(new MKCallback<BasePOJO>() {
            @Override
            public void onSuccess(BasePOJO basePOJO) {
                if (isFinishing()) {
                    return;
                }
                LogUtils.d("withDraw onSuccess " + basePOJO.toString());
                ToastUtil.showShortToast(WithdrawActivity.this, "成功提现到银行卡");
                // After a successful withdrawal the screen is left through back().
                back();
            }

            @Override
            public void onFail(String s, int code) {
                if (isFinishing()) {
                    return;
                }
                LogUtils.e("withDraw onFail ", s);
                // Failure code 1030 opens the document-update prompt instead of a plain toast.
                if (code == 1030) {
                    showDocumentUpdateDialog(s);
                } else {
                    ToastUtil.showShortToast(WithdrawActivity.this, s);
                }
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

    private void getMsgcode() {
        PaymentMsgcodeParams paymentMsgcodeParams = new PaymentMsgcodeParams();
        paymentMsgcodeParams.setMbrNo(mbrNo);
        paymentMsgcodeParams.setTranAmt(et_withdraw_amount.getText().toString());
        // The code request carries the same member number and amount as the later withdraw call,
        // plus the transaction type "WD".
        paymentMsgcodeParams.setTranType("WD");
        CustomProgressDialog.showLoading(this, "正在获取验证码...");
        MKClient.getDownloadService().getPaymentMsgcode(TAG, paymentMsgcodeParams).enqueue(new MKCallback<PaymentMsgcodePOJO>() {
            @Override
            public void onSuccess(PaymentMsgcodePOJO o) {
                if (isFinishing()) {
                    return;
                }
                // The countdown starts only after the server has accepted the code request.
                waitTime();
            }

            @Override
            public void onFail(String s, int code) {
                if (isFinishing()) {
                    return;
                }

                ToastUtil.showShortToast(WithdrawActivity.this, s);
            }

            @Override
            public void onComplete() {
                // There is no finishing check here, so the loading dialog is stopped even while
                // the activity is closing.
                CustomProgressDialog.stopLoading();
            }
        });
    }

    private void waitTime() {
        // The button stays disabled for the whole countdown, and initGetVerifycodeTv enables it
        // again.
        tv_getverifycode.setEnabled(false);
        mWaitService = Executors.newSingleThreadScheduledExecutor();
        // With an initial delay of 0 and a 1-second delay, the first tick runs at once and shows
        // 59. The 60th tick, about 59 seconds later, brings mWaitTime to 0 and restores the
        // button.
        mWaitService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Ticks run on the scheduler thread, so the decrement and the view updates are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        mWaitTime--;
                        if (mWaitTime == 0) {
                            initGetVerifycodeTv();
                        } else {
                            tv_getverifycode.setText(String.format(getString(R.string.residue_time),
                                    String.valueOf(mWaitTime)));
                        }
                    }
                });
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    private void initGetVerifycodeTv() {
        // The reset to 60 makes the next countdown start full.
        mWaitTime = 60;
        tv_getverifycode.setText(getString(R.string.get_phonecaptcha));
        tv_getverifycode.setEnabled(true);
        // Shutting down from inside a tick stops later ticks. The next accepted code request
        // creates a new scheduler.
        mWaitService.shutdown();
    }

    private void getBankList() {
        BankcardListParams params = new BankcardListParams(mbrNo);
        MKClient.getDownloadService().getBankcardList(TAG, params).enqueue(new MKCallback<BankCardListPOJO>() {
            @Override
            public void onSuccess(BankCardListPOJO bankCardListPOJO) {
                if (isFinishing()) {
                    return;
                }
                // A null response leaves the list null, and the code then shows the no-card
                // dialog.
                mBankcardinfoList = bankCardListPOJO == null ? null : bankCardListPOJO.getData();
                if (bankCardListPOJO == null || Utils.isEmpty(mBankcardinfoList)) {
                    showNoBankcardDialog();
                } else {
                    for (BankcardInfoBean bankcardinfo : mBankcardinfoList) {
                        bankNameList.add(bankcardinfo.getBnkName() + "(" + Utils.formatBankCardNo(bankcardinfo.getAccNo()) + ")");
                    }
                    // The first card is preselected: its label, its account mobile and its table
                    // id as the withdrawal account.
                    tv_bankname.setText(bankNameList.get(0));
                    tv_phonenno.setText(mBankcardinfoList.get(0).getAccMobile());
                    mWithdrawParams.setAccNo(mBankcardinfoList.get(0).getTableId());
                }
            }

            @Override
            public void onFail(String s, int i) {
                // A failure is only logged. bankNameList stays empty, so chooseBankcard ignores
                // taps.
                LogUtils.e("getBankList onFail ", s);
            }

            @Override
            public void onComplete() {
                LogUtils.d("getBankList onComplete ");
            }
        });
    }

    private void showNoBankcardDialog() {
        DialogUtil.showCommonDialog(this, "没有绑定银行卡，不能提现", "去绑定", "取消", new DialogUtil.DialogClickListener() {
            @Override
            public void okAction() {
                // Going to bind a card closes this screen, so the card list is fetched again only
                // when the screen is opened again.
                MyBankcardActivity.runActivity(WithdrawActivity.this, mbrNo);
                finish();
            }

            @Override
            public void cancelAction() {

            }
        });
    }


    private void getBalance() {
        // Without a member number no balance is requested, so avaBal stays 0.
        if (StringUtils.isEmpty(mbrNo)) {
            ToastUtil.showShortToast(this, "暂时没有钱包账号");
            return;
        }
        MKClient.getDownloadService().getWalletBalance(TAG, mbrNo).enqueue(new MKCallback<BalancePOJO>() {
            @Override
            public void onSuccess(BalancePOJO balancePOJO) {
                if (isFinishing()) {
                    return;
                }
                if (balancePOJO != null && balancePOJO.getData() != null) {
                    // avaBal keeps the raw value for the checks in getVerifyCode and for
                    // withdrawAll, while the label shows the formatted amount.
                    avaBal = balancePOJO.getData().getAvaBal();
                    tv_balance.setText("可用余额: " + Utils.formatAmount(balancePOJO.getData().getAvaBal()) + "元");
                }
            }

            @Override
            public void onFail(String s, int i) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showShortToast(WithdrawActivity.this, s);
                LogUtils.e("getBalance onFail ", s);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //选择银行卡时 传入的onItemClickListener
    @Override
    public void onItemClick(View v, int position) {
        // This callback is passed to SpinnerPopWindow in chooseBankcard and only closes the popup.
        // The AdapterView listener set there handles the card choice itself.
        mSpinnerPopWindow.dismiss();
    }

    /**
     * 显示认证对话框
     */
    private void showDocumentUpdateDialog(String msg) {
        // The button listener is attached to the object that getInstance returns, after
        // showConfirmDialog is called. Both buttons dismiss the dialog passed to them, and the
        // positive button also opens DocumentUpdateActivity.
        AlertDocumentUpdateRemindDialog dialog = AlertDocumentUpdateRemindDialog.getInstance();
        AlertDocumentUpdateRemindDialog.showConfirmDialog(this, "", msg);
        dialog.setOnDialogButtonClickListener(new AlertDocumentUpdateRemindDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                DocumentUpdateActivity.Companion.runActivity(WithdrawActivity.this);
            }

            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        });
    }

}
