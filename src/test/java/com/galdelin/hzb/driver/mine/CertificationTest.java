/*
 * Drives the certification screen's two fragment forms, the person form and then the vehicle form,
 * which share one container in CertificationActivity. The tests fill every photo slot, text field
 * and picker, then submit. They also check that swapping between the forms does not duplicate the
 * vehicle types, that a typed trailer weight survives the app going to the background and back,
 * and which toast the person form gives for missing or malformed input. Photo uploads are awaited
 * by reading each fragment's private form bean.
 */
package com.galdelin.hzb.driver.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.ui.CertificationActivity;
import com.galdelin.hzb.driver.module.mine.ui.CertificationCarFragment;
import com.galdelin.hzb.driver.module.mine.ui.CertificationPersonFragment;
import com.galdelin.hzb.driver.module.mine.ui.SubmitSuccessActivity;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 32: a new driver certifies himself (ID card, licence, qualification) and then his truck. */
public class CertificationTest extends MineTestBase {
    /**
     * One number serves as the ID number, the licence number and the qualification number in the
     * full run.
     */
    private static final String ID = "340102199003070010";

    /**
     * For an uncertified account the mine tab's verify button opens CertificationActivity. The
     * method returns only once the person fragment is in place, so callers can look up its views
     * straight away.
     */
    private CertificationActivity openCertification(String mobile) {
        Activity home = LoginSteps.loginBySms(mobile);
        mineTab(home).findViewById(R.id.verify).performClick();
        Activity cert = next(home);
        assertEquals(CertificationActivity.class, cert.getClass());
        waitFor("the person form", () -> page(cert) instanceof CertificationPersonFragment);
        return (CertificationActivity) cert;
    }

