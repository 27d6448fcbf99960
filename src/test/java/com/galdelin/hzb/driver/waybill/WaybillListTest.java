package com.galdelin.hzb.driver.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertIsInvalidWaybillDialog;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.waybill.ui.CancelReasonActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 13: the driver's waybills, listed by status, for truck and ship. */
@Config(qualifiers = "w400dp-h2000dp")
public class WaybillListTest extends Screens {
    static final String TRUCK = "13800000001";
    static final String SHIP = "13800000002";

    @Test
    public void truckWaybillsAreListedByStatus() {
        String token = Trip.token(TRUCK);
        String gate = Trip.grab(token, "数控机床", false);
        String cement = Trip.grab(token, "散装水泥", false);
        Activity list = Screens.waybills(TRUCK);

        View all = Screens.tab(list, "全部", "运单号: " + gate);
        assertNotNull(Screens.shown(all, "运单号: " + cement));

        View toEnter = Screens.tab(list, "待进厂", "运单号: " + gate);
        assertNull(Screens.shown(toEnter, "运单号: " + cement));
        View qr = Screens.row(toEnter, "运单号: " + gate).findViewById(R.id.iv_qr);
        assertEquals(View.VISIBLE, qr.getVisibility());
        LoginSteps.click(qr);
        assertEquals(PhotoPreviewActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        View toLeave = Screens.tab(list, "待出厂", "运单号: " + cement);
        assertNull(Screens.shown(toLeave, "运单号: " + gate));
        View row = Screens.row(toLeave, "运单号: " + cement);
        assertTrue(texts(row).contains("散装水泥 | 散装 | 30吨"));
        assertNotNull(Screens.shown(row, "出发上报"));
    }

    @Test
    public void shipWaybillsAreListed() {
        String token = Trip.token(SHIP);
        String no = Trip.grab(token, "石子", true);
        Activity list = Screens.waybills(SHIP);
        View all = Screens.tab(list, "全部", "石子 | ");
        assertTrue(texts(Screens.row(all, "石子 | ")).contains("南京龙潭码头"));
    }

    /** The factory's gate asks to void a waybill: the driver confirms and it moves to 已作废 with the reason. */
    @Test
    public void platformVoidRequestIsConfirmedByTheDriver() {
        String token = Trip.token(TRUCK);
        String no = Trip.grab(token, "散装水泥", false);
        Trip.call("page/gate?waybillNo=" + no, null, "voidApplyMsg=" + java.net.URLEncoder.encode("货主取消发货",
                java.nio.charset.StandardCharsets.UTF_8));
        Activity list = Screens.waybills(TRUCK);
        waitFor("the void request", () -> AlertIsInvalidWaybillDialog.alert != null
                && AlertIsInvalidWaybillDialog.alert.isShowing());
        Dialog d = AlertIsInvalidWaybillDialog.alert;
        assertTrue(texts(d.getWindow().getDecorView()).contains(no + "因货主取消发货由平台方发起作废"));
        LoginSteps.click(d.findViewById(R.id.confirm_btn));

        View voided = Screens.tab(list, "已作废", "运单号: " + no);
        assertNotNull(Screens.shown(voided, "取消原因: 货主取消发货"));
    }

    /** The driver cancels a waybill before leaving, giving a reason; it moves to 已作废 with it. */
    @Test
    public void driverCancelsAWaybillWithAReason() {
        String no = Trip.grab(Trip.token(TRUCK), "散装水泥", false);
        Activity list = Screens.waybills(TRUCK);
        View toLeave = Screens.tab(list, "待出厂", "运单号: " + no);
        LoginSteps.click(Screens.shown(Screens.row(toLeave, "运单号: " + no), "取消运单"));
        Activity cancel = follow(list);
        assertEquals(CancelReasonActivity.class, cancel.getClass());
        LoginSteps.click(view(cancel, R.id.btn_submit));
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        AppTestBase.<EditText>view(cancel, R.id.et_cancel_reason).setText("车辆故障");
        LoginSteps.click(view(cancel, R.id.btn_submit));
        waitFor("the cancellation", cancel::isFinishing);

        View voided = Screens.tab(list, "已作废", "运单号: " + no);
        assertNotNull(Screens.shown(voided, "取消原因: 车辆故障"));
    }
}
