/*
 * Opens the vehicle-owner agreement screen, invites the owner with a phone number, and follows the
 * success screen to the register QR code. A too-short number is refused with a toast. The QR code
 * must lead to the owner register page.
 */
package com.galdelin.hzb.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.ui.AgreementOnlineActivity;
import com.galdelin.hzb.driver.module.mine.ui.AgreementQrCodeActivity;
import com.galdelin.hzb.driver.module.mine.ui.InviteRegisterActivity;
import com.galdelin.hzb.driver.module.mine.ui.InviteSuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 39: the driver invites his vehicle's owner to register and shows him the register QR code. */
public class InviteTest extends MineTestBase {

    @Test
    public void driverInvitesTheVehicleOwner() {
        Activity home = LoginSteps.loginBySms("13800000001");
        Activity owner = open(AgreementOnlineActivity.class, new Intent(home, AgreementOnlineActivity.class));
        view(owner, R.id.invitation_to_register).performClick();
        Activity invite = next(owner);
        assertEquals(InviteRegisterActivity.class, invite.getClass());
        // The owner's name loads asynchronously, so the test waits for it before typing.
        waitFor("the owner's name", () -> "张建国".contentEquals(((TextView) view(invite, R.id.name)).getText()));
        // Seven digits are expected to be refused; the eleven-digit number that follows is
        // accepted.
        type(invite, R.id.phone, "1390000");
        view(invite, R.id.submit_tv).performClick();
        assertEquals("所属人电话错误!", ShadowToast.getTextOfLatestToast());
        type(invite, R.id.phone, "13900000039");
        view(invite, R.id.submit_tv).performClick();

        Activity done = next(invite);
        assertEquals(InviteSuccessActivity.class, done.getClass());
        view(done, R.id.qr_code_tv).performClick();
        Activity qr = next(done);
        assertEquals(AgreementQrCodeActivity.class, qr.getClass());
        // The code image is set after the screen opens, so the test waits for a drawable before
        // scanning it.
        waitFor("the QR code", () -> ((android.widget.ImageView) view(qr, R.id.qrCodeImageView)).getDrawable() != null);
        String link = scan(view(qr, R.id.qrCodeImageView));
        assertTrue(link, link.contains("page/ownerRegister"));
    }
}
