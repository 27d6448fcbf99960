package com.galdelin.hzb.driver.waybill;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.ui.DriverEvaluateActivity;
import com.galdelin.hzb.driver.module.mine.ui.EvaluateActivity;
import com.galdelin.hzb.driver.module.waybill.ui.ViewEvaluateActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 20: the driver rates the shipper of a delivered waybill, and sees the shipper's rating. */
@Config(qualifiers = "w400dp-h2000dp")
public class EvaluationTest extends Screens {

    private static String delivered(String token) {
        String no = Trip.grab(token, "散装水泥", false);
        Trip.startOff(token, no, 29.6, false);
        Trip.arrive(token, no, 29.5, false);
        return no;
    }

    @Test
    public void driverRatesTheShipperAndWithdrawsTheRating() {
        String no = delivered(Trip.token(WaybillListTest.TRUCK));
        phone();
        Activity home = LoginSteps.loginBySms(WaybillListTest.TRUCK);
        EvaluateActivity.Companion.runActivity(home);
        Activity list = follow(home);
        View root = list.getWindow().getDecorView();
        waitFor("the waybill to rate", () -> shown(root, no) != null);
        LoginSteps.click(shown(row(root, no), "评价"));
        Activity rate = follow(list);
        assertEquals(DriverEvaluateActivity.class, rate.getClass());
        AppTestBase.<RatingBar>view(rate, R.id.transport_safety_rb).setRating(3);
        AppTestBase.<EditText>view(rate, R.id.evaluate_desc).setText("装货排队较久");
        assertEquals("4.6", AppTestBase.<TextView>view(rate, R.id.totalScore).getText().toString());
        tap(view(rate, R.id.tv_done));
        waitFor("the rating", rate::isFinishing);
        assertEquals("提交评价成功", ShadowToast.getTextOfLatestToast());

        LoginSteps.click(view(list, R.id.evaluated));
        waitFor("the rated waybill", () -> shown(root, "查看评价") != null);
        LoginSteps.click(shown(row(root, no), "查看评价"));
        Activity rated = follow(list);
        waitFor("the rating shown", () -> "装货排队较久".contentEquals(
                AppTestBase.<EditText>view(rated, R.id.evaluate_desc).getText()));
        assertEquals(3f, AppTestBase.<RatingBar>view(rated, R.id.transport_safety_rb).getRating(), 0);
        tap(view(rated, R.id.tv_done));
        waitFor("the withdrawal", rated::isFinishing);
        assertEquals("撤回评价成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedWaybillShowsTheShippersRating() {
        String token = Trip.token(WaybillListTest.TRUCK);
        String no = delivered(token);
        Trip.signOff(token, no);
        Activity list = waybills(WaybillListTest.TRUCK);
        View signed = tab(list, "已签收", "运单号: " + no);
        LoginSteps.click(shown(row(signed, "运单号: " + no), "查看评价"));
        Activity view = follow(list);
        assertEquals(ViewEvaluateActivity.class, view.getClass());
        waitFor("the shipper's rating", () -> "按时送达".contentEquals(
                AppTestBase.<TextView>view(view, R.id.evaluate_desc).getText()));
        assertEquals("4.3", AppTestBase.<TextView>view(view, R.id.totalScore).getText().toString());
    }
}
