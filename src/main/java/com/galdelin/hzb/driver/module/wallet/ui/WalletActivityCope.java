/*
 * Shows the driver's wallet screen. On every resume it asks the server for wallet info and picks
 * one of two layouts from the returned status. When the status is "S", it shows the account-number
 * panel and then fires two more requests, one for the balance and one for the bank-card count. The
 * last wallet info and the available balance are kept in fields, so the click handlers and the
 * hide/show toggle can use them after the network callbacks have run. Every callback checks
 * isFinishing() before it touches the views.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BalancePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoPOJO;

public class WalletActivityCope extends BaseActivity {
    @BindView(R.id.ll_wallet_failed)
    LinearLayout ll_wallet_failed;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.rl_wallet_success)
    RelativeLayout rl_wallet_success;
    @BindView(R.id.tv_walletstatus)
    TextView tv_walletstatus;
    @BindView(R.id.tv_failedreason)
    TextView tv_failedreason;
    @BindView(R.id.btn_createwallet)
    Button btn_createwallet;

    @BindView(R.id.tv_walletno)
    TextView tv_walletno;
    @BindView(R.id.tv_avabal)
    TextView tv_avabal;
    @BindView(R.id.tv_frzbal)
    TextView tv_frzbal;
    @BindView(R.id.tv_bankcardcount)
    TextView tv_bankcardcount;

    @BindView(R.id.hide_show_ll)
    LinearLayout hide_show_ll;
    @BindView(R.id.hide_show_iv)
    ImageView hide_show_iv;

    /**
     * Created and shown once in initData. It is closed in the wallet-info onComplete, which runs
     * on each refresh.
     */
    private ProgressDialogUtil mProgressDialogUtil;

    /**
     * Stays null until a wallet-info response carries data. While it is null, every navigation
     * handler does nothing, so taps made before the first load are ignored.
     */
    private WalletInfoBean mWalletInfoBean;
    /**
     * Last available balance from getBalance. The toggle keeps it so it can redraw the text
     * without another request.
     */
    private double avaBal;

    /**
     * Toggle state for the balance text. True means the text shown is the one Utils.hideCardNo
     * derives from the balance; false means the formatted amount.
     */
    private boolean isShow = false;


    /**
     * Opens this screen with a slide-in animation. back() plays the reverse animation.
     */
    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, WalletActivityCope.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in,R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_cope;
    }

    /**
     * The screen has no presenter; all data loading happens in this class.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }

    /**
     * Only shows the dialog. The request that closes it starts in onResume, which runs after
     * creation.
     */
    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);
        mProgressDialogUtil.showProgressDialog();
    }

    /**
     * The wallet is queried again each time the screen returns to the foreground, so a status
     * change made on a screen opened from here shows up when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Both layouts have their own back arrow, and both close the screen the same way.
     */
    @OnClick({R.id.iv_failed_back,R.id.iv_success_back})
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in,R.anim.right_out);
    }

    @OnClick(R.id.rl_withdraw)
    void withDraw() {
        if (mWalletInfoBean != null) {
            WithdrawActivity.runActivity(this, mWalletInfoBean.getMbrNo(),mWalletInfoBean.getMgrMobile());
        }
    }

    @OnClick(R.id.rl_walletdetail)
    void showDetail() {
        if (mWalletInfoBean != null) {
            WalletTransactionListActivity.runActivity(this, mWalletInfoBean.getMbrNo());
        }
    }

    @OnClick(R.id.rl_bind_bankcard)
    void bindBankcard() {
        if (mWalletInfoBean != null) {
            MyBankcardActivity.runActivity(this, mWalletInfoBean.getMbrNo());
        }
    }

    /**
     * Passes the whole wallet bean on, unlike the other handlers, which pass only the member
     * number.
     */
    @OnClick(R.id.btn_createwallet)
    void createWallet() {
        if (mWalletInfoBean != null) {
            CreateWalletActivity.runActivity(this, mWalletInfoBean);
        }
    }

    /**
     * Each tap flips isShow and redraws from the stored avaBal. Example: with avaBal 12.5, the
     * first tap sets the password_hide icon and shows the hideCardNo text of "12.5"; the second
     * tap shows Utils.formatAmount(12.5) with the bold font.
     */
    @OnClick(R.id.hide_show_ll)
    void hideShowBalance(){
        isShow = !isShow;
        if (isShow){
            hide_show_iv.setImageResource(R.mipmap.password_hide);
            String hideStr = Utils.hideCardNo(String.valueOf(avaBal));
            tv_avabal.setText(hideStr);
        }else {
            hide_show_iv.setImageResource(R.mipmap.password_show);
            tv_avabal.setText(Utils.formatAmount(avaBal));
            Typeface typeface = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
            tv_avabal.setTypeface(typeface);
        }

    }


    /**
     * The driver id comes from MMKV storage, and "T4" is sent as is with each call.
     */
    private void getData() {
        MKClient.getDownloadService().getWalletInfo(TAG, MMKVManager.get().decodeInt("driver_id"),
                "T4").enqueue(new MKCallback<WalletInfoPOJO>() {
            @Override
            public void onSuccess(WalletInfoPOJO o) {
                // The response can arrive after the user has left the screen; returning early
                // keeps finished views from being updated.
                if (isFinishing()) return;
                if (o != null) {
                    if (o.getData() != null) {
                        mWalletInfoBean = o.getData();
                        Log.d(TAG, "getWalletInfo:" + o.getData().toString());
                        // "S" shows the success panel with its own header and hides the shared
                        // toolbar and the failure layout. Only this branch loads the balance and
                        // the card count, because both need the member number.
                        if ("S".equals(mWalletInfoBean.getStatus())) {
                            //开通成功
                            rl_wallet_success.setVisibility(View.VISIBLE);
                            rl_toolbar.setVisibility(View.GONE);

                            ll_wallet_failed.setVisibility(View.GONE);
                            // The member number is shown in space-separated groups of four, made
                            // by handleBankCard.
                            tv_walletno.setText(handleBankCard(mWalletInfoBean.getMbrNo()));
                            Log.d(TAG, "MgrMobile " + mWalletInfoBean.getMgrMobile());

                            //查询余额
                            getBalance(mWalletInfoBean.getMbrNo());

                            //查询银行卡个数
                            getBankcardList();

                        } else {
                            //未开通成功
                            rl_wallet_success.setVisibility(View.GONE);
                            rl_toolbar.setVisibility(View.VISIBLE);
                            ll_wallet_failed.setVisibility(View.VISIBLE);
                            btn_createwallet.setVisibility(View.VISIBLE);

                            // The reason text is hidden first, so a status with no branch below
                            // (or "I") never shows a reason left over from an earlier response. A
                            // status that matches none of "N", "F" or "I" leaves the failure
                            // layout visible with the button shown and the status text unchanged.
                            tv_failedreason.setVisibility(View.GONE);
                            if ("N".equals(mWalletInfoBean.getStatus())) {
                                tv_failedreason.setVisibility(View.VISIBLE);
                                tv_failedreason.setText("开通钱包后可绑定银行卡，并提现\n运单所得收益");
                                tv_walletstatus.setText("您尚未开通钱包");
                                btn_createwallet.setText("开通钱包");
                            } else if ("F".equals(mWalletInfoBean.getStatus())) {
                                tv_walletstatus.setText("开通钱包失败");
                                btn_createwallet.setText("重新开通钱包");
                                tv_failedreason.setVisibility(View.VISIBLE);
                                // For "F", the server's result text is shown as the reason.
                                tv_failedreason.setText(mWalletInfoBean.getResult());
                            } else if ("I".equals(mWalletInfoBean.getStatus())) {
                                //审核中，不可继续操作
                                btn_createwallet.setVisibility(View.GONE);
                                tv_walletstatus.setText("提交银行审核中，请耐心等待。");
                            }
                        }
                    }

                }
            }

            // This closes the progress dialog opened in initData. It is skipped once the activity
            // is finishing.
            @Override
            public void onComplete() {
                if (isFinishing()) return;
                Log.d(TAG, "getWalletInfo onComplete:");
                mProgressDialogUtil.closeProgressDialog();
            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing()) return;
                Log.d(TAG, "getWalletInfo onFail:" + message);
                ToastUtil.showShortToast(WalletActivityCope.this, message);
            }
        });
    }

    /**
     * Keeps the available balance in avaBal and shows it masked or formatted according to the
     * current isShow, so a toggle made before the response still applies. The frozen balance is
     * always shown formatted.
     */
    private void getBalance(String no) {
        MKClient.getDownloadService().getWalletBalance(TAG, no).enqueue(new MKCallback<BalancePOJO>() {
            @Override
            public void onSuccess(BalancePOJO o) {
                if (isFinishing()) return;
                if (o != null && o.getData() != null) {
                    avaBal = o.getData().getAvaBal();
                    double frzBal = o.getData().getFrzBal();
                    tv_avabal.setText(isShow ? Utils.hideCardNo(String.valueOf(avaBal)) : Utils.formatAmount(avaBal));
                    // The font is loaded from assets on every successful response.
                    Typeface typeface = Typeface.createFromAsset(getAssets(), "font/din_alternate_bold.ttf");
                    tv_avabal.setTypeface(typeface);
                    tv_frzbal.setText(Utils.formatAmount(frzBal));
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFail(String message, int code) {
                if (isFinishing()) return;
                ToastUtil.showShortToast(WalletActivityCope.this, message);
            }
        });
    }

    /**
     * Splits the text into space-separated groups of four by recursion. Example: "1234567890"
     * gives "1234 " + "5678 " + "90", that is "1234 5678 90". A length that is a multiple of four
     * ends with a space ("12345678" gives "1234 5678 "). Null or empty input gives "".
     */
    private String handleBankCard(String bankcard) {
        String stars = "";
        if (!TextUtils.isEmpty(bankcard)) {
            if (bankcard.length() >= 4) {
                stars += bankcard.substring(0, 4) + " ";
                stars += handleBankCard(bankcard.substring(4));
            } else {
                stars += bankcard;
            }
        }
        return stars;
    }

    /**
     * 查询银行卡列表
     */
    private void getBankcardList() {
        // Uses the member number from mWalletInfoBean, so it must only be called after that field
        // is set, as in the "S" branch.
        MKClient.getDownloadService().getBankcardList(TAG, new BankcardListParams(mWalletInfoBean.getMbrNo()))
                .enqueue(new MKCallback<BankCardListPOJO>() {
                    @Override
                    public void onSuccess(BankCardListPOJO o) {
                        if (isFinishing()) return;
                        // A null body and an empty or null list both show the not-bound text.
                        // Otherwise the text shows how many cards there are, for example "已绑定2张"
                        // for two cards.
                        if (o != null) {
                            if (Utils.isEmpty(o.getData())) {
                                tv_bankcardcount.setText("未绑定");
                            } else {
                                tv_bankcardcount.setText("已绑定" + o.getData().size() + "张");
                            }
                        }else {
                            tv_bankcardcount.setText("未绑定");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // On failure the count text keeps whatever it showed before.
                    @Override
                    public void onFail(String message, int code) {

                    }
                });
    }
}