    /**
     * The fragment currently in main_fragment: the person form first, the vehicle form after a
     * successful submit or a tab tap.
     */
    private static Fragment page(Activity cert) {
        return ((FragmentActivity) cert).getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    /**
     * Submission answers asynchronously, so this polls the latest toast until it equals the text
     * instead of reading it once.
     */
    private static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void newDriverCertifiesHimselfThenHisTruck() throws IOException {
        // Each test logs in with its own mobile number.
        CertificationActivity cert = openCertification("13900000032");
        File pic = photo("card.png");
        // All six person slots get the same one-pixel picture; each tap goes through the album
        // sheet and the picker callback.
        for (int slot : new int[] {R.id.iv_id_card_front, R.id.iv_id_card_back, R.id.iv_driver_license_front,
                R.id.iv_driver_license_back, R.id.iv_qualification_certificate_front,
                R.id.iv_qualification_certificate_back}) {
            pickPhoto(view(cert, slot), pic);
        }
        // Polls the person fragment's driverVerificationParams bean until all six getters return a
        // non-empty address, so the submit does not race the uploads.
        waitForUploads(page(cert), "driverVerificationParams", "getIdCardFrontPic", "getIdCardBackPic",
                "getLicenseCardFrontPic", "getLicenseCardBackPic", "getQualificationCertificateFrontPic",
                "getQualificationCertificateBackPic");
        // the ID card's picture is served at the address the form sends
        assertArrayEquals(java.util.Base64.getDecoder().decode(PNG), new URL(uploaded(page(cert),
                "driverVerificationParams", "getIdCardFrontPic")).openStream().readAllBytes());
        type(cert, R.id.driver_name, "王小明");
        type(cert, R.id.driver_id_num, ID);
        // Years are relative to today: the card is valid from two years ago until eight years
        // ahead.
        pickDate(view(cert, R.id.id_card_expire_from), -2);
        pickDate(view(cert, R.id.id_card_expire_date), 8);
        type(cert, R.id.driver_num, ID);
        type(cert, R.id.driver_type, "A2");
        // Licence valid from two years ago until four ahead, first issued six years ago.
        pickDate(view(cert, R.id.start_date), -2);
        pickDate(view(cert, R.id.end_date), 4);
        pickDate(view(cert, R.id.first_date), -6);
        type(cert, R.id.authority, "合肥市公安局交通警察支队");
        type(cert, R.id.driver_license_file_number, "340100778899");
        type(cert, R.id.qu_info, ID);
        type(cert, R.id.id_last6, "340102");
        pickDate(view(cert, R.id.qualification_certificate_use_date), -5);
        pickDate(view(cert, R.id.occupational_requirements_end_date), 3);
        view(cert, R.id.btn_submit).performClick();
        // The success toast comes before the form swap, and the swap is awaited separately.
        // settle(300) then lets the vehicle form lay out its slots before they are looked up.
        waitForToast("个人信息提交成功");
        waitFor("the vehicle form", () -> page(cert) instanceof CertificationCarFragment);
        settle(300);

        // Held because the vehicle uploads live in this fragment's mainVehicle bean, not in the
        // person form's bean.
        Fragment car = page(cert);
        for (int slot : new int[] {R.id.iv_vehicle_license_front, R.id.iv_vehicle_license_back,
                R.id.iv_inspect_annually_pic, R.id.iv_road_transport_certificate_front,
                R.id.iv_road_transport_certificate_back, R.id.iv_person_car}) {
            pickPhoto(view(cert, slot), pic);
        }
        waitForUploads(car, "mainVehicle", "getVehicleLicenseMainPic", "getVehicleLicenseSidePic",
                "getInspectAnnuallyPic", "getRoadTransportPic", "getRoadTransportCopyPic", "getPeopleVehiclePic");
        // Option pickers take an index into their list: 0 is the first entry, and 2 for the total
        // length is the third.
        pickOption(view(cert, R.id.tv_owner_type), 0);
        type(cert, R.id.et_owner_phone, "13900000032");
        type(cert, R.id.et_vehicleno, "皖A6K321");
        pickOption(view(cert, R.id.tv_energytype), 0);
        pickOption(view(cert, R.id.tv_vehiclecolor), 1);
        pickOption(view(cert, R.id.tv_vehicletotallength), 2);
        pickOption(view(cert, R.id.tv_vehicletype), 0);
        type(cert, R.id.et_vehicleweight, "8");
        type(cert, R.id.et_vehiclelength, "9600");
        type(cert, R.id.et_vehiclewidth, "2500");
        type(cert, R.id.et_vehicleheight, "3500");
        type(cert, R.id.et_org, "合肥市公安局交通警察支队");
        pickDate(view(cert, R.id.tv_registertime), -3);
        pickDate(view(cert, R.id.tv_issuetime), -3);
        pickDate(view(cert, R.id.tv_expire_time_title), 2);
        type(cert, R.id.et_vehicleowner, "王小明");
        type(cert, R.id.et_vehiclevin, "LFV3A23C0K3000321");
        type(cert, R.id.et_brand_model, "解放牌CA1160");
        type(cert, R.id.et_engine_no, "E3000321");
        type(cert, R.id.et_qasi_traction_weight, "0.5");
        type(cert, R.id.et_loadweight, "10");
        type(cert, R.id.et_transport_no, "340100300321");
        type(cert, R.id.et_road_transport_business_no, "340100000321");
        pickDate(view(cert, R.id.tv_transport_expire_end), 2);
        // A complete vehicle form starts SubmitSuccessActivity from the certification screen,
        // which next() opens.
        view(cert, R.id.btn_submit).performClick();

        Activity done = next(cert);
        assertEquals(SubmitSuccessActivity.class, done.getClass());
        String shown = texts(done.getWindow().getDecorView());
        // The screen text is passed as the message so a failure shows what was displayed.
        assertTrue(shown, shown.contains("提交成功！") && shown.contains("继续人脸识别"));
    }

    /**
     * Going car, person, car makes the vehicle form load a second time. getMaxValue of 5 means
     * indices 0 to 5, which is six types. Appending the types again would give 11 for twelve
     * entries.
     */
    @Test
    public void vehicleFormShownAgainOffersEachVehicleTypeOnce() {
        Activity home = LoginSteps.loginBySms("13800000001");
        // The account here is already verified, and verify would open the data screen instead, so
        // the intent is built directly.
        Activity cert = open(CertificationActivity.class, new Intent(home, CertificationActivity.class));
        waitFor("the person form", () -> page(cert) instanceof CertificationPersonFragment);
        view(cert, R.id.car_info).performClick();
        waitFor("the vehicle form", () -> page(cert) instanceof CertificationCarFragment);
        view(cert, R.id.person_info).performClick();
        waitFor("the person form again", () -> page(cert) instanceof CertificationPersonFragment);
        view(cert, R.id.car_info).performClick();
        waitFor("the vehicle form again", () -> page(cert) instanceof CertificationCarFragment);
        settle(300);
        view(cert, R.id.tv_vehicletype).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("the six seeded vehicle types", 5,
                find(picker.getWindow().getDecorView(), NumberPicker.class).getMaxValue());
    }

    @Test
    public void trailerWeightTypedIsStillShownAfterTheAppComesBack() {
        Activity home = LoginSteps.loginBySms("13800000001");
        // Built here rather than through open() so the test holds the controller to drive the
        // lifecycle. It therefore destroys the activity itself at the end, because closeOpened
        // only handles controllers that open() recorded.
        ActivityController<CertificationActivity> screen = Robolectric.buildActivity(CertificationActivity.class,
                new Intent(home, CertificationActivity.class)).setup();
        CertificationActivity cert = screen.get();
        waitFor("the person form", () -> page(cert) instanceof CertificationPersonFragment);
        view(cert, R.id.car_info).performClick();
        waitFor("the vehicle form", () -> page(cert) instanceof CertificationCarFragment);
        settle(300);
        // The trailer switch is turned on before the trailer's own weight field is typed into.
        view(cert, R.id.trailer_switch).performClick();
        type(cert, R.id.et_qasi_traction_weight_trailer, "20");

        // the app goes to the background and comes back
        screen.pause().stop();
        // Restart, start and resume is the order Android follows when a stopped activity returns;
        // the field is read only after resume.
        screen.restart().start().resume();
        assertEquals("20", ((EditText) view(cert, R.id.et_qasi_traction_weight_trailer)).getText().toString());
        screen.pause().stop().destroy();
    }

    @Test
    public void personFormRefusesMissingPhotosAndAWrongIdNumber() {
        CertificationActivity cert = openCertification("13900000033");
        // With nothing filled, the first check to fire is the ID card front photo.
        view(cert, R.id.btn_submit).performClick();
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());

        File pic = photo("card.png");
        pickPhoto(view(cert, R.id.iv_id_card_front), pic);
        pickPhoto(view(cert, R.id.iv_id_card_back), pic);
        waitForUploads(page(cert), "driverVerificationParams", "getIdCardFrontPic", "getIdCardBackPic");
        type(cert, R.id.driver_name, "王小明");
        // Differs from ID only in its last character. The expected toast shows the ID number check
        // runs before any check on the licence and qualification photos, which were never
        // uploaded.
        type(cert, R.id.driver_id_num, "340102199003070011");
        view(cert, R.id.btn_submit).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
    }
}
