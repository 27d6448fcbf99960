/*
 * Checks the wallet's bank card screens: binding a card through the form's checks, listing it
 * masked, unbinding it, and revealing the full number. Platform.openWallet and Platform.bindCard
 * prepare the wallet and a bound card before the screens open. The first test keeps the card
 * list's ActivityController so it can return to that screen once the bind screen finishes.
 */
package com.galdelin.hzb.driver.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.wallet.ui.BindBankcardActivity;
import com.galdelin.hzb.driver.module.wallet.ui.MyBankcardActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Job 27: the driver binds a bank card to the wallet, sees it listed and unbinds it. */
public class BankcardTest extends MoneyScreens {

    @Test
    public void cardIsCheckedBoundListedAndUnbound() {
        Activity home = minePage();
        // The wallet is opened before its screen is shown, so the screen shows the opened state.
        Platform.openWallet();
        Activity wallet = walletScreen(home).get();
        waitText(wallet, "已开通");
        tap(view(wallet, R.id.rl_bind_bankcard));
        ActivityController<MyBankcardActivity> cardsScreen = opened(MyBankcardActivity.class);
        Activity cards = cardsScreen.get();
        waitFor("the empty card list", () -> view(cards, R.id.tv_nobankcard).isShown());

        tap(view(cards, R.id.tv_addbankcard));
        BindBankcardActivity bind = next(BindBankcardActivity.class);
        type(bind, R.id.et_bankcardno, "6214830100000001");
        // The phone is checked before the bank, so the short phone number toasts first and the
        // missing bank toasts after it.
        type(bind, R.id.et_phonenno, "1380000");
        tap(view(bind, R.id.btn_submit));
        waitToast("请输入正确的手机号");
        type(bind, R.id.et_phonenno, "13800000001");
        tapAgain(view(bind, R.id.btn_submit));
        waitToast("请输入开户行");

        view(bind, R.id.et_bankname).requestFocus();
        // Typing this text narrows the bank list to one row, and tapping that row fills in the
        // full bank name.
        type(bind, R.id.et_bankname, "招商");
        RecyclerView banks = view(bind, R.id.recyclerview_bankname);
        waitFor("the bank list filtered", () -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 1);
        tap(row(banks, 0).findViewById(R.id.item_bankname));
        assertEquals("招商银行", ((android.widget.TextView) view(bind, R.id.et_bankname)).getText().toString());
        // An 18-digit number fails the length check, and the 16-digit number typed next is bound.
        type(bind, R.id.et_bankcardno, "621483010000000001");
        tapAgain(view(bind, R.id.btn_submit));
        waitToast("当前卡号输入位数错误");
        type(bind, R.id.et_bankcardno, "6214830100000001");
        tapAgain(view(bind, R.id.btn_submit));
        waitFor("the card to be bound", bind::isFinishing);

        // backTo returns to the saved list screen, which then shows the new card.
        Activity listed = backTo(cardsScreen);
        RecyclerView list = view(listed, R.id.recyclerview);
        // The listed number is masked, keeping only its first and last four digits.
        waitText(list, "6214  ****  ****  0001");
        assertTrue(texts(list).contains("招商银行"));
        tap(row(list, 0).findViewById(R.id.tv_unbind));
        tap(dialogSaying("是否解绑").findViewById(R.id.confirm_btn));
        waitFor("the card to be unbound", () -> view(listed, R.id.tv_nobankcard).isShown());
        // With the card gone, the empty label shows and the list itself is GONE.
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void theEyeShowsTheWholeNumberAtItsFirstTap() {
        Activity home = minePage();
        Platform.openWallet();
        // A card is bound in advance, so the list has one row to tap.
        Platform.bindCard();
        Activity wallet = walletScreen(home).get();
        waitText(wallet, "已开通");
        tap(view(wallet, R.id.rl_bind_bankcard));
        RecyclerView list = view(next(MyBankcardActivity.class), R.id.recyclerview);
        waitText(list, "6214  ****  ****  0001");
        // A single tap on the eye shows all 16 digits in groups of four.
        tap(row(list, 0).findViewById(R.id.hide_show_iv));
        assertTrue(texts(list).contains("6214 8301 0000 0001"));
    }
}
