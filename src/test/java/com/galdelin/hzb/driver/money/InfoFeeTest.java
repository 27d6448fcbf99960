/*
 * Checks the information fee that grabbing a waybill creates, as listed on InfoFeeManageActivity,
 * opened from the Mine row of type 20. The payment channel's page is called directly through
 * Platform.post, as the outside channel would call it, while the app's own pay button only
 * announces the launch. Tabs are read by position: 1 unpaid, 3 paid, 4 cancelled and 5 refunded.
 * The last test adds fees on one order until they pass a single page of 10.
 */
package com.galdelin.hzb.driver.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.ui.InfoFeeManageActivity;

import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillDetailActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 30: the information fee of a grabbed waybill is paid through the payment channel, and
 * refunded to the wallet once the waybill is cancelled.
 */
public class InfoFeeTest extends MoneyScreens {

    @Test
    public void feeIsPaidThroughTheChannelAndRefundedAfterCancelling() {
        Activity home = minePage();
        String waybill = Platform.grab("热轧卷板");
        // The id of the first fee still to pay is taken to be the fee from this grab.
        int id = Platform.data("bizApi/bizInfoFee/list?payStatus=1", "{}").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt();
        // Without a wallet the payment channel fails, and the fee stays payable.
        assertTrue(Platform.post("page/pay?fee=" + id, "pay=1").get("text").getAsString().contains("支付失败"));
        // walletWithFreight opens the wallet and confirms a 30 t / 29.5 t bill, leaving 1327.5
        // yuan to pay from.
        Platform.walletWithFreight();
        tapMineRow(home, 20);
        // The controller is kept so that backTo can bring the fee screen to the front again after
        // the payment.
        ActivityController<InfoFeeManageActivity> feesScreen = opened(InfoFeeManageActivity.class);
        Activity fees = feesScreen.get();

        RecyclerView unpaid = tab(fees, 1);
        waitText(unpaid, waybill);
        assertTrue(texts(unpaid).contains("待支付") && texts(unpaid).contains("50.0"));
        // The pay button only shows the toast about starting WeChat, so the payment itself is made
        // by the post that follows.
        tap(row(unpaid, 0).findViewById(R.id.btn_pay));
        waitToast("正在拉起微信...");
        // The payment channel (a WeChat mini program) pays the fee from the wallet.
        assertTrue(Platform.post("page/pay?fee=" + id, "pay=1").get("text").getAsString().contains("支付成功"));
        fees = backTo(feesScreen);
        waitFor("the unpaid tab to empty", () -> !texts(unpaid).contains(waybill));

        RecyclerView paid = tab(fees, 3);
        waitText(paid, waybill);
        // The waybill is still active, so a paid fee offers no refund yet.
        assertFalse(row(paid, 0).findViewById(R.id.btn_refund).isShown());
        Platform.data("bizApi/bizWaybill/operatorWaybill", "{\"waybillNo\":\"" + waybill + "\",\"cancelReason\":\"车辆故障\"}");
        // Going to tab 0 and back to tab 3 makes the paid page reload after the cancel made over
        // HTTP.
        tab(fees, 0);
        RecyclerView refundable = tab(fees, 3);
        waitFor("the refund button", () -> row(refundable, 0).findViewById(R.id.btn_refund).getVisibility() == View.VISIBLE);
        tap(row(refundable, 0).findViewById(R.id.btn_refund));
        waitToast("申请退款成功");
        waitText(tab(fees, 5), waybill);
        // The balance is back at the freight from walletWithFreight, so the 50.0 fee paid from the
        // wallet has been returned.
        assertEquals(1327.5, Platform.balance(), 0.001);
    }

    @Test
    public void unpaidFeeCancelledFromItsWaybillIsListedAsCancelled() {
        Activity home = minePage();
        String waybill = Platform.grab("热轧卷板");
        // The first waybill in the list is parsed into a WaybillBean and passed as the
        // "waybilldetail" extra, which opens its detail directly.
        WaybillBean bean = new Gson().fromJson(Platform.data("bizApi/bizWaybill/list", "{\"pageNum\":1,\"pageSize\":10}")
                .getAsJsonObject().getAsJsonArray("list").get(0), WaybillBean.class);
        WaybillDetailActivity detail = launch(WaybillDetailActivity.class,
                new Intent(home, WaybillDetailActivity.class).putExtra("waybilldetail", bean));
        tap(view(detail, R.id.btn_pay_cancel));
        // The expected toast is the text of the string resource btn_info_fee_cancel.
        waitToast(detail.getString(R.string.btn_info_fee_cancel));

        tapMineRow(home, 20);
        Activity fees = next(InfoFeeManageActivity.class);
        RecyclerView cancelled = tab(fees, 4);
        waitText(cancelled, waybill);
        // A cancelled fee can no longer be paid.
        assertFalse(row(cancelled, 0).findViewById(R.id.btn_pay).isShown());
    }

    /** More fees than a page holds: pulling up the list adds the next page below the first. */
    @Test
    public void unpaidFeesLoadPageByPage() {
        Activity home = minePage();
        Platform.grab("热轧卷板");
        // The order of the first unpaid fee, which the loop below grabs again.
        String order = Platform.data("bizApi/bizInfoFee/list?payStatus=1", "{}").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("orderNo").getAsString();
        // Ten more grabs of 1 t each on that order, for 11 unpaid fees in all.
        for (int i = 0; i < 10; i++) {
            Platform.data("bizApi/bizOrder/grab", "{\"orderNo\":\"" + order + "\",\"grabGoodsWeight\":1}");
        }
        tapMineRow(home, 20);
        RecyclerView unpaid = tab(next(InfoFeeManageActivity.class), 1);
        waitFor("the first page", () -> unpaid.getAdapter().getItemCount() == 10);
        settle(1100); // the driver reads the page before pulling up
        ((SmartRefreshLayout) unpaid.getParent()).autoLoadMore();
        waitFor("the next page", () -> unpaid.getAdapter().getItemCount() > 10);
        // 10 fees on the first page, plus the single one left over for the second.
        assertEquals(11, unpaid.getAdapter().getItemCount());
    }
}
