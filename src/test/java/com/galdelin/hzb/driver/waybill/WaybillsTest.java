/*
 * Checks the truck driver's waybill list and a waybill's detail. Each test grabs seeded goods
 * through Trip. Some first reseed StubServer's data or post to its gate page. Each then opens the
 * list and asserts which status tab shows which row. Started intents, dialogs, toasts, and the
 * telephony and package managers are read or set through Robolectric shadows, so nothing leaves
 * the app.
 */
package com.galdelin.hzb.driver.waybill;

import static com.galdelin.hzb.driver.LoginSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertDialogUtils;
import com.galdelin.hzb.driver.common.dialog.AlertIsInvalidWaybillDialog;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.waybill.ui.CancelReasonActivity;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillDetailActivity;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 13 and 14: the driver's waybills by status, and a truck waybill's detail. */
@Config(qualifiers = "w400dp-h2000dp")
public class WaybillsTest extends Screens {

    @Test
    public void truckWaybillsAreListedByStatus() {
        String token = Trip.token(TRUCK);
        // 数控机床 goes through the factory gate, so its waybill waits in 待进厂; the 散装水泥 waybill waits
        // in 待出厂.
        String gate = Trip.grab(token, "数控机床", false);
        String cement = Trip.grab(token, "散装水泥", false);
        Activity list = waybills(TRUCK);
        // The 全部 tab lists both waybills.
        assertNotNull(shown(tab(list, "全部", "运单号: " + gate), "运单号: " + cement));

        View toEnter = tab(list, "待进厂", "运单号: " + gate);
        // Each status tab holds only its own waybills, so the cement waybill is absent here.
        assertNull(shown(toEnter, "运单号: " + cement));
        click(row(toEnter, "运单号: " + gate).findViewById(R.id.iv_qr)); // the factory entry code
        // The QR tap starts PhotoPreviewActivity; the test launches it with that same intent to
        // read the image it shows.
        Intent code = shadowOf(list).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), code.getComponent().getClassName());
        // The pager's first child is the RecyclerView that holds its pages; the code image is on
        // its single page.
        RecyclerView pages = (RecyclerView) ((ViewGroup) launch(PhotoPreviewActivity.class, code)
                .findViewById(R.id.photo_viewpager)).getChildAt(0);
        waitFor("the code", () -> pages.getChildCount() == 1);
        // scan reads the shown code image, which must hold the gate waybill's number.
        assertEquals("the gate's scanner reads the waybill number", gate, scan((ImageView) pages.getChildAt(0)));

        View toLeave = tab(list, "待出厂", "运单号: " + cement);
        assertNull(shown(toLeave, "运单号: " + gate));
        // The row sums up the goods, the packing and the 30-tonne weight.
        assertNotNull(shown(row(toLeave, "运单号: " + cement), "散装水泥 | 散装 | 30吨"));
        assertNotNull(shown(row(toLeave, "运单号: " + cement), "出发上报"));
    }

    /** The shipper asks through the factory gate to void a waybill; the driver agrees. */
    @Test
    public void platformVoidRequestIsConfirmed() {
        String no = Trip.grab(Trip.token(TRUCK), "散装水泥", false);
        // A form post to the gate page with voidApplyMsg asks to void the waybill; the Chinese
        // reason is URL-encoded as form data.
        Trip.call("page/gate?waybillNo=" + no, null, "voidApplyMsg=" + URLEncoder.encode("货主取消发货", StandardCharsets.UTF_8));
        Activity list = waybills(TRUCK);
        // The void request dialog opens on the list by itself and is reached through a static
        // field, so the wait checks that it is set and showing.
        waitFor("the void request", () -> AlertIsInvalidWaybillDialog.alert != null
                && AlertIsInvalidWaybillDialog.alert.isShowing());
        assertTrue(texts(AlertIsInvalidWaybillDialog.alert.getWindow().getDecorView())
                .contains(no + "因货主取消发货由平台方发起作废"));
        click(AlertIsInvalidWaybillDialog.alert.findViewById(R.id.confirm_btn));
        // After the driver confirms, the waybill is in 已作废 with the platform's reason.
        assertNotNull(shown(tab(list, "已作废", "运单号: " + no), "取消原因: 货主取消发货"));
    }

    @Test
    public void driverCancelsAWaybillWithAReason() {
        String no = Trip.grab(Trip.token(TRUCK), "散装水泥", false);
        Activity list = waybills(TRUCK);
        Activity cancel = open(list, "待出厂", "运单号: " + no, R.id.cancel_bill_btn);
        assertEquals(CancelReasonActivity.class, cancel.getClass());
        // Submitting with no reason is refused by a toast.
        click(view(cancel, R.id.btn_submit));
        assertEquals("请输入取消原因", toast());
        type(cancel, R.id.et_cancel_reason, "车辆故障");
        click(view(cancel, R.id.btn_submit));
        // The cancel screen finishing shows the cancellation went through.
        waitFor("the cancellation", cancel::isFinishing);
        assertNotNull(shown(tab(list, "已作废", "运单号: " + no), "取消原因: 车辆故障"));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void detailShowsTheWaybillAndCallsAndNavigates() {
        String no = Trip.grab(Trip.token(TRUCK), "散装水泥", false);
        Activity detail = open(waybills(TRUCK), "待出厂", "运单号: " + no, R.id.item_waybill);
        assertEquals(WaybillDetailActivity.class, detail.getClass());
        String shown = texts(detail.getWindow().getDecorView());
        // Fields of the seeded goods and truck, including the price with two decimals (45.00 per
        // tonne) and the plate.
        for (String s : new String[] {no, "待出厂", "散装水泥", "30吨", "45.00元/吨", "安徽省芜湖市鸠江区二坝镇建材路8号",
            "皖B12345", "出发上报"}) {
            assertTrue(s + " in\n" + shown, shown.contains(s));
        }
        assertTrue(texts(view(detail, R.id.waybill_one_load_more_unload_rv)).contains("宁江搅拌站"));
        // onScreen is called only for its own check; its result is not used.
        onScreen(view(detail, R.id.btn_1));

        TelephonyManager phone = detail.getSystemService(TelephonyManager.class);
        // With no SIM the call is refused by a toast, and the same menu button is tapped again
        // once the SIM is ready.
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        click(view(detail, R.id.consigner_dial));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn2_bottom_menu));
        assertEquals("请先插入sim卡", toast());
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn2_bottom_menu));
        Intent call = shadowOf(detail).getNextStartedActivity();
        // The call is placed directly with ACTION_CALL to the number shown for the consigner.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13955300001", call.getDataString());

        // Installing a package under the Amap app's name makes the map menu open the route in that
        // app.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(detail.getPackageManager()).installPackage(amap);
        click(view(detail, R.id.tv_showmap_consigner));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn3_bottom_menu));
        Intent route = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        // The route intent carries the start (slat, slon) and the destination (dlat, dlon)
        // coordinates.
        assertTrue(route.getDataString(), route.getDataString().contains("slat=31.3826&slon=118.4207")
                && route.getDataString().contains("dlat=31.9312&dlon=118.8455"));
    }

    /** A waybill the platform assigned (a won bidding) may be refused; a grabbed one may not. */
    @Test
    public void assignedWaybillIsRefused() {
        reseed(seed -> {
            JsonObject coal = Trip.goods(seed, "动力煤");
            // biddingHours of 0.0005 is 0.0005 × 3600 = 1.8 seconds, well within winBidding's
            // 15-second wait.
            coal.addProperty("biddingHours", 0.0005);
            coal.addProperty("awardHours", 0);
            coal.addProperty("factoryEntry", true);
        });
        String token = Trip.token(TRUCK);
        String grabbed = Trip.grab(token, "数控机床", false);
        // winBidding returns once the driver's waybill total grows, so the assigned waybill exists
        // before the list opens.
        Trip.winBidding(token, "动力煤", 40);
        Activity list = waybills(TRUCK);
        View toEnter = tab(list, "待进厂", "动力煤 | ");
        // The grabbed waybill's row hides its refuse button.
        assertEquals(View.GONE, row(toEnter, "运单号: " + grabbed).findViewById(R.id.refuse_bill).getVisibility());

        click(row(toEnter, "动力煤 | ").findViewById(R.id.refuse_bill));
        // Refusing first asks for confirmation in AlertDialogUtils' shared dialog.
        assertTrue(texts(AlertDialogUtils.alert.getWindow().getDecorView()).contains("是否拒绝此单货源?"));
        click(AlertDialogUtils.alert.findViewById(R.id.confirm_btn));
        // Once refused, the assigned waybill is found in the 已作废 tab.
        tab(list, "已作废", "动力煤 | ");
    }
}
