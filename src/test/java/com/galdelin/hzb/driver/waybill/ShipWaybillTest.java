package com.galdelin.hzb.driver.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportShipActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportSuccessActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartOffReportShipActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportSuccessActivity;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillDetailShipActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 17: a ship waybill's detail, its start-off report and its arrival report. */
@Config(qualifiers = "w400dp-h2000dp")
public class ShipWaybillTest extends Screens {

    /** Picks a pound photo and waits until the screen's "processing" dialog closes after the upload. */
    private static void pickPoundPhoto(Activity report, int button) {
        tap(view(report, button));
        Screens.pickPhoto(report);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor("the pound photo upload", () -> !progress.isShowing());
    }

    @Test
    public void shipStartsOffAndArrives() {
        String no = Trip.grab(Trip.token(WaybillListTest.SHIP), "石子", true);
        Activity list = Screens.waybills(WaybillListTest.SHIP);

        View page = Screens.tab(list, "待出厂", "石子 | ");
        LoginSteps.click(Screens.row(page, "石子 | ").findViewById(R.id.item_waybill));
        Activity detail = follow(list);
        assertEquals(WaybillDetailShipActivity.class, detail.getClass());
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(no) && shown.contains("石子") && shown.contains("南京龙潭码头"));

        LoginSteps.click(Screens.shown(detail.getWindow().getDecorView(), "发船上报"));
        Activity startOff = follow(detail);
        assertEquals(StartOffReportShipActivity.class, startOff.getClass());
        AppTestBase.<EditText>view(startOff, R.id.et_emptycarweight).setText("1500");
        LoginSteps.click(view(startOff, R.id.tv_done));
        assertEquals("请上传磅单照片", ShadowToast.getTextOfLatestToast());
        pickPoundPhoto(startOff, R.id.upload_phone_ll);
        LoginSteps.click(view(startOff, R.id.tv_done));
        Activity started = follow(startOff);
        assertEquals(StartoffReportSuccessActivity.class, started.getClass());
        assertEquals("发船上报成功！", AppTestBase.<TextView>view(started, R.id.tv_title).getText().toString());

        View moving = Screens.tab(list, "运输中", "石子 | ");
        LoginSteps.click(Screens.shown(Screens.row(moving, "石子 | "), "到达上报"));
        Activity arrival = follow(list);
        assertEquals(ArrivedReportShipActivity.class, arrival.getClass());
        AppTestBase.<EditText>view(arrival, R.id.et_emptycarweight).setText("1496.5");
        pickPoundPhoto(arrival, R.id.iv_upload_poundphoto);
        LoginSteps.click(view(arrival, R.id.tv_done));
        assertEquals(ArrivedReportSuccessActivity.class, follow(arrival).getClass());

        assertNotNull(Screens.row(Screens.tab(list, "已送达", "石子 | "), "石子 | "));
    }
}
