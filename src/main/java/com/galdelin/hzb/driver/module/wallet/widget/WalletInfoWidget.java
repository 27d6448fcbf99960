/*
 * A RelativeLayout composite that inflates the wallet summary layout into itself. It shows a
 * wallet's account number and balances, lets the host attach click handlers to its action areas,
 * and switches the number between masked and full text. The host supplies the show/hide listener
 * and calls setAccountShowHide with its own flag, so the reveal state is kept by the caller, not
 * by this view.
 */
package com.galdelin.hzb.driver.module.wallet.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.Utils;

public class WalletInfoWidget  extends RelativeLayout {

    private TextView tv_walletno;//钱包账户号
    private TextView tv_avabal;//可提现金额
    private TextView tv_transfer_accounts_money;//可划账金额
    private RelativeLayout rl_withdraw;//钱包提现
    private RelativeLayout rl_transfer_accounts;//转账ui
    private ImageView hide_show_iv;
    private Context mContext;
    public WalletInfoWidget(Context context) {
        super(context);
    }

    public WalletInfoWidget(Context context, AttributeSet attributeSet) {
        // Only this constructor, the one used for XML inflation, calls initView. A widget built
        // through either of the other two keeps all view fields and mContext null.
        super(context, attributeSet);
        initView(context);
    }

    public WalletInfoWidget(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is true, so the layout's children become children of this widget and
        // findViewById on the returned view finds them.
        View view = inflater.inflate(R.layout.layout_wallet_info_view, this, true);

        tv_walletno = view.findViewById(R.id.tv_walletno);
        tv_avabal = view.findViewById(R.id.tv_avabal);
        tv_transfer_accounts_money = view.findViewById(R.id.tv_transfer_accounts_money);
        rl_withdraw = view.findViewById(R.id.rl_withdraw);
        rl_transfer_accounts = view.findViewById(R.id.rl_transfer_accounts);
        hide_show_iv = view.findViewById(R.id.hide_show_iv);
    }

    public void setWalletNo(String walletno) {
        // Null or empty input leaves the previous text in place.
        if (!TextUtils.isEmpty(walletno)) {
            tv_walletno.setText(Utils.formatFrontCardNo(walletno)+" ****  ****  *** "+ Utils.formatBankCardNo(walletno));
        }
    }


    public void setWithdrawal(String avabal) {
        if (!TextUtils.isEmpty(avabal)) {
            tv_avabal.setText(avabal);
            // The font is loaded from assets again on each call with a non-empty amount, not
            // cached.
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "font/din_alternate_bold.ttf");
            tv_avabal.setTypeface(typeface);
        }
    }

    public void setTransferAccounts(String transaccounts) {
        if (!TextUtils.isEmpty(transaccounts)) {
            tv_transfer_accounts_money.setText(transaccounts);
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "font/din_alternate_bold.ttf");
            tv_transfer_accounts_money.setTypeface(typeface);
        }
    }

    public void setWithdrawalListener(OnClickListener onClickListener) {
        rl_withdraw.setOnClickListener(onClickListener);
    }

    public void setTransferAccountsListener(OnClickListener onClickListener) {
        rl_transfer_accounts.setOnClickListener(onClickListener);
    }

    /**
     * true writes the masked form with the icon_hide image, and false writes walletRealNo unmasked
     * with icon_show. Unlike setWalletNo, this does not check walletRealNo for empty.
     */
    public void setAccountShowHide(boolean isShow,String walletRealNo) {
        if (isShow) {
            hide_show_iv.setImageResource(R.mipmap.icon_hide);
            tv_walletno.setText(Utils.formatFrontCardNo(walletRealNo)+" ****  ****  *** "+ Utils.formatBankCardNo(walletRealNo));
        } else {
            hide_show_iv.setImageResource(R.mipmap.icon_show);
            tv_walletno.setText(walletRealNo);
        }

    }

    public void setShowHideListener(OnClickListener onClickListener) {
        hide_show_iv.setOnClickListener(onClickListener);
    }

}
