/*
 * Drives a truck driver's start-off and arrival reports through the app and checks the position
 * reporting that runs between them. Each test first sets the waybill's state through Trip's API: a
 * grab, a gate weighing, or a start-off already reported. It then opens the report from the
 * waybills list, the unloading-place picker or navigation. The private helpers finish a report and
 * assert the screen it leads to. Tracking is checked through tracked() and the LocationService
 * intents that Robolectric records. One test stops StubServer so that the submit fails on the
 * network.
 */
package com.galdelin.hzb.driver.waybill;

import static com.galdelin.hzb.driver.LoginSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertConfirmSameGoodsDialog;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportSuccessActivity;
import com.galdelin.hzb.driver.module.waybill.ui.SelectUnloadUnitActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportSuccessActivity;
import com.hdgq.locationlib.entity.ShippingNoteInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Jobs 15, 16 and 22: a truck's start-off and arrival reports, and the position reporting between them. */
@Config(qualifiers = "w400dp-h2000dp")
public class TruckReportsTest extends Screens {

    /** Reports the start-off: the driver confirms the goods are the waybill's (after reading it). */
    private static Activity startOff(Activity report) {
        tap(view(report, R.id.tv_done));
        // The confirm dialog is reached through a static field, so the wait checks that the field
        // is set and the dialog is showing before its button is tapped.
        waitFor("the goods question", () -> AlertConfirmSameGoodsDialog.alert != null
                && AlertConfirmSameGoodsDialog.alert.isShowing());
        tap(AlertConfirmSameGoodsDialog.alert.findViewById(R.id.confirm_btn));
        // Followed only after the confirmation tap, so the success screen is the one that
        // confirming the goods led to.
        Activity done = follow(report);
        assertEquals(StartoffReportSuccessActivity.class, done.getClass());
        return done;
    }

    /**
     * Types the unloading weight and submits, expecting the success screen; the caller must
     * already have added the photos the report asks for.
     */
    private static Activity arrive(Activity report, String weight) {
        type(report, R.id.et_emptycarweight, weight);
        tap(view(report, R.id.tv_done));
        Activity done = follow(report);
        assertEquals(ArrivedReportSuccessActivity.class, done.getClass());
        return done;
    }

    /** Submits without the unloading pound slip's number the platform asks for: told so, the driver types it in. */
    private static Activity landedNumberAsked(Activity report, String weight) {
        type(report, R.id.et_emptycarweight, weight);
        tap(view(report, R.id.tv_done));
        waitFor("the question for the number", () -> "请输入卸货磅单号".equals(toast()));
        // The progress dialog opened for the refused submit must be dismissed, so the driver can
        // type into the form again.
        assertFalse("the loading dialog is closed", ShadowDialog.getLatestDialog().isShowing());
        // Returns the same report with the number filled in, so the caller can submit it again
        // through arrive.
        type(report, R.id.et_landed_no, "XH-0001");
        return report;
    }

    /** The arrival report for one unloading place of a one-load, several-unload waybill. */
    private static Activity unloadAt(Activity list, String no, String place) {
        // For a several-unload waybill the row's button opens the place picker rather than the
        // report itself.
        Activity places = open(list, "运输中", "运单号: " + no, R.id.btn_action);
        assertEquals(SelectUnloadUnitActivity.class, places.getClass());
        click(row(places.getWindow().getDecorView(), place));
        return follow(places);
    }

    private static int photos(Activity report, int grid) {
        // The grid ends with an add cell, so an adapter count of 2 means one photo.
        return Screens.<RecyclerView>view(report, grid).getAdapter().getItemCount() - 1; // less the add cell
    }

    @Test
    public void gateWeighedWaybillStartsOffAndIsTracked() {
        String no = Trip.grab(Trip.token(TRUCK), "数控机床", false);
        // Tare 15 and gross 33.5 give the net 18.5 that the start-off report fills in by itself.
        Trip.weighAtGate(no, 15, 33.5);
        Activity list = waybills(TRUCK);
        Activity report = open(list, "待出厂", "运单号: " + no, R.id.btn_action);
        assertEquals(StartoffReportActivity.class, report.getClass());

        // the gate's pound slip comes with its net weight, watermarked with the place and uploaded
        waitFor("the gate's pound slip", () -> photos(report, R.id.pound_photo_recycler_view) == 1);
        assertEquals("18.5", text(report, R.id.et_emptycarweight));
        assertEquals("北京市东城区", text(report, R.id.tv_address));
        assertEquals("发车上报成功！", text(startOff(report), R.id.tv_title));

        // the freight-tracking SDK tracks the trip and the app reports positions
        assertTrue(tracked().contains(no));
        // Robolectric keeps the services the app started; the next one must be LocationService,
        // started by the start-off.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        // After the start-off the waybill sits in the 运输中 tab, and its row offers the arrival
        // report.
        assertNotNull(shown(row(tab(list, "运输中", "运单号: " + no), "运单号: " + no), "到达上报"));
    }

