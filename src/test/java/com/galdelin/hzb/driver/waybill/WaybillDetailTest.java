package com.galdelin.hzb.driver.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.view.View;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 14: a truck waybill's detail, calling the consigner and navigating to the loading place. */
@Config(qualifiers = "w400dp-h2000dp")
public class WaybillDetailTest extends Screens {

    private Activity openDetail(String waybillNo) {
        Activity list = Screens.waybills(WaybillListTest.TRUCK);
        View page = Screens.tab(list, "待出厂", "运单号: " + waybillNo);
        LoginSteps.click(Screens.row(page, "运单号: " + waybillNo).findViewById(R.id.item_waybill));
        Activity detail = follow(list);
        assertEquals(WaybillDetailActivity.class, detail.getClass());
        return detail;
    }

    @Test
    public void detailShowsTheWaybillAndCallsAndNavigates() {
        String no = Trip.grab(Trip.token(WaybillListTest.TRUCK), "散装水泥", false);
        Activity detail = openDetail(no);
        String shown = texts(detail.getWindow().getDecorView());
        for (String s : new String[] {no, "待出厂", "散装水泥", "30吨", "45.00元/吨", "安徽省芜湖市鸠江区二坝镇建材路8号",
            "皖B12345", "出发上报"}) {
            assertTrue(s + " in\n" + shown, shown.contains(s));
        }

        TelephonyManager tm = (TelephonyManager) detail.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        LoginSteps.click(view(detail, R.id.consigner_dial));
        LoginSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn2_bottom_menu));
        assertEquals("请先插入sim卡", ShadowToast.getTextOfLatestToast());
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        LoginSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn2_bottom_menu));
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13955300001", call.getDataString());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        LoginSteps.click(view(detail, R.id.tv_showmap_consigner));
        LoginSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn3_bottom_menu));
        Intent route = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString(), route.getDataString().contains("slat=31.3826&slon=118.4207")
                && route.getDataString().contains("dlat=31.9312&dlon=118.8455"));
    }
}
