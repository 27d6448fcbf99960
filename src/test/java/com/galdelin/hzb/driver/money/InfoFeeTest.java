package com.galdelin.hzb.driver.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.ui.InfoFeeManageActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 30: the information fee of a grabbed waybill is paid through the payment channel, and
 * refunded to the wallet once the waybill is cancelled.
 */
public class InfoFeeTest extends MoneyScreens {

    private static RecyclerView tab(Activity fees, int index) {
        TabLayout tabs = view(fees, R.id.tab_layout);
        tabs.getTabAt(index).select();
        settle(100);
        return shownList((FragmentActivity) fees);
    }

    @Test
    public void feeIsPaidThroughTheChannelAndRefundedAfterCancelling() {
        Activity home = minePage();
        Platform.walletWithFreight();
        String waybill = Platform.grab("热轧卷板");
        tapMineRow(home, 20);
        ActivityController<? extends Activity> feesScreen = open(home);
        Activity fees = feesScreen.get();
        assertEquals(InfoFeeManageActivity.class, fees.getClass());

        RecyclerView unpaid = tab(fees, 1);
        waitText(unpaid, waybill);
        assertTrue(texts(unpaid).contains("待支付") && texts(unpaid).contains("50.0"));
        tap(row(unpaid, 0).findViewById(R.id.btn_pay));
        waitToast("正在拉起微信...");
        // The payment channel (a WeChat mini program) pays the fee from the wallet.
        int id = Platform.data("bizApi/bizInfoFee/list?payStatus=1", "{}").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
        assertTrue(Platform.post("page/pay?fee=" + id, "pay=1").get("text").getAsString().contains("支付成功"));
        fees = backTo(feesScreen);
        waitFor("the unpaid tab to empty", () -> !texts(unpaid).contains(waybill));

        RecyclerView paid = tab(fees, 3);
        waitText(paid, waybill);
        assertFalse(row(paid, 0).findViewById(R.id.btn_refund).isShown());
        Platform.data("bizApi/bizWaybill/operatorWaybill", "{\"waybillNo\":\"" + waybill + "\",\"cancelReason\":\"车辆故障\"}");
        tab(fees, 0);
        RecyclerView refundable = tab(fees, 3);
        waitFor("the refund button", () -> row(refundable, 0).findViewById(R.id.btn_refund).getVisibility() == View.VISIBLE);
        tap(row(refundable, 0).findViewById(R.id.btn_refund));
        waitToast("申请退款成功");
        waitText(tab(fees, 5), waybill);
        assertEquals(1327.5, Platform.data("pay/wallet/balance", "{}").getAsJsonObject().get("avaBal").getAsDouble(), 0.001);
    }
}