    @Test
    public void startOffNeedsWeightInTonnesAndAPhoto() {
        String no = Trip.grab(Trip.token(TRUCK), "散装水泥", false);
        Activity report = open(waybills(TRUCK), "待出厂", "运单号: " + no, R.id.btn_action);
        // Each submit checks one field in turn: first the empty weight, then 250 is refused as not
        // being tonnes, then the missing photo.
        tap(view(report, R.id.tv_done));
        assertEquals("请输入净重", toast());
        type(report, R.id.et_emptycarweight, "250");
        tap(view(report, R.id.tv_done));
        assertEquals("当前计量单位为吨", toast());
        type(report, R.id.et_emptycarweight, "29.6");
        tap(view(report, R.id.tv_done));
        assertEquals("请上传磅单照片", toast());
        addPhoto(report, R.id.pound_photo_recycler_view); // from the gallery this time
        startOff(report);
    }

    @Test
    public void arrivalWithPoundSlipAndReceiptDeliversTheWaybill() {
        String token = Trip.token(TRUCK);
        String no = Trip.grab(token, "散装水泥", false);
        Trip.report(token, no, 29.6, false, false);
        // Registering the trip with track makes tracked() contain the number, so the assertFalse
        // after the arrival shows that the arrival removed it.
        track(no);
        Activity list = waybills(TRUCK);
        Activity report = open(list, "运输中", "运单号: " + no, R.id.btn_action);
        assertEquals(ArrivedReportActivity.class, report.getClass());
        type(report, R.id.et_emptycarweight, "29.4");
        tap(view(report, R.id.tv_done));
        assertEquals("请上传磅单照片", toast());
        addPhoto(report, R.id.arrived_pound_photo_rv);
        assertEquals("北京市东城区", text(report, R.id.tv_arrived_address));
        addPhoto(report, R.id.arrived_pound_photo_sign_rv);
        assertEquals("到达上报成功！", text(arrive(report, "29.4"), R.id.tv_title));

        // tracking ends: the SDK stops tracking the trip and position reports stop
        assertFalse(tracked().contains(no));
        // The arrival stopped LocationService, which shows as the next stopped service.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(LocationService.class.getName(), stopped.getComponent().getClassName());
        tab(list, "已送达", "运单号: " + no);
    }

