/*
 * Walks ship users through the ship and identity screens under the Mine tab, asserting the class
 * of each screen as it opens. The add test first submits an empty form to get the empty-photo
 * toast. It then fills each photo slot from the gallery and waits for that slot's hint to hide,
 * types the ship fields, reopens the list to find and open the new ship, and finally completes the
 * identity pages. The other two tests log in as an existing ship user to open his certificate and
 * to delete his only ship.
 */
package com.galdelin.hzb.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.ui.DriverShipDataHomeActivity;
import com.galdelin.hzb.driver.module.mine.ui.IdentityActivity;
import com.galdelin.hzb.driver.module.mine.ui.ShipDriveLicenseEditActivity;
import com.galdelin.hzb.driver.module.mine.ui.ShipInfoDetailActivity;
import com.galdelin.hzb.driver.module.mine.ui.ShipLicenseActivity;
import com.galdelin.hzb.driver.module.mine.ui.ShipListActivity;
import com.galdelin.hzb.driver.module.mine.ui.SubmitShipInfoSuccessActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 35: a new ship user adds his ship, finds it in his list and opens its details. */
public class ShipsTest extends MineTestBase {

    @Test
    public void shipUserAddsHisShipAndOpensIt() {
        // LoginSteps.SHIP logs in as a ship user, so the car_bind entry leads to ShipListActivity.
        Activity home = LoginSteps.loginBySms("13900000035", LoginSteps.SHIP);
        mineTab(home).findViewById(R.id.car_bind).performClick();
        Activity list = next(home);
        assertEquals(ShipListActivity.class, list.getClass());
        // Pauses before tapping add, while the list may still be loading.
        settle(1000);
        view(list, R.id.btn_addcar).performClick();
        Activity edit = next(list);
        assertEquals(ShipDriveLicenseEditActivity.class, edit.getClass());
        view(edit, R.id.btn_submit).performClick();
        // Submitting with no photos must stop at the first check, whose toast says the ship photo
        // cannot be empty.
        assertEquals("船只照片不能为空", ShadowToast.getTextOfLatestToast());

        File pic = photo("ship.png");
        // The five slots are filled in turn, and each one waits for its own hint from slotMessage
        // to stop being visible before the next slot is tapped.
        for (int slot : new int[] {R.id.iv_vehicle_license_front, R.id.ll_ownerdeclare, R.id.ll_affiliation_agreement,
                R.id.ll_ais_no_pic, R.id.ll_ship_opera_no_pic}) {
            settle(850);
            view(edit, slot).performClick();
            galleryReturns(edit, pic);
            waitFor("an upload", () -> ((TextView) view(edit, slotMessage(slot))).getVisibility() != android.view.View.VISIBLE);
        }
        // The ship number typed here is the text that the list and detail screens are later
        // searched for.
        type(edit, R.id.et_shipno, "皖航运3501");
        type(edit, R.id.et_load_weight, "2500");
        type(edit, R.id.et_ship_brand, "散货船");
        type(edit, R.id.et_ais_no, "413350001");
        type(edit, R.id.et_ship_iden_no, "CN20190003501");
        type(edit, R.id.et_ship_opera_no, "340100SH3501");
        type(edit, R.id.et_shiplength, "80");
        type(edit, R.id.et_shipwidth, "14");
        type(edit, R.id.et_shipheight, "6");
        view(edit, R.id.btn_submit).performClick();
        assertEquals(SubmitShipInfoSuccessActivity.class, next(edit).getClass());

        // The list is opened again from a new intent, so it reloads and includes the ship just
        // submitted.
        Activity again = open(ShipListActivity.class, new android.content.Intent(home, ShipListActivity.class));
        waitFor("the new ship", () -> texts(again.getWindow().getDecorView()).contains("皖航运3501"));
        clickRow(view(again, R.id.recyclerview), "皖航运3501", R.id.item_ship);
        Activity detail = next(again);
        assertEquals(ShipInfoDetailActivity.class, detail.getClass());
        // Only the AIS number is waited on, because the details arrive after the screen opens; the
        // brand is then read without waiting.
        waitFor("the ship's details", () -> "413350001".contentEquals(((TextView) view(detail, R.id.et_ais_no)).getText()));
        assertEquals("散货船", ((TextView) view(detail, R.id.et_ship_brand)).getText().toString());

        // From the same home screen, the verify entry opens the ship user's document home, where
        // the identity state starts as unverified.
        mineTab(home).findViewById(R.id.verify).performClick();
        Activity data = next(home);
        assertEquals(DriverShipDataHomeActivity.class, data.getClass());
        waitFor("the identity state", () -> "未认证".contentEquals(((TextView) view(data, R.id.v_name)).getText()));
        view(data, R.id.identity_page).performClick();
        Activity identity = next(data);
        assertEquals(IdentityActivity.class, identity.getClass());
        // An upload-ID-card title marks an identity page with nothing filled in yet.
        waitFor("the empty identity", () -> "上传身份证".contentEquals(((TextView) view(identity, R.id.title)).getText()));
        File card = photo("card.png");
        for (int slot : new int[] {R.id.iv_identity_front, R.id.iv_identity_back}) {
            settle(850);
            view(identity, slot).performClick();
            galleryReturns(identity, card);
        }
        // Both card sides must finish uploading before the text fields are filled.
        waitForUploads(identity, "personalBotData", "getIdCardFrontPic", "getIdCardBackPic");
        type(identity, R.id.driver_name, "周海生");
        type(identity, R.id.driver_id_num, "340102199003070010");
        // The negative offset for the start date and the positive one for the end date put the
        // start before the end.
        pickDate(view(identity, R.id.start_date), -2);
        pickDate(view(identity, R.id.end_date), 8);
        view(identity, R.id.btn_face_scan).performClick();
        // The face scan ends with the toast for a passed system review, and the page must then be
        // finishing.
        waitFor("the review", () -> "系统审核通过".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(identity.isFinishing());
    }

    @Test
    public void shipUserOpensHisCertificateFromHisDocuments() {
        // This number logs in as a user who already has a certificate and a ship; the delete test
        // below uses the same user.
        Activity home = LoginSteps.loginBySms("13800000002");
        mineTab(home).findViewById(R.id.verify).performClick();
        Activity data = next(home);
        assertEquals(DriverShipDataHomeActivity.class, data.getClass());
        settle(1000);
        view(data, R.id.driver_page).performClick();
        Activity licence = next(data);
        assertEquals(ShipLicenseActivity.class, licence.getClass());
        waitFor("the certificate", () -> texts(licence.getWindow().getDecorView()).contains("CS3201150001"));
    }

    @Test
    public void shipUserDeletesHisOnlyShip() {
        Activity home = LoginSteps.loginBySms("13800000002");
        mineTab(home).findViewById(R.id.car_bind).performClick();
        Activity list = next(home);
        assertEquals(ShipListActivity.class, list.getClass());
        // Both conditions are needed: the ship row must be shown, and the right button tapped next
        // must be visible.
        waitFor("his ship", () -> texts(list.getWindow().getDecorView()).contains("宁航货2018")
                && view(list, R.id.tv_right).getVisibility() == android.view.View.VISIBLE);
        view(list, R.id.tv_right).performClick(); // 管理
        // In manage mode the tv_delete control in the ship's row is clicked.
        clickRow(view(list, R.id.recyclerview), "宁航货2018", R.id.tv_delete);
        waitFor("the ship gone from the list", () -> !texts(list.getWindow().getDecorView()).contains("宁航货2018"));
        // The right button reads its manage label again once the only ship is deleted.
        assertEquals("管理", ((TextView) view(list, R.id.tv_right)).getText().toString());
        assertEquals("a new ship can be added", android.view.View.VISIBLE, view(list, R.id.btn_addcar).getVisibility());
    }

    /** The hint over each photo slot, which the app hides once the photo is uploaded. */
    private static int slotMessage(int slot) {
        if (slot == R.id.iv_vehicle_license_front) {
            return R.id.tv_vehicle_license_front_message;
        } else if (slot == R.id.ll_ownerdeclare) {
            return R.id.tv_ship_statement;
        } else if (slot == R.id.ll_affiliation_agreement) {
            return R.id.tv_affiliation_agreement;
        } else if (slot == R.id.ll_ais_no_pic) {
            return R.id.tv_ais_no_pic;
        }
        // Every other id, which in the loop above is only ll_ship_opera_no_pic, falls through to
        // this last hint.
        return R.id.tv_ship_opera_no_pic;
    }
}
