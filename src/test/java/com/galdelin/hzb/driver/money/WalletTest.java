/*
 * Checks what the wallet screen shows after a confirmed delivery is paid: the balance, the opened
 * and unbound states, and a masked wallet number that a tap reveals. From the same wallet screen
 * it then opens the info and transaction screens and checks that the freight credit appears there.
 */
package com.galdelin.hzb.driver.money;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.wallet.ui.WalletInfoActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletTransactionListActivity;

import org.junit.Test;

/** Job 26: the wallet home shows the balances a paid bill brought, the wallet's details and its transactions. */
public class WalletTest extends MoneyScreens {

    @Test
    public void paidFreightShowsOnTheWalletItsDetailsAndTransactions() {
        Activity home = minePage();
        Platform.openWallet();
        // Delivering 30 against 29.5 and confirming the waybill credits 1,327.50.
        String waybill = Platform.delivered(30, 29.5);
        Platform.confirm(waybill);
        String no = Platform.walletNo();

        Activity wallet = walletScreen(home).get();
        waitText(wallet, "1,327.50");
        waitText(wallet, "未绑定");
        String shown = shown(wallet);
        assertTrue(shown, shown.contains("已开通"));
        // Until the eye icon is tapped, only the last four digits of the wallet number show.
        assertTrue(shown, !shown.contains(no) && shown.contains(no.substring(no.length() - 4)));
        tap(view(wallet, R.id.hide_show_iv));
        assertTrue(shown(wallet).contains(no));

        tap(view(wallet, R.id.rl_wallet));
        WalletInfoActivity info = next(WalletInfoActivity.class);
        assertTrue(shown(info).contains("张建国"));
        assertTrue(shown(info).contains("1,327.50"));

        tap(view(wallet, R.id.rl_walletdetail));
        WalletTransactionListActivity detail = next(WalletTransactionListActivity.class);
        // The transaction list shows the credit as a signed amount labeled as freight.
        waitText(detail, "+1327.50");
        assertTrue(shown(detail).contains("运费"));
    }
}
