/*
 * Checks the bill screens reached from the Mine page's billing_manager row. Each test logs the
 * driver in, uses Platform over HTTP to deliver waybills or set the auto-reconciliation rule, and
 * then drives BillActivity, its tabs, the bill detail and the dissent screens. A bill's amount is
 * 45 yuan a tonne on the smaller weight, so the amounts the tests wait for follow from the weights
 * passed to Platform.delivered. Tabs are read by position: 0 holds pending bills, 2 received ones
 * and 3 prepaid ones.
 */
package com.galdelin.hzb.driver.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.bill.ui.AddDissentActivity;
import com.galdelin.hzb.driver.module.bill.ui.BillActivity;
import com.galdelin.hzb.driver.module.bill.ui.BillDetailActivity;
import com.galdelin.hzb.driver.module.bill.ui.BillDetailDQRActivity;
import com.galdelin.hzb.driver.module.bill.ui.DissentListActivity;

import org.junit.Test;

/** Job 23: the bill of an arrived waybill waits for the driver, who confirms it or raises a dissent. */
public class BillTest extends MoneyScreens {

    /**
     * The tap has to come before next(), because next() waits for the app to start a BillActivity
     * and then builds that screen.
     */
    private static BillActivity bills(Activity home) {
        tap(view(home, R.id.billing_manager));
        return next(BillActivity.class);
    }

    @Test
    public void pendingBillShowsItsDetailAndIsConfirmedIntoReceived() {
        Activity home = minePage();
        Platform.openWallet();
        // Loaded 30 t and unloaded 29.5 t, so the bill is 29.5 × 45 = 1327.5, which is the text
        // the pending list is waited on for.
        String waybill = Platform.delivered(30, 29.5);
        BillActivity bills = bills(home);
        RecyclerView pending = shownList(bills);
        waitText(pending, "1327.5");

        // Row 0 is taken to be the bill just delivered.
        tap(row(pending, 0).findViewById(R.id.item_bill));
        BillDetailDQRActivity detail = next(BillDetailDQRActivity.class);
        waitText(detail, waybill);
        assertTrue(shown(detail).contains("待确认"));
        // A new bill is not invoiced yet, in the list as in its detail.
        assertEquals("未开票", ((TextView) row(pending, 0).findViewById(R.id.tv_invoicestatus)).getText().toString());
        assertEquals("未开票", ((TextView) view(detail, R.id.tv_invoicestatus)).getText().toString());
        // No dissent has been raised yet, so the detail hides the link to the dissent list.
        assertFalse(view(detail, R.id.tv_dissentlist).isShown());

        // The tap goes to the list row's confirm button, not the detail's, and the list reloads on
        // its own, so the test waits for the amount to leave it.
        tap(row(pending, 0).findViewById(R.id.tv_confirm));
        waitFor("the pending list to empty", () -> !texts(pending).contains("1327.5"));
        RecyclerView received = tab(bills, 2);
        waitText(received, "已收款");
        tap(row(received, 0).findViewById(R.id.item_bill));
        BillDetailActivity paid = next(BillDetailActivity.class);
        waitText(paid, waybill);
        assertTrue(shown(paid).contains("1327.5"));
        // The bill the shipper paid 500 yuan in advance on is listed under 预收款.
        RecyclerView prepaid = tab(bills, 3);
        waitText(prepaid, "预收款");
        assertTrue(texts(prepaid).contains("500.0"));
    }

    /**
     * A dissent without text is refused, and a sent dissent leaves the bill pending. Turning
     * auto-reconciliation on sends later bills straight past the pending tab.
     */
    @Test
    public void dissentNeedsTextAndAutoReconciliationConfirmsNewBills() {
        Activity home = minePage();
        // 30 × 45 = 1350.0, because both weights are equal.
        Platform.delivered(30, 30);
        BillActivity bills = bills(home);
        RecyclerView pending = shownList(bills);
        waitText(pending, "1350.0");
        tap(row(pending, 0).findViewById(R.id.tv_adddissent));
        AddDissentActivity dissent = next(AddDissentActivity.class);
        tap(view(dissent, R.id.tv_submit));
        waitToast("请输入描述内容");
        type(dissent, R.id.et_dissentcontent, "卸货重量不符");
        tap(view(dissent, R.id.tv_submit));
        waitFor("the dissent to be sent", dissent::isFinishing);
        // Selecting another tab and then tab 0 again makes the pending page reload, so it shows
        // the bill as it stands after the dissent.
        tab(bills, 1);
        RecyclerView reloaded = tab(bills, 0);
        waitText(reloaded, "1350.0");
        tap(row(reloaded, 0).findViewById(R.id.item_bill));
        BillDetailDQRActivity detail = next(BillDetailDQRActivity.class);
        tap(view(detail, R.id.tv_dissentlist));
        waitText(next(DissentListActivity.class), "卸货重量不符");

        // The switch is marked pressed before the tap, as it is under a real touch.
        Switch auto = view(bills, R.id.bill_switch);
        auto.setPressed(true);
        tap(auto);
        tap(((AlertDialog) dialogSaying("开启自动对账后")).getButton(DialogInterface.BUTTON_POSITIVE));
        waitToast("操作成功");
        // 28 × 45 = 1260.0. With the rule on, this bill shows under tab 1 and never in the pending
        // tab.
        Platform.delivered(30, 28);
        RecyclerView unpaid = tab(bills, 1);
        waitText(unpaid, "1260.0");
        assertFalse(texts(tab(bills, 0)).contains("1260.0"));
    }

    @Test
    public void cancellingTheAutoReconciliationDialogKeepsTheSwitchOn() {
        Activity home = minePage();
        // The rule is switched on at the platform before the bill screen opens, so the switch
        // loads checked.
        Platform.data("sysApi/autoRule/updateAutoRuleMember", "{\"autoStatus\":1}");
        BillActivity bills = bills(home);
        Switch auto = view(bills, R.id.bill_switch);
        waitFor("the switch on", auto::isChecked);
        auto.setPressed(true);
        tap(auto);
        auto.setPressed(false);
        // Cancelling the dialog presses neither button, and settle lets any queued callback run
        // before the switch is checked.
        dialogSaying("关闭自动对账后").cancel();
        settle(100);
        assertTrue(auto.isChecked());
    }
}
