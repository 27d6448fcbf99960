/*
 * Tests the feedback flows around a waybill: the driver rates the shipper and withdraws the
 * rating, the shipper's rating is shown on a signed waybill, and complaints and transport
 * exceptions are filed from a waybill in transit and checked in their own lists. Waybills are made
 * on the backend through Trip with the truck driver's token before the screens are opened. The
 * shared report helper checks what a form refuses before it submits.
 */
package com.galdelin.hzb.driver.waybill;

import static com.galdelin.hzb.driver.LoginSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.complaint.ui.ComplaintDetailActivity;
import com.galdelin.hzb.driver.module.complaint.ui.MyComplaintActivity;
import com.galdelin.hzb.driver.module.exception.ui.MyExceptionActivity;
import com.galdelin.hzb.driver.module.mine.ui.DriverEvaluateActivity;
import com.galdelin.hzb.driver.module.mine.ui.EvaluateActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ViewEvaluateActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Jobs 20 and 21: ratings after delivery; complaints and transport exceptions on the way. */
@Config(qualifiers = "w400dp-h2000dp")
public class FeedbackTest extends Screens {

    /**
     * It always reports 29.6 first, and adds a second report of 29.5 only when a delivered waybill
     * is asked for.
     */
    private static String waybill(String token, boolean delivered) {
        String no = Trip.grab(token, "散装水泥", false);
        Trip.report(token, no, 29.6, false, false);
        if (delivered) {
            Trip.report(token, no, 29.5, true, false);
        }
        return no;
    }

    @Test
    public void driverRatesTheShipperAndWithdrawsTheRating() {
        String no = waybill(Trip.token(TRUCK), true);
        phone();
        Activity home = LoginSteps.loginBySms(TRUCK);
        EvaluateActivity.Companion.runActivity(home);
        Activity list = follow(home);
        View root = list.getWindow().getDecorView();
        // The list loads asynchronously, so the test waits for the waybill's row before tapping.
        waitFor("the waybill to rate", () -> shown(root, no) != null);
        click(row(root, no).findViewById(R.id.view_comments));
        Activity rate = follow(list);
        assertEquals(DriverEvaluateActivity.class, rate.getClass());
        Screens.<RatingBar>view(rate, R.id.transport_safety_rb).setRating(3);
        type(rate, R.id.evaluate_desc, "装货排队较久");
        assertEquals("4.6", text(rate, R.id.totalScore));
        tap(view(rate, R.id.tv_done));
        waitFor("the rating", rate::isFinishing);
        assertEquals("提交评价成功", toast());

        // The evaluated tab must show the row's 查看评价 text before the rating is reopened.
        click(view(list, R.id.evaluated));
        waitFor("the rated waybill", () -> shown(root, "查看评价") != null);
        click(row(root, no).findViewById(R.id.view_comments));
        Activity rated = follow(list);
        waitFor("the rating shown", () -> "装货排队较久".equals(text(rated, R.id.evaluate_desc)));
        assertEquals(3f, Screens.<RatingBar>view(rated, R.id.transport_safety_rb).getRating(), 0);
        assertEquals("4.6", text(rated, R.id.totalScore));
        // On an existing rating, the done button withdraws it rather than submitting.
        tap(view(rated, R.id.tv_done));
        waitFor("the withdrawal", rated::isFinishing);
        assertEquals("撤回评价成功", toast());
    }

    @Test
    public void signedWaybillShowsTheShippersRating() {
        String token = Trip.token(TRUCK);
        String no = waybill(token, true);
        Trip.signOff(token, no);
        Activity view = open(waybills(TRUCK), "已签收", "运单号: " + no, R.id.view_comments);
        assertEquals(ViewEvaluateActivity.class, view.getClass());
        // the platform rated the delivery: on time, 0.1 t short, no signed receipt
        waitFor("the shipper's rating", () -> "按时送达".equals(text(view, R.id.evaluate_desc)));
        assertEquals("4.3", text(view, R.id.totalScore));
    }

    /** Fills a report form (type, description), checking what it refuses first, and submits it. */
    private static void report(Activity form, String type, String description) {
        // The order matters: the type is checked before the description, so each refusal is seen
        // alone.
        click(view(form, R.id.btn_submit));
        assertEquals("请选择类型", toast());
        click(view(form, R.id.tv_type));
        click(row(view(form, R.id.rv_type), type).findViewById(R.id.item_exceptiontype));
        click(view(form, R.id.btn_submit));
        assertEquals("请填写描述", toast());
        type(form, R.id.et_description, description);
        click(view(form, R.id.btn_submit));
        waitFor("the report", form::isFinishing);
        assertEquals("提交成功", toast());
    }

    @Test
    public void complaintIsFiledListedFilteredAndShown() {
        String no = waybill(Trip.token(TRUCK), false);
        Activity detail = open(waybills(TRUCK), "运输中", "运单号: " + no, R.id.item_waybill);
        tap(view(detail, R.id.btn_3));
        report(follow(detail), "破损", "卸货方拒收部分货物");

        MyComplaintActivity.runActivity(detail);
        Activity mine = follow(detail);
        View root = mine.getWindow().getDecorView();
        waitFor("the complaint", () -> shown(root, "卸货方拒收部分货物") != null);
        // The filter is set to handled first and then to waiting, so the complaint disappears and
        // then reappears, and the list ends filtered to show it for the tap below.
        for (int status : new int[] {R.id.tv_complaintstatus_dealed, R.id.tv_complaintstatus_waitdeal}) {
            click(view(mine, R.id.tv_filter));
            Activity filter = follow(mine);
            click(view(filter, status));
            click(view(filter, R.id.ok));
            boolean waiting = status == R.id.tv_complaintstatus_waitdeal; // not handled yet
            waitFor("the filtered list", () -> (shown(root, "卸货方拒收部分货物") != null) == waiting);
        }
        click(row(root, "卸货方拒收部分货物").findViewById(R.id.item_complaint));
        Activity complaint = follow(mine);
        assertEquals(ComplaintDetailActivity.class, complaint.getClass());
        waitFor("the complaint's detail", () -> shown(complaint.getWindow().getDecorView(), no) != null);
        assertNotNull(shown(complaint.getWindow().getDecorView(), "卸货方拒收部分货物"));
    }

    @Test
    public void exceptionIsReportedListedAndRecalled() {
        String no = waybill(Trip.token(TRUCK), false);
        Activity detail = open(waybills(TRUCK), "运输中", "运单号: " + no, R.id.item_waybill);
        // On the waybill detail, btn_2 opens the exception form, while the complaint test uses
        // btn_3.
        tap(view(detail, R.id.btn_2));
        report(follow(detail), "货损", "雨天篷布破损");

        MyExceptionActivity.runActivity(detail);
        Activity mine = follow(detail);
        View root = mine.getWindow().getDecorView();
        waitFor("the exception", () -> shown(root, "雨天篷布破损") != null);
        // The recall button is looked up inside the reported exception's row.
        click(shown(row(root, "雨天篷布破损"), "撤销"));
        waitFor("the recalled exception", () -> "已撤销".equals(toast()) && shown(root, "撤销") == null);
    }
}
