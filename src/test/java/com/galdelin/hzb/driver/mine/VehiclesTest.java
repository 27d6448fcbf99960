/*
 * Covers the driver's vehicle list, a truck's details and its photo preview, and adding a tractor
 * and then its trailer. The add test first submits an empty licence form to see the first check
 * fail. addVehicle then fills the licence, road transport and ownership screens in order, each
 * submit opening the next, and returns the success screen. A reopened list offers add_trailer on
 * the new tractor. Adding the trailer through it runs the same three screens, after which no row
 * on the list offers add_trailer.
 */
package com.galdelin.hzb.driver.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.mine.ui.CarAscriptionEditActivity;
import com.galdelin.hzb.driver.module.mine.ui.CarDriveLicenseEditActivity;
import com.galdelin.hzb.driver.module.mine.ui.CarDriveLicenseFragment;
import com.galdelin.hzb.driver.module.mine.ui.CarInfoDetailActivity;
import com.galdelin.hzb.driver.module.mine.ui.CarListActivity;
import com.galdelin.hzb.driver.module.mine.ui.CarTransportCertificateEditActivity;
import com.galdelin.hzb.driver.module.mine.ui.SubmitSuccessActivity;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 34 (and the photo preview of job 45): the driver's vehicles, their details and photos. */
public class VehiclesTest extends MineTestBase {

