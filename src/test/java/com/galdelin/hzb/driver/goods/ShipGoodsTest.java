/*
 * Runs the ship user's goods screens from login to a grab: each test logs in anew, reads the home
 * screen's goods list, and changes it only through the filter screen or a grab on the detail
 * screen. The list view taken once from goodsTab is kept and waited on after each confirm, since
 * the new rows come in later. The filter is reopened from tv_more every time, and each confirm
 * replaces what the list showed before.
 */
package com.galdelin.hzb.driver.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterShipActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GrabOrderSuccessActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 11: the ship user's goods list, its filter, the detail and grabbing. */
public class ShipGoodsTest extends GoodsTestBase {

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void filtersAndGrabsShipGoods() {
        Activity home = openHomeTab(SHIP_USER, "货源", "芜湖港三山码头");
        View list = goodsTab(home);
        assertTrue(shows(list, "南京龙潭码头"));
        assertFalse("truck goods stay off the ship list", shows(list, "江城建材鸠江厂"));

        Activity filter = open(home, view(home, R.id.tv_more));
        assertEquals(GoodsSourceFilterShipActivity.class, filter.getClass());
        tap(find(screen(filter), "集装箱船"));
        tap(view(filter, R.id.btn_confirm));
        // The empty view turning up in the list is the sign that the container-ship filter left
        // nothing, so this waits for it rather than for any row to go.
        waitFor("no container-ship goods", () -> list.findViewById(R.id.iv_nodata) != null);
        filter = open(home, view(home, R.id.tv_more));
        // Bulk carriers of 2500 to 3500 tonnes keep the Nanjing goods and leave out the Wuhu ones,
        // which the next two lines check.
        tap(find(screen(filter), "散货船"));
        ((EditText) view(filter, R.id.et_goodsweightbegin)).setText("2500");
        ((EditText) view(filter, R.id.et_goodsweightend)).setText("3500");
        tap(view(filter, R.id.btn_confirm));
        waitForText(list, "南京龙潭码头");
        assertFalse(shows(list, "芜湖港三山码头"));

        Activity detail = open(home, row(list, "南京龙潭码头"));
        EditText weight = view(detail, R.id.et_grabweight);
        // The quantity field opens at 2000; with 500 typed the pay reads 9000.0, which is 18.0 per
        // tonne.
        assertEquals("2000", weight.getText().toString());
        weight.setText("500");
        assertEquals("9000.0元", ((TextView) view(detail, R.id.tv_transportpay)).getText().toString());
        assertTrue("the unloading place is shown", texts(view(detail, R.id.one_load_more_unload_rv)).contains("宁波北仑码头"));
        // A grab opens the success screen and closes the detail; the list row then shows what is
        // left once the 500 just taken is subtracted, 2500.0 tonnes.
        Activity success = open(detail, onScreen(view(detail, R.id.btn_graborder)));
        assertEquals(GrabOrderSuccessActivity.class, success.getClass());
        assertTrue(detail.isFinishing());
        waitForText(list, "剩2500.0吨");
    }

    /** "今天以后" keeps the goods that load from tomorrow on, which "今天" leaves out. */
    @Test
    public void afterTodayListsLaterGoods() {
        Activity home = openHomeTab(SHIP_USER, "货源", "芜湖港三山码头");
        View list = goodsTab(home);
        Activity filter = open(home, view(home, R.id.tv_more));
        tap(view(filter, R.id.tv_time_today));
        tap(view(filter, R.id.btn_confirm));
        // With "今天" the list is empty, so neither of the goods loads today.
        waitFor("nothing loads today", () -> list.findViewById(R.id.iv_nodata) != null);
        filter = open(home, view(home, R.id.tv_more));
        tap(view(filter, R.id.tv_time_aftertoday));
        tap(view(filter, R.id.btn_confirm));
        waitForText(list, "南京龙潭码头");
        assertTrue(shows(list, "芜湖港三山码头"));
    }

    /** An empty quantity stays on the phone; one above what is left is refused by the platform. */
    @Test
    public void quantityRules() {
        Activity home = openHomeTab(SHIP_USER, "货源", "芜湖港三山码头");
        Activity detail = open(home, row(goodsTab(home), "芜湖港三山码头"));
        EditText weight = view(detail, R.id.et_grabweight);
        weight.setText("");
        // An empty quantity is caught on the phone, so its toast is there at once without waiting.
        tap(view(detail, R.id.btn_graborder));
        assertEquals("请输入接单数量", toast());
        weight.setText("2500");
        // 2500 passes the phone and goes to the platform, whose refusal with the 2000.0 left
        // arrives later, hence the wait; the detail stays open.
        tap(view(detail, R.id.btn_graborder));
        waitFor("the refusal", () -> "剩余可抢货量为2000.0吨".equals(toast()));
        assertFalse(detail.isFinishing());

        // Tapping tv_agree unticks the agreement, and with it unticked the grab button is
        // disabled.
        tap(view(detail, R.id.tv_agree));
        assertFalse(view(detail, R.id.btn_graborder).isEnabled());
    }
}
