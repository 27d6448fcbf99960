/*
 * Drives the wallet's transfer screens. The first test turns one delivered waybill into two unpaid
 * car-captain shares and pays one singly and the rest in a batch. The second test takes a transfer
 * to another driver through the form's checks, the face check pages and a final confirm dialog.
 * The transfers helper reopens the transfer list from the wallet screen, so each pass reads a
 * freshly loaded list.
 */
package com.galdelin.hzb.driver.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.wallet.ui.TransferAccountCarCaptionActivity;
import com.galdelin.hzb.driver.module.wallet.ui.TransferAccountDriverActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletFaceScanActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletFaceVerifyActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletSelectAuthWayActivity;
import com.galdelin.hzb.driver.module.wallet.ui.WalletTransferActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Job 29: the car captain's share of paid freight is transferred one by one or in a batch; money
 * goes to another driver after a face check.
 */
public class TransferTest extends MoneyScreens {

    /**
     * It waits for 已开通 on the wallet before tapping the transfer entry inside the wallet info
     * view.
     */
    private static Activity transfers(Activity wallet) {
        waitText(wallet, "已开通");
        tap(wallet.findViewById(R.id.wallet_info_view).findViewById(R.id.rl_transfer_accounts));
        return next(WalletTransferActivity.class);
    }

    @Test
    public void captainSharesAreTransferredSinglyAndInABatch() {
        Activity home = minePage();
        Platform.walletWithFreight();
        // A confirmed delivery of 30 and 30 is what creates the unpaid shares.
        Platform.confirm(Platform.delivered(30, 30));
        Activity wallet = walletScreen(home).get();
        // The next start of the app offers to pay the unpaid shares.
        LoginSteps.loginBySms(DRIVER);
        tap(dialogSaying("您有待付款单据，是否要去付款?").findViewById(R.id.confirm_btn));
        Activity screen = next(WalletTransferActivity.class);
        RecyclerView rows = view(screen, R.id.recyclerview_car_captain);
        // Exactly two shares are expected: 26.55 to the named partner and 27.0.
        waitFor("two shares", () -> rows.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(rows, 0)).contains("26.55") && texts(row(rows, 0)).contains("皖江运营伙伴"));
        assertTrue(texts(row(rows, 1)).contains("27.0"));
        waitText(screen, "2,677.50");

        // The first share is paid on its own screen, which shows the captain's mobile.
        tap(row(rows, 0).findViewById(R.id.btn_car_caption_transfer));
        TransferAccountCarCaptionActivity captain = next(TransferAccountCarCaptionActivity.class);
        assertTrue(shown(captain).contains("13900000101"));
        tap(view(captain, R.id.btn_transfer_account));
        waitToast("车队长转账成功!");

        // The list is reopened from the wallet so it reflects the paid share.
        screen = transfers(wallet);
        RecyclerView left = view(screen, R.id.recyclerview_car_captain);
        waitFor("one share left", () -> left.getAdapter().getItemCount() == 1);
        // Select-all and then batch transfer pay the one share that is left.
        tap(view(screen, R.id.all_select_tv));
        tap(view(screen, R.id.batch_transfer_tv));
        waitToast("批量转账申请成功!");
        waitFor("no share left", () -> left.getAdapter().getItemCount() == 0);
        // The balance ends at 2677.5 − 26.55 − 27.0 = 2623.95.
        assertEquals(2677.5 - 26.55 - 27.0, Platform.balance(), 0.001);
    }

    @Test
    public void moneyGoesToAnotherDriverAfterAFaceCheck() {
        Activity home = minePage();
        Platform.walletWithFreight();
        // The payee's token is kept so the payee's balance can be read at the end.
        String payeeToken = Platform.shipUserWithWallet();
        Activity screen = transfers(walletScreen(home).get());
        tap(view(screen, R.id.rl_transfer_accounts));
        TransferAccountDriverActivity form = next(TransferAccountDriverActivity.class);

        // An empty form is refused first, for the missing amount.
        tap(view(form, R.id.btn_transfer_account));
        waitToast("请输入转账金额");
        type(form, R.id.et_amount, "50.555");
        // The amount field keeps two decimals, so 50.555 is cut to 50.55.
        assertEquals("50.55", ((android.widget.TextView) view(form, R.id.et_amount)).getText().toString());
        type(form, R.id.et_payee, "王五");
        // A seven-digit mobile fails the format check before any lookup.
        type(form, R.id.et_mobile, "1380000");
        tapAgain(view(form, R.id.btn_transfer_account));
        waitToast("收款人电话号码格式错误，请修改");
        // A valid mobile with a name that does not match is refused by the backend.
        type(form, R.id.et_mobile, "13800000002");
        tapAgain(view(form, R.id.btn_transfer_account));
        waitToast("收款司机不存在或姓名不符");
        type(form, R.id.et_payee, "李海生");
        tapAgain(view(form, R.id.btn_transfer_account));

        WalletFaceVerifyActivity verify = next(WalletFaceVerifyActivity.class);
        tap(view(verify, R.id.btn_faceverify));
        WalletSelectAuthWayActivity way = next(WalletSelectAuthWayActivity.class);
        tap(view(way, R.id.wechat));
        WalletFaceScanActivity scan = next(WalletFaceScanActivity.class);
        WebView web = view(scan, R.id.web);
        String page = shadowOf(web).getLastLoadedUrl();
        // The face check service's page: the driver records a video, the page answers with its result page.
        JsonObject answer = Platform.post(page.substring(page.indexOf("page/face")), "video=" + "0".repeat(400));
        // The result location goes to the WebViewClient as a page start, as if the web view
        // navigated there, and the scan screen finishes on it.
        shadowOf(web).getWebViewClient().onPageStarted(web, answer.get("location").getAsString(), null);
        assertTrue(scan.isFinishing());

        tap(dialogSaying("是否确认给李海生转账50.55元").findViewById(R.id.confirm_btn));
        waitToast("转账成功!");
        assertTrue(form.isFinishing());
        // The payee's balance rises by exactly the 50.55 that was confirmed.
        assertEquals(50.55, Platform.balance(payeeToken), 0.001);
    }
}