    @Test
    public void driverOpensHisTruckAndItsLicencePhoto() {
        // This user already has a truck whose licence photo path ends in vl-main.jpg.
        Activity home = LoginSteps.loginBySms("13800000001");
        mineTab(home).findViewById(R.id.car_bind).performClick();
        Activity list = next(home);
        assertEquals(CarListActivity.class, list.getClass());
        waitFor("the truck", () -> texts(list.getWindow().getDecorView()).contains("皖B12345"));
        clickRow(view(list, R.id.recyclerview), "皖B12345", R.id.item_car);

        Activity detail = next(list);
        assertEquals(CarInfoDetailActivity.class, detail.getClass());
        waitFor("the licence", () -> texts(detail.getWindow().getDecorView()).contains("车牌号:"));
        // The licence rows live in the CarDriveLicenseFragment, found among the activity's
        // fragments; if no such fragment exists, rows stays null when passed to clickRow.
        RecyclerView rows = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) detail)
                .getSupportFragmentManager().getFragments()) {
            if (f instanceof CarDriveLicenseFragment) {
                rows = f.getView().findViewById(R.id.common_recycler_view);
            }
        }
        // The iv_left view in the licence-photo row opens the preview.
        clickRow(rows, "行驶证照片:", R.id.iv_left);
        Activity photo = next(detail);
        assertEquals(PhotoPreviewActivity.class, photo.getClass());
        // The preview receives its photo in the intent's EXTRA_PHOTO, so the path is checked
        // there.
        PhotoItemBean shown = (PhotoItemBean) photo.getIntent().getSerializableExtra(PhotoPreviewActivity.EXTRA_PHOTO);
        assertTrue(shown.getPath(), shown.getPath().endsWith("vl-main.jpg"));
        // The preview shows one page in a RecyclerView, and a tap on that page closes the screen.
        RecyclerView pages = find(photo.getWindow().getDecorView(), RecyclerView.class);
        waitFor("the photo", () -> pages.getChildCount() == 1);
        pages.getChildAt(0).performClick();
        assertTrue("a tap closes the photo", photo.isFinishing());
    }

    @Test
    public void newDriverAddsATractorAndItsTrailerThroughLicenceTransportAndOwnership() {
        Activity home = LoginSteps.loginBySms("13900000034");
        mineTab(home).findViewById(R.id.car_bind).performClick();
        Activity list = next(home);
        settle(1000);
        view(list, R.id.btn_addcar).performClick();
        Activity licence = next(list);
        assertEquals(CarDriveLicenseEditActivity.class, licence.getClass());
        view(licence, R.id.btn_submit).performClick();
        assertEquals("行驶证正页不能为空", ShadowToast.getTextOfLatestToast());
        // Category option 0 is picked here and not in addVehicle, because only this first form has
        // the category row.
        pickOption(view(licence, R.id.tv_vehicle_category), 0);
        // Type option 3 is the heavy tractor, and the success screen then offers to go on and add
        // a trailer.
        Activity done = addVehicle(licence, "皖A7M234", 3); // 重型牵引车
        assertTrue(texts(done.getWindow().getDecorView()).contains("继续添加挂车"));

        Activity again = open(CarListActivity.class, new Intent(home, CarListActivity.class));
        // add_trailer must show on the tractor's row, and it is clicked in that row below.
        waitFor("the new tractor wanting a trailer", () -> texts(again.getWindow().getDecorView()).contains("皖A7M234")
                && view(again, R.id.add_trailer).getVisibility() == View.VISIBLE);
        clickRow(view(again, R.id.recyclerview), "皖A7M234", R.id.add_trailer);
        addVehicle(next(again), "皖A7M23挂", 5); // 重型普通半挂车, in the trailer form without the category row
        Activity both = open(CarListActivity.class, new Intent(home, CarListActivity.class));
        waitFor("the new trailer", () -> texts(both.getWindow().getDecorView()).contains("皖A7M23挂"));
        RecyclerView rows = view(both, R.id.recyclerview);
        // Every row on screen is checked: with the trailer added, none of them shows add_trailer.
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals("the tractor has its trailer", View.GONE, rows.getChildAt(i).findViewById(R.id.add_trailer).getVisibility());
        }
    }

    /** Fills the licence, transport and ownership forms of a new vehicle and returns the screen it ends on. */
    private Activity addVehicle(Activity licence, String plate, int type) {
        // One picture serves every photo slot in all three forms.
        File pic = photo("licence.png");
        pickPhoto(view(licence, R.id.iv_vehicle_license_front), pic);
        pickPhoto(view(licence, R.id.iv_vehicle_license_back), pic);
        // Waits for both licence sides to upload before the fields are filled, as the transport
        // form does below too.
        waitForUploads(licence, "mData", "getVehicleLicenseMainPic", "getVehicleLicenseSidePic");
        type(licence, R.id.et_vehicleno, plate);
        // The option index comes from the caller: 3 for the tractor and 5 for the trailer.
        pickOption(view(licence, R.id.tv_vehicletype), type);
        type(licence, R.id.et_vehicleowner, "赵四");
        type(licence, R.id.et_vehiclevin, "LFV3A23C0K3000234");
        type(licence, R.id.et_brand_model, "东风牌DFH1180");
        type(licence, R.id.et_org, "合肥市公安局交通警察支队");
        // The register and issue dates take offset -2 and the expiry takes 3, so the expiry falls
        // after the issue date.
        pickDate(view(licence, R.id.tv_registertime), -2);
        pickDate(view(licence, R.id.tv_issuetime), -2);
        pickDate(view(licence, R.id.tv_expire_time_title), 3);
        type(licence, R.id.et_vehicleweight, "9");
        type(licence, R.id.et_engine_no, "E7000234");
        type(licence, R.id.et_vehiclelength, "9600");
        type(licence, R.id.et_vehiclewidth, "2500");
        type(licence, R.id.et_vehicleheight, "3400");
        pickOption(view(licence, R.id.tv_energytype), 0);
        pickOption(view(licence, R.id.tv_vehiclecolor), 1);
        pickOption(view(licence, R.id.tv_vehicletotallength), 2);
        view(licence, R.id.btn_submit).performClick();

        Activity transport = next(licence);
        assertEquals(CarTransportCertificateEditActivity.class, transport.getClass());
        pickPhoto(view(transport, R.id.iv_transport_front), pic);
        pickPhoto(view(transport, R.id.iv_transport_expire), pic);
        waitForUploads(transport, "mData", "getRoadTransportPic", "getRoadTransportCopyPic");
        type(transport, R.id.et_transport_no, "340100700234");
        type(transport, R.id.et_road_transport_business_no, "340100000234");
        pickDate(view(transport, R.id.tv_transport_expire_end), 2);
        view(transport, R.id.btn_submit).performClick();

        Activity ownership = next(transport);
        assertEquals(CarAscriptionEditActivity.class, ownership.getClass());
        // A seven-digit number must be rejected with the correct-phone-number toast before the
        // full eleven digits are typed.
        type(ownership, R.id.et_owner_phone, "1390000");
        view(ownership, R.id.btn_submit).performClick();
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        type(ownership, R.id.et_owner_phone, "13900000134");
        view(ownership, R.id.btn_submit).performClick();
        // The ownership submit ends the chain on the success screen, which is returned for the
        // caller to check.
        Activity done = next(ownership);
        assertEquals(SubmitSuccessActivity.class, done.getClass());
        return done;
    }
}
