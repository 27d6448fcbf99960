package com.galdelin.hzb.driver.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;

import org.junit.Test;

/** Job 4: logging in. */
public class LoginTest extends AppTestBase {

    @Test
    public void newMobileRegistersBySmsAsShipDriverAndOpensHome() {
        Activity home = LoginSteps.loginBySms("13900000009", LoginSteps.SHIP);
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("2", MMKVManager.get().decodeString("transport_type"));
        assertEquals("13900000009", MMKVManager.get().decodeString("user_mobile"));
    }

    @Test
    public void seededDriverLogsInBySms() {
        Activity home = LoginSteps.loginBySms("13800000001");
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("1", MMKVManager.get().decodeString("transport_type"));
    }
}
