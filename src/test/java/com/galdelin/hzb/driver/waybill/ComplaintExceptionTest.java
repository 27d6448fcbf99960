package com.galdelin.hzb.driver.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.complaint.ui.ComplaintDetailActivity;
import com.galdelin.hzb.driver.module.complaint.ui.ComplaintFilterActivity;
import com.galdelin.hzb.driver.module.complaint.ui.MyComplaintActivity;
import com.galdelin.hzb.driver.module.exception.ui.MyExceptionActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 21: complaints and transport exceptions reported on a waybill under way, and their lists. */
@Config(qualifiers = "w400dp-h2000dp")
public class ComplaintExceptionTest extends Screens {

    /** Opens the detail of a waybill under way from the list. */
    private static Activity detail(String no) {
        Activity list = waybills(WaybillListTest.TRUCK);
        LoginSteps.click(row(tab(list, "运输中", "运单号: " + no), "运单号: " + no).findViewById(R.id.item_waybill));
        return follow(list);
    }

    /** Fills the report form (type, description) and submits it, checking what it refuses first. */
    private static void report(Activity form, String type, String description) {
        LoginSteps.click(view(form, R.id.btn_submit));
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        LoginSteps.click(view(form, R.id.tv_type));
        LoginSteps.click(row(view(form, R.id.rv_type), type).findViewById(R.id.item_exceptiontype));
        LoginSteps.click(view(form, R.id.btn_submit));
        assertEquals("请填写描述", ShadowToast.getTextOfLatestToast());
        AppTestBase.<EditText>view(form, R.id.et_description).setText(description);
        LoginSteps.click(view(form, R.id.btn_submit));
        waitFor("the report", form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    private static String underWay() {
        String token = Trip.token(WaybillListTest.TRUCK);
        String no = Trip.grab(token, "散装水泥", false);
        Trip.startOff(token, no, 29.6, false);
        return no;
    }

    @Test
    public void complaintIsFiledListedFilteredAndShown() {
        String no = underWay();
        Activity detail = detail(no);
        tap(view(detail, R.id.btn_3));
        report(follow(detail), "破损", "卸货方拒收部分货物");

        MyComplaintActivity.runActivity(detail);
        Activity mine = follow(detail);
        View root = mine.getWindow().getDecorView();
        waitFor("the complaint", () -> shown(root, "卸货方拒收部分货物") != null);

        // only handled ones: none yet; waiting ones: this one
        LoginSteps.click(view(mine, R.id.tv_filter));
        Activity filter = follow(mine);
        assertEquals(ComplaintFilterActivity.class, filter.getClass());
        LoginSteps.click(view(filter, R.id.tv_complaintstatus_dealed));
        LoginSteps.click(view(filter, R.id.ok));
        waitFor("no handled complaint", () -> shown(root, "卸货方拒收部分货物") == null);
        LoginSteps.click(view(mine, R.id.tv_filter));
        filter = follow(mine);
        LoginSteps.click(view(filter, R.id.tv_complaintstatus_waitdeal));
        LoginSteps.click(view(filter, R.id.ok));
        waitFor("the waiting complaint", () -> shown(root, "卸货方拒收部分货物") != null);

        LoginSteps.click(row(root, "卸货方拒收部分货物").findViewById(R.id.item_complaint));
        Activity shownDetail = follow(mine);
        assertEquals(ComplaintDetailActivity.class, shownDetail.getClass());
        waitFor("the complaint's detail", () -> shown(shownDetail.getWindow().getDecorView(), no) != null);
        assertNotNull(shown(shownDetail.getWindow().getDecorView(), "卸货方拒收部分货物"));
    }

    @Test
    public void exceptionIsReportedListedAndRecalled() {
        String no = underWay();
        Activity detail = detail(no);
        tap(view(detail, R.id.btn_2));
        report(follow(detail), "货损", "雨天篷布破损");

        MyExceptionActivity.runActivity(detail);
        Activity mine = follow(detail);
        View root = mine.getWindow().getDecorView();
        waitFor("the exception", () -> shown(root, "雨天篷布破损") != null);
        View item = row(root, "雨天篷布破损");
        LoginSteps.click(shown(item, "撤销"));
        waitFor("the recall", () -> "已撤销".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the recalled exception", () -> shown(root, "撤销") == null);
        assertNull(shown(root, "撤销"));
    }
}
