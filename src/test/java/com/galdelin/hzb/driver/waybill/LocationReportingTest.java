package com.galdelin.hzb.driver.waybill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.module.location.LocationService;
import com.hdgq.locationlib.entity.ShippingNoteInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 22: position reporting for a waybill under way resumes when the app starts. */
public class LocationReportingTest extends Screens {

    @Test
    public void reportingResumesForTheWaybillUnderWay() {
        String token = Trip.token(WaybillListTest.TRUCK);
        String no = Trip.grab(token, "散装水泥", false);
        Trip.startOff(token, no, 29.6, false);
        phone();
        LoginSteps.loginBySms(WaybillListTest.TRUCK);

        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitFor("position reporting", () -> {
            Intent i = shadowOf(app).getNextStartedService();
            if (i != null && LocationService.class.getName().equals(i.getComponent().getClassName())) {
                started[0] = i;
            }
            return started[0] != null;
        });
        ShippingNoteInfo note = (ShippingNoteInfo) started[0].getSerializableExtra("extra_shipping_note");
        assertEquals(no, note.getShippingNoteNumber());
        assertEquals("皖B12345", started[0].getStringExtra("extra_vehicle_number"));
    }
}
