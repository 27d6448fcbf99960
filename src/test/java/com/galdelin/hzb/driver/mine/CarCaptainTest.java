/*
 * Walks a logged-in driver through the partner list under Robolectric: the partner appears, its
 * default switch refuses to turn off, its agreement opens, and the mine tab's QR code screen shows
 * the masked number and encodes the driver id.
 */
package com.galdelin.hzb.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.carcaptain.ui.MyCarCaptionActivity;
import com.galdelin.hzb.driver.module.home.ui.SignAgreementActivity;
import com.galdelin.hzb.driver.module.mine.ui.QrCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 38: the driver's operating partners (car captains) and the QR code a partner scans. */
public class CarCaptainTest extends MineTestBase {

    @Test
    public void driverSeesHisPartnerAndShowsHisQrCode() {
        Activity home = LoginSteps.loginBySms("13800000001");
        View page = mineTab(home);
        // the menu row starts the screen with this intent
        Activity partners = open(MyCarCaptionActivity.class, new Intent(home, MyCarCaptionActivity.class));
        assertEquals(MyCarCaptionActivity.class, partners.getClass());
        // The list fills in asynchronously, so the test polls for the partner's name before
        // checking the other row text.
        waitFor("the partner", () -> texts(partners.getWindow().getDecorView()).contains("皖江运营伙伴"));
        assertTrue(texts(partners.getWindow().getDecorView()).contains("查看协议"));
        clickRow(view(partners, R.id.recyclerview), "皖江运营伙伴", R.id.set_default_switch_ll);
        // Only the latest toast is read: the switch tap is expected to be refused with this
        // message.
        assertEquals("您必须默认启用一个运营伙伴!", ShadowToast.getTextOfLatestToast());
        clickRow(view(partners, R.id.recyclerview), "皖江运营伙伴", R.id.car_caption_collection_agreement);
        assertEquals(SignAgreementActivity.class, next(partners).getClass());

        page.findViewById(R.id.qr_code).performClick();
        // The partner screen was built directly rather than started by home, so the next activity
        // home starts is the one this tap launches.
        Activity qr = next(home);
        assertEquals(QrCodeActivity.class, qr.getClass());
        assertTrue(texts(qr.getWindow().getDecorView()).contains("138****0001"));
        // The scanned content must end with the id kept in MMKV under driver_id, for example
        // "driverId=7" when 7 is stored.
        assertTrue(scan(view(qr, R.id.qrCodeImageView)).endsWith(
                "driverId=" + MMKVManager.get().decodeInt("driver_id")));
    }
}
