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

/** Job 11: the ship user's goods list, its filter, the detail and grabbing. */
public class ShipGoodsTest extends GoodsTestBase {

    @Test
    public void filtersAndGrabsShipGoods() {
        Activity home = openHomeTab(SHIP_USER, "货源", "芜湖港三山码头");
        View list = goodsTab(home);
        assertTrue(shows(list, "南京龙潭码头"));
        assertFalse("truck goods stay off the ship list", shows(list, "江城建材鸠江厂"));

        Activity filter = open(home, view(home, R.id.tv_more));
        assertEquals(GoodsSourceFilterShipActivity.class, filter.getClass());
        ((EditText) view(filter, R.id.et_goodsweightbegin)).setText("2500");
        ((EditText) view(filter, R.id.et_goodsweightend)).setText("3500");
        tap(view(filter, R.id.btn_confirm));
        waitFor("the filtered list", () -> !shows(list, "芜湖港三山码头"));
        assertTrue(shows(list, "南京龙潭码头"));

        Activity detail = open(home, row(list, "南京龙潭码头"));
        EditText weight = view(detail, R.id.et_grabweight);
        assertEquals("2000", weight.getText().toString());
        weight.setText("500");
        assertEquals("9000.0元", ((TextView) view(detail, R.id.tv_transportpay)).getText().toString());
        Activity success = open(detail, view(detail, R.id.btn_graborder));
        assertEquals(GrabOrderSuccessActivity.class, success.getClass());
        assertTrue(detail.isFinishing());
        waitForText(list, "剩2500.0吨");
    }

    /** An empty quantity stays on the phone; one above what is left is refused by the platform. */
    @Test
    public void quantityRules() {
        Activity home = openHomeTab(SHIP_USER, "货源", "芜湖港三山码头");
        Activity detail = open(home, row(goodsTab(home), "芜湖港三山码头"));
        EditText weight = view(detail, R.id.et_grabweight);
        weight.setText("");
        tap(view(detail, R.id.btn_graborder));
        assertEquals("请输入接单数量", toast());
        weight.setText("2500");
        tap(view(detail, R.id.btn_graborder));
        waitFor("the refusal", () -> "剩余可抢货量为2000.0吨".equals(toast()));
        assertFalse(detail.isFinishing());

        tap(view(detail, R.id.tv_agree));
        assertFalse(view(detail, R.id.btn_graborder).isEnabled());
    }
}