    /** One load, two unloading places: the first is a partial unload, the last delivers the waybill. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void severalUnloadingPlacesAreReportedOneByOne() {
        String token = Trip.token(TRUCK);
        String no = Trip.grab(token, "袋装水泥", false);
        // A start-off of 30 tonnes; each of the two places later reports 15, so the landed weight
        // adds up to 15 + 15 = 30.
        Trip.report(token, no, 30, false, false);
        Activity list = waybills(TRUCK);
        Activity detail = open(list, "运输中", "运单号: " + no, R.id.item_waybill);
        View unloading = view(detail, R.id.waybill_one_load_more_unload_rv);
        // Both unloading places must be listed in the detail before its bottom button is used.
        waitFor("both places", () -> texts(unloading).contains("姑苏建材市场") && texts(unloading).contains("鄞州建材仓"));
        // The detail's btn_1 also opens the place picker; this is only checked, and the loop below
        // starts from the list row's button instead.
        tap(onScreen(view(detail, R.id.btn_1)));
        assertEquals(SelectUnloadUnitActivity.class, follow(detail).getClass());
        click(row(tab(list, "运输中", "运单号: " + no), "运单号: " + no).findViewById(R.id.btn_action));
        for (String place : new String[] {"姑苏建材市场", "鄞州建材仓"}) {
            Activity places = follow(list); // after a partial unload the list offers the places again
            assertEquals(SelectUnloadUnitActivity.class, places.getClass());
            click(row(places.getWindow().getDecorView(), place));
            Activity report = follow(places);
            addPhoto(report, R.id.arrived_pound_photo_rv);
            arrive(report, "15");
        }
        // The report at the last place delivers the waybill, so the waybill moves to 已送达.
        tab(list, "已送达", "运单号: " + no);
        // both places' weights reached the platform
        assertEquals(30, Trip.data("bizApi/bizWaybill/waybillWeight?waybillNo=" + no, Trip.token(TRUCK))
                .get("landedWeight").getAsInt());
    }

    @Test
    public void arrivalAsksForTheLandedNumberWhenThePlatformWantsIt() {
        // Setting goodsTransFlag to 2 on the seeded goods makes the platform require the unloading
        // pound slip's number.
        reseed(seed -> Trip.goods(seed, "散装水泥").addProperty("goodsTransFlag", 2));
        String token = Trip.token(TRUCK);
        String no = Trip.grab(token, "散装水泥", false);
        Trip.report(token, no, 29.6, false, false);
        Activity report = open(waybills(TRUCK), "运输中", "运单号: " + no, R.id.btn_action);
        addPhoto(report, R.id.arrived_pound_photo_rv);
        // landedNumberAsked submits once and is refused, then arrive submits again with the number
        // typed in.
        arrive(landedNumberAsked(report, "29.4"), "29.4");
    }

    /** Reported from navigation, a several-unload waybill's arrival is a partial unload: it asks for the number too. */
    @Test
    public void partialUnloadAsksForTheLandedNumberWhenThePlatformWantsIt() {
        reseed(seed -> Trip.goods(seed, "袋装水泥").addProperty("goodsTransFlag", 2));
        String token = Trip.token(TRUCK);
        String no = Trip.grab(token, "袋装水泥", false);
        Trip.report(token, no, 30, false, false);
        Activity list = waybills(TRUCK);
        // Opened from navigation instead of the place picker, the report is a partial unload; the
        // test ends once the number is asked for.
        click(tab(list, "运输中", "运单号: " + no).findViewById(R.id.go_to_navigation));
        Activity navi = follow(list);
        click(view(navi, R.id.arrive_report_iv));
        Activity report = follow(navi);
        addPhoto(report, R.id.arrived_pound_photo_rv);
        landedNumberAsked(report, "15");
    }

    /** The phone loses its connection as the driver reports a partial unload: the report stays open to send again. */
    @Test
    public void failedPartialUnloadIsNotShownAsDone() {
        String token = Trip.token(TRUCK);
        String no = Trip.grab(token, "袋装水泥", false);
        Trip.report(token, no, 30, false, false);
        Activity report = unloadAt(waybills(TRUCK), no, "姑苏建材市场");
        addPhoto(report, R.id.arrived_pound_photo_rv);
        type(report, R.id.et_emptycarweight, "15");
        // StubServer is stopped only after the form is complete, so the submit fails on the
        // network rather than on a missing field.
        StubServer.stop();
        tap(view(report, R.id.tv_done));
        waitFor("the failure", () -> "网络连接失败，请检查网络".equals(toast()));
        // The report is not finishing, so the driver can send it again from the same screen.
        assertFalse("the report is still open", report.isFinishing());
    }

    /** A waybill under way when the app starts: position reporting resumes for it. */
    @Test
    public void reportingResumesWhenTheAppStarts() {
        String token = Trip.token(TRUCK);
        String no = Trip.grab(token, "散装水泥", false);
        Trip.report(token, no, 29.6, false, false);
        // The app is restarted and the driver logs in again by SMS, while the waybill is already
        // under way from the start-off reported over the API.
        phone();
        LoginSteps.loginBySms(TRUCK);
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda hand back the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        // Each poll takes the next started service, so services started before LocationService are
        // passed over until it appears.
        waitFor("position reporting", () -> (started[0] = shadowOf(app).getNextStartedService()) != null
                && LocationService.class.getName().equals(started[0].getComponent().getClassName()));
        // The service intent carries the under-way waybill's shipping note and the seeded truck
        // plate.
        assertEquals(no, ((ShippingNoteInfo) started[0].getSerializableExtra("extra_shipping_note")).getShippingNoteNumber());
        assertEquals("皖B12345", started[0].getStringExtra("extra_vehicle_number"));
    }
}
