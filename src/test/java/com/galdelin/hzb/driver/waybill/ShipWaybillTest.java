/*
 * Exercises a ship driver's waybill under Robolectric on a 360x800 dp screen. Setup goes through
 * Trip's HTTP calls to StubServer: a token, a grab, or eleven grabs. The rest drives the app
 * through the inherited Screens helpers: open a row in a list tab, tap, type, then follow the
 * activity that the tap started. The first test carries one waybill from 待出厂 through 运输中 to 已送达.
 * The second checks that pulling up the list loads a second page.
 */
package com.galdelin.hzb.driver.waybill;

import static com.galdelin.hzb.driver.LoginSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportShipActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ArrivedReportSuccessActivity;
import com.galdelin.hzb.driver.module.waybill.ui.BoundViewActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartOffReportShipActivity;
import com.galdelin.hzb.driver.module.waybill.ui.StartoffReportSuccessActivity;
import com.galdelin.hzb.driver.module.waybill.ui.WaybillDetailShipActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 17: a ship waybill's detail, its start-off report, its arrival report and its pound note. */
@Config(qualifiers = "w360dp-h800dp")
public class ShipWaybillTest extends Screens {

    /** Picks a pound photo and waits until the screen's "processing" dialog closes after the upload. */
    private static void poundPhoto(Activity report, int button) {
        tap(view(report, button));
        pickPhoto(report);
        // Taken right after the pick, so this is the dialog the upload opened; the lambda keeps
        // waiting on this same instance even if another dialog appears later.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor("the pound photo upload", () -> !progress.isShowing());
    }

    @Test
    public void shipStartsOffAndArrives() {
        // The grab over the API creates the waybill before the app loads its list, so the waybill
        // is already in the 待出厂 tab.
        String no = Trip.grab(Trip.token(SHIP), "石子", true);
        Activity list = waybills(SHIP);
        Activity detail = open(list, "待出厂", "石子 | ", R.id.item_waybill); // ship rows show the goods
        assertEquals(WaybillDetailShipActivity.class, detail.getClass());
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains(no) && shown.contains("南京龙潭码头") && shown.contains("宁航货2018"));

        click(onScreen(shown(detail.getWindow().getDecorView(), "发船上报")));
        Activity startOff = follow(detail);
        assertEquals(StartOffReportShipActivity.class, startOff.getClass());
        type(startOff, R.id.et_emptycarweight, "1500");
        click(view(startOff, R.id.tv_done));
        // With a weight typed but no pound photo, the submit is refused by a toast and the report
        // stays open for the photo step.
        assertEquals("请上传磅单照片", toast());
        poundPhoto(startOff, R.id.upload_phone_ll);
        click(view(startOff, R.id.tv_done));
        Activity started = follow(startOff);
        assertEquals(StartoffReportSuccessActivity.class, started.getClass());
        assertEquals("发船上报成功！", text(started, R.id.tv_title));

        // The same list activity is reused: after the start-off the waybill is in the 运输中 tab, and
        // its row button opens the arrival report directly.
        Activity arrival = open(list, "运输中", "石子 | ", R.id.btn_action);
        assertEquals(ArrivedReportShipActivity.class, arrival.getClass());
        type(arrival, R.id.et_emptycarweight, "1496.5");
        poundPhoto(arrival, R.id.iv_upload_poundphoto);
        click(view(arrival, R.id.tv_done));
        assertEquals(ArrivedReportSuccessActivity.class, follow(arrival).getClass());
        // The delivered waybill's detail shows its loading pound note.
        Activity delivered = open(list, "已送达", "石子 | ", R.id.item_waybill);
        // The tap is repeated until an activity is started, because the button does not open the
        // pound note right away.
        waitFor("the pound records", () -> {
            click(view(delivered, R.id.view_list));
            return shadowOf(delivered).peekNextStartedActivity() != null;
        });
        Activity pound = follow(delivered);
        assertEquals(BoundViewActivity.class, pound.getClass());
        // The pound note shows the 1500 typed at start-off, not the arrival's 1496.5, with one
        // decimal and the tonne unit.
        assertEquals("1500.0吨", text(pound, R.id.load_weight));
    }

    /** More waybills than a page holds: pulling up the list adds the next page below the first. */
    @Test
    public void shipWaybillsLoadPageByPage() {
        String token = Trip.token(SHIP);
        String order = Trip.orderNo(token, "石子", true);
        // Eleven grabs of 100 each on the same order make eleven waybills, one more than the ten
        // rows of the first page.
        for (int i = 0; i < 11; i++) {
            Trip.data("bizApi/bizShipOrder/grab", token, "orderNo", order, "grabGoodsWeight", 100);
        }
        View all = tab(waybills(SHIP), "全部", "石子 | ");
        RecyclerView rows = all.findViewById(R.id.common_recycler_view);
        waitFor("the first page", () -> rows.getAdapter().getItemCount() == 10);
        settle(1100); // the driver reads the page before pulling up
        ((SmartRefreshLayout) all.findViewById(R.id.common_layout_smartrefreshlayout)).autoLoadMore();
        // A count of 11 shows that page two was added below the first ten rows rather than
        // replacing them.
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 11);
    }
}
