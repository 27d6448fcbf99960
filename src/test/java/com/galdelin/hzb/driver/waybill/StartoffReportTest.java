package com.galdelin.hzb.driver.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertConfirmSameGoodsDialog;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportSuccessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 15: the start-off report of a truck waybill: weight, pound photo, and tracking starts. */
@Config(qualifiers = "w400dp-h2000dp")
public class StartoffReportTest extends Screens {

    static Activity openReport(Activity list, String waybillNo) {
        View page = Screens.tab(list, "待出厂", "运单号: " + waybillNo);
        LoginSteps.click(Screens.shown(Screens.row(page, "运单号: " + waybillNo), "出发上报"));
        Activity report = follow(list);
        assertEquals(StartoffReportActivity.class, report.getClass());
        return report;
    }

    static int photos(Activity report) {
        // the grid holds the photos and one "add" cell
        return AppTestBase.<RecyclerView>view(report, R.id.pound_photo_recycler_view).getAdapter().getItemCount() - 1;
    }

    /** Confirms that the goods are the waybill's and returns the success screen. */
    static Activity confirmGoods(Activity report) {
        waitFor("the goods confirmation", () -> AlertConfirmSameGoodsDialog.alert != null
                && AlertConfirmSameGoodsDialog.alert.isShowing());
        // the driver reads the question (the save refuses taps within a second)
        tap(AlertConfirmSameGoodsDialog.alert.findViewById(R.id.confirm_btn));
        return follow(report);
    }

    @Test
    public void gateWeighedWaybillStartsOff() {
        String no = Trip.grab(Trip.token(WaybillListTest.TRUCK), "数控机床", false);
        Trip.weighAtGate(no, 15, 33.5);
        Activity list = Screens.waybills(WaybillListTest.TRUCK);
        Activity report = openReport(list, no);

        // the gate's pound slip arrives with its net weight, watermarked with the place and uploaded
        waitFor("the gate's pound slip", () -> photos(report) == 1);
        assertEquals("18.5", AppTestBase.<EditText>view(report, R.id.et_emptycarweight).getText().toString());
        assertEquals("北京市东城区", AppTestBase.<TextView>view(report, R.id.tv_address).getText().toString());

        tap(view(report, R.id.tv_done));
        Activity done = confirmGoods(report);
        assertEquals(StartoffReportSuccessActivity.class, done.getClass());
        assertEquals("发车上报成功！", AppTestBase.<TextView>view(done, R.id.tv_title).getText().toString());

        // the freight-tracking SDK tracks the trip and the app reports its position
        assertTrue(tracked().contains(no));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        View moving = Screens.tab(list, "运输中", "运单号: " + no);
        assertNotNull(Screens.shown(Screens.row(moving, "运单号: " + no), "到达上报"));
    }

    @Test
    public void reportNeedsWeightInTonnesAndAPhoto() {
        String no = Trip.grab(Trip.token(WaybillListTest.TRUCK), "散装水泥", false);
        Activity report = openReport(Screens.waybills(WaybillListTest.TRUCK), no);
        EditText weight = view(report, R.id.et_emptycarweight);

        tap(view(report, R.id.tv_done));
        assertEquals("请输入净重", ShadowToast.getTextOfLatestToast());
        weight.setText("250");
        tap(view(report, R.id.tv_done));
        assertEquals("当前计量单位为吨", ShadowToast.getTextOfLatestToast());
        weight.setText("29.6");
        tap(view(report, R.id.tv_done));
        assertEquals("请上传磅单照片", ShadowToast.getTextOfLatestToast());

        // a photo from the gallery is watermarked and uploaded; then the report goes through
        Screens.addPhoto(report, R.id.pound_photo_recycler_view);
        tap(view(report, R.id.tv_done));
        assertEquals(StartoffReportSuccessActivity.class, confirmGoods(report).getClass());
    }
}
