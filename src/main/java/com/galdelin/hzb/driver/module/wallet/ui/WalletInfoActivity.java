/*
 * Shows wallet details from two Serializable intent extras, a WalletInfoBean and a
 * BalancePOJO.DataBean. It fills WalletInfoWidget with the owner, the wallet number, the
 * withdrawable amount and the transfer amount, then attaches listeners for withdrawing,
 * transferring and toggling the number's visibility. If either extra or the bean's open-account
 * info is missing, initData returns before populating views or attaching widget listeners. A
 * separate withdraw row and a back button are bound through ButterKnife.
 */
package com.galdelin.hzb.driver.module.wallet.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.ProgressDialogUtil;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;
import com.galdelin.hzb.driver.module.base.ui.BaseActivity;
import com.galdelin.hzb.driver.module.wallet.bean.BalancePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoBean;
import com.galdelin.hzb.driver.module.wallet.widget.WalletInfoWidget;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

// 汇钱包详情
public class WalletInfoActivity extends BaseActivity {


    @BindView(R.id.tv_walletno)
    TextView tv_walletno;   //钱包号码
    @BindView(R.id.tv_avabal)
    TextView tv_avabal;     //可用账户余额
    @BindView(R.id.tv_transfer_accounts_money)
    TextView tv_transfer_accounts_money;//转账余额
    @BindView(R.id.tv_wallet_owner)
    TextView tv_wallet_owner;       //钱包户主
    /**
     * Custom widget that receives the wallet number, both amounts and all three click listeners.
     */
    @BindView(R.id.wallet_info_view)
    WalletInfoWidget wallet_info_view;

    private BalancePOJO.DataBean dataBean;

    /**
     * Member number from the bean, shown in the widget and passed again on each show/hide toggle.
     */
    private String cardNumber; //钱包账号
    private WalletInfoBean mWalletInfoBean;

    private ProgressDialogUtil mProgressDialogUtil; // 进度框
    /**
     * Show/hide state passed to the widget before being flipped.
     */
    private boolean isShow = false;

    private double avaBal;
    /**
     * Both extras are put as Serializable under "walletinfo" and "extra_wallet_num"; initData
     * reads the same keys.
     */
    public static void runActivity(final Activity currentActivity, WalletInfoBean walletInfoBean, BalancePOJO.DataBean dataBean)
    {
        Intent intent = new Intent(currentActivity, WalletInfoActivity.class);
        intent.putExtra("walletinfo", walletInfoBean);
        intent.putExtra("extra_wallet_num", dataBean);
        currentActivity.startActivity(intent);
        currentActivity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        mWalletInfoBean = (WalletInfoBean) getIntent().getSerializableExtra("walletinfo");
        // Missing wallet info or open-account info ends initData here, leaving the widget empty
        // and without listeners.
        if (mWalletInfoBean != null
                && mWalletInfoBean.getOpenAccountInfo() != null)
        {
        } else
        {
            return;
        }
        dataBean = (BalancePOJO.DataBean) getIntent().getSerializableExtra("extra_wallet_num");
        // Missing balance data also ends initData before any view is filled.
        if (dataBean==null){
            return;
        }
        tv_wallet_owner.setText(mWalletInfoBean.getCertName());
        cardNumber=mWalletInfoBean.getMbrNo();
        //设置钱包号码
        wallet_info_view.setWalletNo(cardNumber);
        //可用账户余额
        wallet_info_view.setWithdrawal(Utils.formatAmount(dataBean.getAvaBal()));
        //转账账户
        wallet_info_view.setTransferAccounts(Utils.formatAmount(dataBean.getAvaBal()+dataBean.getBillMny()));

        // Listeners are attached only after the widget holds data, so taps on an empty widget do
        // nothing.
        initListener();

    }

    private void initListener()
    {
        //设置点击事件
        wallet_info_view.setWithdrawalListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // initListener is only reached after initData has checked the bean, so this branch
                // runs on every tap.
                if (mWalletInfoBean!=null)
                {
                    WithdrawActivity.runActivity(WalletInfoActivity.this , mWalletInfoBean.getMbrNo() ,mWalletInfoBean.getMgrMobile());
                }
                // Records the click with the Sensors Data analytics helper after navigation,
                // whatever the branch.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        wallet_info_view.setTransferAccountsListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mWalletInfoBean!=null)
                {
                    //转账
                    TransferAccountDriverActivity.runActivity(WalletInfoActivity.this,mWalletInfoBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        wallet_info_view.setShowHideListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The current state goes to the widget before the flip; the first tap passes
                // false, after which isShow becomes true.
                wallet_info_view.setAccountShowHide(isShow,cardNumber);
                isShow=!isShow;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_info;
    }

    // -----------------------------------------------
    // view
    // -----------------------------------------------
    @OnClick(R.id.rl_withdraw)      //提现
    void withDraw() {
        // The same withdraw navigation as the widget listener, but reachable even when initData
        // returned early, hence the null check.
        if (mWalletInfoBean != null) {
                    WithdrawActivity.runActivity(WalletInfoActivity.this, mWalletInfoBean.getMbrNo(), mWalletInfoBean.getMgrMobile());
        }

    }



    @OnClick(R.id.iv_success_back)
    void back() {
        finish();
        // Uses the reverse of the opening slide so leaving mirrors the entry animation.
        overridePendingTransition(R.anim.left_in, R.anim.right_out);
    }

}
