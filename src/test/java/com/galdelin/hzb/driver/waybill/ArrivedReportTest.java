package com.galdelin.hzb.driver.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.galdelin.hzb.driver.module.location.LocationService;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportSuccessActivity;
import com.galdelin.hzb.driver.module.waybill.ui.SelectUnloadUnitActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 16: the arrival report of a truck waybill, at one unloading place or several. */
@Config(qualifiers = "w400dp-h2000dp")
public class ArrivedReportTest extends Screens {

    static Activity report(Activity report, String weight) {
        AppTestBase.<EditText>view(report, R.id.et_emptycarweight).setText(weight);
        tap(view(report, R.id.tv_done));
        Activity done = follow(report);
        assertEquals(ArrivedReportSuccessActivity.class, done.getClass());
        return done;
    }

    @Test
    public void arrivalWithPoundSlipAndReceiptDeliversTheWaybill() {
        String token = Trip.token(WaybillListTest.TRUCK);
        String no = Trip.grab(token, "散装水泥", false);
        Trip.startOff(token, no, 29.6, false);
        track(no);
        Activity list = Screens.waybills(WaybillListTest.TRUCK);
        View moving = Screens.tab(list, "运输中", "运单号: " + no);
        LoginSteps.click(Screens.shown(Screens.row(moving, "运单号: " + no), "到达上报"));
        Activity report = follow(list);
        assertEquals(ArrivedReportActivity.class, report.getClass());

        tap(view(report, R.id.tv_done));
        assertEquals("请输入净重", ShadowToast.getTextOfLatestToast());
        AppTestBase.<EditText>view(report, R.id.et_emptycarweight).setText("29.4");
        tap(view(report, R.id.tv_done));
        assertEquals("请上传磅单照片", ShadowToast.getTextOfLatestToast());

        Screens.addPhoto(report, R.id.arrived_pound_photo_rv);
        assertEquals("北京市东城区", AppTestBase.<TextView>view(report, R.id.tv_arrived_address).getText().toString());
        Screens.addPhoto(report, R.id.arrived_pound_photo_sign_rv);
        Activity done = report(report, "29.4");
        assertEquals("到达上报成功！", AppTestBase.<TextView>view(done, R.id.tv_title).getText().toString());

        // tracking ends: the SDK no longer tracks the trip and position reports stop
        assertFalse(tracked().contains(no));
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(LocationService.class.getName(), stopped.getComponent().getClassName());
        View delivered = Screens.tab(list, "已送达", "运单号: " + no);
        assertNotNull(Screens.row(delivered, "运单号: " + no));
    }

    /** One load, two unloading places: the first is a partial unload, the last delivers the waybill. */
    @Test
    public void severalUnloadingPlacesAreReportedOneByOne() {
        String token = Trip.token(WaybillListTest.TRUCK);
        String no = Trip.grab(token, "袋装水泥", false);
        Trip.startOff(token, no, 30, false);
        Activity list = Screens.waybills(WaybillListTest.TRUCK);

        View moving = Screens.tab(list, "运输中", "运单号: " + no);
        LoginSteps.click(Screens.shown(Screens.row(moving, "运单号: " + no), "到达上报"));
        for (String place : new String[] {"姑苏建材市场", "鄞州建材仓"}) {
            // after a partial unload the list opens the places again by itself
            Activity places = follow(list);
            assertEquals(SelectUnloadUnitActivity.class, places.getClass());
            View unit = Screens.shown(places.getWindow().getDecorView(), place);
            assertNotNull(texts(places.getWindow().getDecorView()), unit);
            while (!(unit.getParent() instanceof RecyclerView)) {
                unit = (View) unit.getParent();
            }
            LoginSteps.click(unit);
            Activity report = follow(places);
            Screens.addPhoto(report, R.id.arrived_pound_photo_rv);
            report(report, "15");
        }
        View delivered = Screens.tab(list, "已送达", "运单号: " + no);
        assertNotNull(Screens.row(delivered, "运单号: " + no));
        // both places' weights reached the platform
        assertEquals(30, Trip.data("bizApi/bizWaybill/waybillWeight?waybillNo=" + no, Trip.token(WaybillListTest.TRUCK), "{}")
                .get("landedWeight").getAsInt());
    }
}
