package com.galdelin.hzb.driver.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManagerImpl;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillBean;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.CustomAmapRouteNaviActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Job 19: navigation to the unloading place, opened from the floating button over the waybill list. */
@Config(qualifiers = "w400dp-h2000dp")
public class NavigationTest extends Screens {

    /** The overlay window the app added (the floating button), or null. */
    private static View floatingButton() {
        WindowManagerImpl wm = (WindowManagerImpl) RuntimeEnvironment.getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v.findViewById(R.id.mapview) != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void floatingButtonOpensNavigationToTheUnloadingPlace() {
        // the platform tracks this truck, so the app offers in-app navigation while it carries goods
        Trip.reseed(seed -> {
            JsonArray vehicles = new JsonArray();
            vehicles.add("皖B12345");
            seed.getAsJsonObject("trackSetting").add("vehicles", vehicles);
        });
        String token = Trip.token(WaybillListTest.TRUCK);
        String no = Trip.grab(token, "散装水泥", false);
        Trip.startOff(token, no, 29.6, false);
        ShadowSettings.setCanDrawOverlays(true);
        Activity list = waybills(WaybillListTest.TRUCK);
        tab(list, "运输中", "运单号: " + no);
        waitFor("the floating button", () -> floatingButton() != null);

        LoginSteps.click(floatingButton());
        Activity navi = follow(list);
        assertEquals(CustomAmapRouteNaviActivity.class, navi.getClass());
        assertEquals(no, ((WaybillBean) navi.getIntent().getSerializableExtra(CustomAmapRouteNaviActivity.EXTRA_WAYBILL_INFO)).getWaybillNo());
        // the waybill carries a fuel allowance: refuelling on the way is offered
        assertEquals(View.VISIBLE, view(navi, R.id.refuel_midway_iv).getVisibility());

        LoginSteps.click(view(navi, R.id.arrive_report_iv));
        Activity arrival = follow(navi);
        assertEquals(ArrivedReportActivity.class, arrival.getClass());
        assertNotNull(shown(arrival.getWindow().getDecorView(), no));
    }
}
