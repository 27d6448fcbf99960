/*
 * Covers a truck waybill that is already under way. From the waybill detail it reaches the pound
 * note's edit, view and extra-upload screens. From a floating overlay button it reaches in-app
 * navigation. underWay prepares the state through Trip's API: a token, a grab, and a start-off
 * report of 29.6 tonnes. The detail activity stays open while each sub-screen is followed from it
 * and finishes, so one detail serves all three pound steps.
 */
package com.galdelin.hzb.driver.waybill;

import static com.galdelin.hzb.driver.LoginSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerImpl;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.view.PhotoPreviewActivity;
import com.galdelin.hzb.driver.module.waybill.bean.PhotoItemBean;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportActivity;
import com.galdelin.hzb.driver.module.waybill.ui.BoundEditActivity;
import com.galdelin.hzb.driver.module.waybill.ui.BoundViewActivity;
import com.galdelin.hzb.driver.module.waybill.ui.CustomAmapRouteNaviActivity;
import com.galdelin.hzb.driver.module.waybill.ui.RefuelActivity;
import com.galdelin.hzb.driver.module.waybill.ui.UploadBillboardActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Jobs 18 and 19: a waybill under way: its loading pound note, and navigation to the unloading place. */
@Config(qualifiers = "w400dp-h2000dp")
public class UnderWayTest extends Screens {

    /**
     * Returns the number of a waybill in 运输中: grabbed, with its 29.6-tonne start-off reported the
     * way the app sends it.
     */
    private static String underWay() {
        String token = Trip.token(TRUCK);
        String no = Trip.grab(token, "散装水泥", false);
        Trip.report(token, no, 29.6, false, false);
        return no;
    }

    @Test
    public void poundNoteIsEditedViewedAndCompleted() {
        String no = underWay();
        Activity detail = open(waybills(TRUCK), "运输中", "运单号: " + no, R.id.item_waybill);

        // edit: the weight stays within 200 tonnes; a new picture of the slip goes with it
        tap(view(detail, R.id.edit_waybill));
        Activity edit = follow(detail);
        assertEquals(BoundEditActivity.class, edit.getClass());
        // The edit form is prefilled with the 29.6 from the start-off report.
        assertEquals("29.6", text(edit, R.id.net_weight));
        type(edit, R.id.net_weight, "250");
        tap(view(edit, R.id.confirm_modifications));
        // 250 is refused with the tonne-unit toast, the same check as the start-off report.
        assertEquals("当前计量单位为吨", toast());
        type(edit, R.id.net_weight, "29.8");
        addPhoto(edit, R.id.pound_photo_rv);
        tap(view(edit, R.id.confirm_modifications));
        // The edit screen finishing shows that the update was accepted; the toast is read only
        // after that.
        waitFor("the update", edit::isFinishing);
        assertEquals("更新磅单成功", toast());

        // view: the new weight, the original slip and the modified one
        tap(view(detail, R.id.view_list));
        Activity bound = follow(detail);
        assertEquals(BoundViewActivity.class, bound.getClass());
        // The view shows the edited weight, 29.8 with the tonne unit, and it shows both the
        // original slip and the modified one.
        assertEquals("29.8吨", text(bound, R.id.load_weight));
        assertEquals(View.VISIBLE, view(bound, R.id.rl_pound_message_original).getVisibility());
        assertEquals(View.VISIBLE, view(bound, R.id.rl_pound_message_after).getVisibility());
        // tapping the original slip shows the original picture, not the modified one
        RecyclerView original = view(bound, R.id.pound_img_recycler_view_original);
        // The first photo in the original grid is the start-off's pound.jpg; the modified grid
        // holds the photo added in the edit.
        click(original.getChildAt(0).findViewById(R.id.iv_poundphoto));
        Intent preview = shadowOf(bound).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(((PhotoItemBean) preview.getSerializableExtra(PhotoPreviewActivity.EXTRA_PHOTO)).getPath()
                .endsWith("oss/pound.jpg"));

        // upload: at least one more picture
        tap(view(detail, R.id.upload_billboard));
        Activity upload = follow(detail);
        assertEquals(UploadBillboardActivity.class, upload.getClass());
        tap(view(upload, R.id.tv_done));
        assertEquals("请至少上传一张磅单照片", toast());
        // a picture taken away is not sent
        addPhoto(upload, R.id.pound_photo_recycler_view);
        RecyclerView grid = view(upload, R.id.pound_photo_recycler_view);
        // Removing the only added photo leaves the grid with just its add cell.
        tap(grid.getChildAt(0).findViewById(R.id.iv_remove));
        // The toast is reset so that the next toast() reads the new one and not the identical
        // toast shown before.
        ShadowToast.reset();
        tap(view(upload, R.id.tv_done));
        assertEquals("请至少上传一张磅单照片", toast());
        addPhoto(upload, R.id.pound_photo_recycler_view);
        tap(view(upload, R.id.tv_done));
        waitFor("the upload", upload::isFinishing);
        assertEquals("上传磅单成功", toast());
    }

    /** The overlay window the app added (the floating button), or null. */
    private static View floatingButton() {
        // Robolectric keeps every view added to the window manager; the overlay is the one that
        // contains a map view.
        Object wm = RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract((WindowManagerImpl) wm)).getViews()) {
            if (v.findViewById(R.id.mapview) != null) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void floatingButtonOpensNavigationToTheUnloadingPlace() {
        // the platform follows this truck, so the app offers in-app navigation while it carries goods
        reseed(seed -> {
            // Listing the plate 皖B12345 under trackSetting's vehicles is what makes the platform
            // follow this truck.
            JsonArray vehicles = new JsonArray();
            vehicles.add("皖B12345");
            seed.getAsJsonObject("trackSetting").add("vehicles", vehicles);
        });
        String no = underWay();
        // Overlay permission is granted before the list opens, so the app is allowed to add its
        // floating button.
        ShadowSettings.setCanDrawOverlays(true);
        Activity list = waybills(TRUCK);
        // the waybill carries a fuel allowance: 申请加油 opens the oil company's page
        assertEquals(RefuelActivity.class, open(list, "运输中", "运单号: " + no, R.id.refuel_amount_bt).getClass());
        // The button is added after the list is shown, so the lookup is polled until the window
        // manager holds it.
        waitFor("the floating button", () -> floatingButton() != null);

        click(floatingButton());
        // Navigation is followed from the list, the activity that was showing when the overlay was
        // tapped.
        Activity navi = follow(list);
        assertEquals(CustomAmapRouteNaviActivity.class, navi.getClass());
        // refuelling on the way is offered there too
        click(view(navi, R.id.refuel_midway_iv));
        assertEquals(RefuelActivity.class, follow(navi).getClass());
        click(view(navi, R.id.arrive_report_iv));
        Activity arrival = follow(navi);
        assertEquals(ArrivedReportActivity.class, arrival.getClass());
        // The arrival report opened from navigation is for this waybill, whose number appears on
        // it.
        assertNotNull(shown(arrival.getWindow().getDecorView(), no));
    }
}
