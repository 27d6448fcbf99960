/*
 * Shows the driver's wallet screen. Each time the screen resumes, it fetches wallet info for the
 * stored driver id. When the status is "S", it starts a balance request and a bank card request
 * one after the other, without waiting between them. The wallet bean and balance data land in
 * fields that the click handlers read, and those handlers open follow-up screens only once wallet
 * info has arrived. A loading dialog is raised at the start of every fetch, and every callback
 * except the balance onComplete returns early if the activity is finishing.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.common.http.MKCallback;
import com.galdelin.hzb.driver.common.http.MKClient;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.ToastUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BalancePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoPOJO;
import com.galdelin.hzb.driver.module.wallet.widget.WalletInfoWidget;
import com.moor.imkf.utils.LogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class WalletActivity extends BaseActivity {


    /**
     * Balance data from the last successful balance call. It stays null until then and is handed
     * unchanged to the transfer and wallet-info screens, so they can receive null.
     */
    private BalancePOJO.DataBean dataBean;
    /**
     * Member number, set only when the status is "S"; the show/hide toggle passes it along even
     * while it is still null.
     */
    private String cardNumber;
    /**
     * The widget receives the value from before each flip, so the first tap passes false, the
     * second true, and so on.
     */
    private boolean isShow = false;
    @BindView(R.id.wallet_info_view)
    WalletInfoWidget wallet_info_view;
    @BindView(R.id.tv_avabal)
    TextView tv_avabal;
    @BindView(R.id.tv_walletno)
    TextView tv_walletno;
    @BindView(R.id.tv_wallet_can_use)
    TextView tv_wallet_can_use;
    @BindView(R.id.tv_transfer_accounts_money)
    TextView tv_transfer_accounts_money;
    @BindView(R.id.tv_bankcardcount)
    TextView tv_bankcardcount;
    /**
     * Null until the first wallet-info response with data. Every click handler checks it and does
     * nothing while it is null.
     */
    private WalletInfoBean mWalletInfoBean;

    public static void runActivity(Activity activity) {
        Intent intent = new Intent(activity, WalletActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void initData() {
        // Only listeners are installed here. Loading happens in onResume, so the data is refetched
        // each time the screen comes back to the front.
        initListener();

    }

    private void initListener() {
        wallet_info_view.setWithdrawalListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWalletInfoBean != null) {
                    // Tracking still runs after this block even when nothing is opened because
                    // wallet info is missing.
                    WithdrawActivity.runActivity(WalletActivity.this, mWalletInfoBean.getMbrNo(), mWalletInfoBean.getMgrMobile());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        wallet_info_view.setTransferAccountsListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWalletInfoBean != null) {
                    WalletTransferActivity.runActivity(WalletActivity.this, mWalletInfoBean, dataBean);

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        wallet_info_view.setShowHideListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current state before flipping it, so the widget and the flag stay one
                // step apart.
                wallet_info_view.setAccountShowHide(isShow, cardNumber);
                isShow = !isShow;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; all requests are made directly from this activity.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, which also shows the loading dialog again.
        getData();
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

    @OnClick(R.id.btn_wallet_opening)
    void createWallet() {
        if (mWalletInfoBean != null) {
            // Status "S" opens the wallet details; any other status, including null, opens wallet
            // creation.
            if ("S".equals(mWalletInfoBean.getStatus())) {
                WalletInfoActivity.runActivity(WalletActivity.this, mWalletInfoBean, dataBean);
            } else {
                LogUtils.d("mWalletInfoBean=> ", mWalletInfoBean.toString());
                CreateWalletActivity.runActivity(WalletActivity.this, mWalletInfoBean);

            }
        }

    }

    @OnClick(R.id.tv_detail)
    void showDetail() {
        if (mWalletInfoBean != null) {
            WalletTransactionListActivity.runActivity(this, mWalletInfoBean.getMbrNo());
        }
    }

    @OnClick(R.id.tv_bind_bankcard)
    void bindBankcard() {
        if (mWalletInfoBean != null) {
            MyBankcardActivity.runActivity(this, mWalletInfoBean.getMbrNo());
        }
    }

    private void getData() {
        // The dialog is stopped on a non-"S" status or missing data, on failure, when the balance call completes,
        // or in onDestroy. On the "S" path it stays up until the balance call finishes.
        CustomProgressDialog.showLoading(WalletActivity.this, "加载中...");
        // If the key was never stored, MMKV returns its default of 0, and that id is still sent.
        int driverId = MMKVManager.get().decodeInt("driver_id");
        Log.d("DRIVER_ID ", driverId + "");
        MKClient.getDownloadService()
                .getWalletInfo(TAG, driverId, "T4")
                .enqueue(new MKCallback<WalletInfoPOJO>() {

                    @Override
                    public void onSuccess(WalletInfoPOJO pojo) {
                        // Returning here skips the dialog stop, which is why onDestroy also stops
                        // it.
                        if (isFinishing()) {
                            return;
                        }
                        if (pojo != null && pojo.getData() != null) {
                            mWalletInfoBean = pojo.getData();
                            Log.d(TAG, "getWalletInfo:" + pojo.getData().toString());
                            if ("S".equals(mWalletInfoBean.getStatus())) {
                                tv_wallet_can_use.setText("已开通");
                                cardNumber = mWalletInfoBean.getMbrNo();
                                // Stores the member number under "mbr_no" for reads elsewhere, and
                                // only on this status.
                                MMKVManager.get().encode("mbr_no", mWalletInfoBean.getMbrNo());
                                wallet_info_view.setWalletNo(cardNumber);
                                Log.d(TAG, "MgrMobile " + mWalletInfoBean.getMgrMobile());
                                // The dialog is left showing here; getBankcardList never touches
                                // it, so only the balance call ends it on this path.
                                getBalance(mWalletInfoBean.getMbrNo());
                                getBankcardList();
                            } else {
                                tv_wallet_can_use.setText("未开通");
                                CustomProgressDialog.stopLoading();
                            }

                        } else {
                            CustomProgressDialog.stopLoading();
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        Log.d(TAG, "getWalletInfo onFail:" + msg);
                        // Shows the server's message text as is, then drops the dialog.
                        ToastUtil.showShortToast(WalletActivity.this, msg);
                        CustomProgressDialog.stopLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (isFinishing()) {
                            return;
                        }
                        Log.d(TAG, "getWalletInfo onComplete:");

                    }
                });
    }

    private void getBalance(String mbrNo) {
        MKClient.getDownloadService()
                .getWalletBalance(TAG, mbrNo)
                .enqueue(new MKCallback<BalancePOJO>() {

                    @Override
                    public void onSuccess(BalancePOJO pojo) {
                        if (isFinishing()) {
                            return;
                        }
                        // A response without data leaves dataBean and both amounts unchanged.
                        if (pojo != null && pojo.getData() != null) {
                            dataBean = pojo.getData();
                            double avaBal = pojo.getData().getAvaBal();

                            pojo.getData().getFrzBal();
                            // The withdrawable amount is the available balance alone.
                            wallet_info_view.setWithdrawal(Utils.formatAmount(avaBal));
                            double billMny = pojo.getData().getBillMny();
                            // The transferable amount adds billMny to the available balance; for
                            // example, avaBal 100.5 and billMny 20 give 120.5 before formatting.
                            wallet_info_view.setTransferAccounts(Utils.formatAmount(avaBal + billMny));
                        }
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        if (isFinishing()) {
                            return;
                        }
                        ToastUtil.showShortToast(WalletActivity.this, msg);
                    }

                    @Override
                    public void onComplete() {
                        // This handler has no isFinishing check, so the dialog is dismissed even
                        // if the screen is closing.
                        CustomProgressDialog.stopLoading();
                    }
                });
    }

    private void getBankcardList() {
        // Reads mWalletInfoBean directly; it is only called after that field was set from a
        // status-"S" response.
        MKClient.getDownloadService().getBankcardList(TAG, new BankcardListParams(mWalletInfoBean.getMbrNo()))
                .enqueue(new MKCallback<BankCardListPOJO>() {
                    @Override
                    public void onSuccess(BankCardListPOJO bankCardListPOJO) {
                        if (isFinishing()) {
                            return;
                        }
                        // A null response or an empty list shows "未绑定"; two cards show "已绑定2张".
                        if (bankCardListPOJO != null && !Utils.isEmpty(bankCardListPOJO.getData())) {
                            tv_bankcardcount.setText("已绑定" + bankCardListPOJO.getData().size() + "张");
                        } else {
                            tv_bankcardcount.setText("未绑定");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFail(String s, int i) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the dialog here so it does not outlive the screen when a request is still pending
        // or a guarded callback returned early.
        CustomProgressDialog.stopLoading();
    }
}
