/*
 * Drives withdrawals from the wallet. The first test checks the amount before a payment SMS code
 * is sent, then withdraws and checks the lowered balance on the wallet screen. The second test
 * shows that with no bound card the screen offers card binding, and that once a card is bound a
 * withdrawal without a requested code is refused.
 */
package com.galdelin.hzb.driver.money;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.wallet.ui.MyBankcardActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WithdrawActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Job 28: the driver withdraws from the wallet to a bound card, with the payment SMS code the amount asks for. */
public class WithdrawTest extends MoneyScreens {

    /**
     * Like the transfer helper, it waits for 已开通 before tapping the withdraw entry in the wallet
     * info view.
     */
    private static Activity withdraw(Activity wallet) {
        waitText(wallet, "已开通");
        tap(wallet.findViewById(R.id.wallet_info_view).findViewById(R.id.rl_withdraw));
        return next(WithdrawActivity.class);
    }

    @Test
    public void amountIsCheckedThenTheCodeIsSentAndTheMoneyWithdrawn() {
        Activity home = minePage();
        Platform.walletWithFreight();
        Platform.bindCard();
        // The controller is kept so the test can return to this wallet screen after the
        // withdrawal.
        ActivityController<? extends Activity> walletScreen = walletScreen(home);
        Activity screen = withdraw(walletScreen.get());
        waitText(screen, "可用余额: 1,327.50元");
        waitText(screen, "招商银行(0001)");

        tap(view(screen, R.id.tv_getverifycode));
        waitToast("请输入提现金额");
        // 2000 exceeds the available 1,327.50, so no code is sent.
        type(screen, R.id.et_withdraw_amount, "2000");
        tap(view(screen, R.id.tv_getverifycode));
        waitToast("输入的提现金额不能大于可用余额");
        // The last code is read first so the test can prove a new one was sent for 100.
        String before = StubServer.lastSmsCode(DRIVER);
        type(screen, R.id.et_withdraw_amount, "100");
        tap(view(screen, R.id.tv_getverifycode));
        // The disabled code button is taken as the sign that the request went through.
        waitFor("the payment code", () -> !view(screen, R.id.tv_getverifycode).isEnabled());
        assertNotEquals(before, StubServer.lastSmsCode(DRIVER));

        tap(view(screen, R.id.btn_withdraw));
        waitToast("成功提现到银行卡");
        assertTrue(screen.isFinishing());
        // The wallet balance becomes 1,327.50 − 100 = 1,227.50.
        waitText(backTo(walletScreen), "1,227.50");
    }

    @Test
    public void noCardOffersBindingAndNoCodeIsRefused() {
        Activity home = minePage();
        Platform.walletWithFreight();
        Activity wallet = walletScreen(home).get();
        Activity screen = withdraw(wallet);
        // The dialog's positive button leads to the bank card screen.
        tap(((AlertDialog) dialogSaying("没有绑定银行卡，不能提现")).getButton(DialogInterface.BUTTON_POSITIVE));
        next(MyBankcardActivity.class);

        Platform.bindCard();
        // Once a card is bound, the same wallet screen opens the withdraw screen again.
        screen = withdraw(wallet);
        waitText(screen, "招商银行(0001)");
        type(screen, R.id.et_withdraw_amount, "100");
        // Withdrawing before any code is requested is refused, and the screen stays open.
        tap(view(screen, R.id.btn_withdraw));
        waitToast("请先获取本次提现的验证码");
        assertFalse(screen.isFinishing());
    }
}
