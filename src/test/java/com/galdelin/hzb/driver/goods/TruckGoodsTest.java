/*
 * Covers how the truck driver narrows the goods list: by load and unload area through the province
 * and city pickers, by the grab and bidding lists' filter screens, and by the one-click search
 * that starts from the phone's position. Every test logs in anew, keeps the list view from
 * goodsTab and waits on it, since new rows come in after each choice. The grab list's filter gives
 * its choice back as an activity result, which the test hands over itself with returnResult; the
 * pickers and the bidding filter change the list without that step.
 */
package com.galdelin.hzb.driver.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceDetailActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFilterActivity;
import com.galdelin.hzb.driver.module.goodssource.ui.PreferredGoodsSourceActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 9: the truck driver finds goods by area and filter, and by the one-click search. */
public class TruckGoodsTest extends GoodsTestBase {

    /**
     * The one-click test gives its position as system properties; clearing them after every test
     * keeps that position from reaching later tests in the same JVM.
     */
    @After
    public void noPosition() {
        System.clearProperty("amap.lat");
        System.clearProperty("amap.lng");
    }

    @Test
    public void findsGoodsByLoadCityAndFilter() {
        Activity home = openHomeTab(TRUCK_DRIVER, "货源", "江城建材鸠江厂");
        View list = goodsTab(home);
        assertTrue(shows(list, "吴中精机虎丘工厂"));
        assertFalse("bidding goods stay off the grab list", shows(list, "淮河能源瑶海储煤场"));

        Activity province = open(home, view(home, R.id.ll_loadgoods_address));
        waitForText(screen(province), "安徽省");
        Activity city = open(province, find(view(province, R.id.recyclerview), "安徽省"));
        // Tapping a city loads what it offers, and the wait for "全市" is needed because that cell
        // comes in later; choosing it closes both pickers at once.
        tap(find(view(city, R.id.recyclerview), "芜湖市"));
        waitForText(screen(city), "全市");
        tap(find(view(city, R.id.recyclerview), "全市"));
        assertTrue(city.isFinishing() && province.isFinishing());
        // The Suzhou goods leaving the list is how the test knows the Wuhu list has replaced the
        // first one.
        waitFor("the Wuhu list", () -> !shows(list, "吴中精机虎丘工厂"));
        assertEquals("芜湖市", ((TextView) view(home, R.id.tv_loadgoods_address)).getText().toString());
        assertTrue(shows(list, "江城建材鸠江厂") && shows(list, "江城建材镜湖库"));
        assertFalse(shows(list, "庐州钢贸蜀山仓"));

        Activity filter = open(home, view(home, R.id.ll_filter));
        ((EditText) view(filter, R.id.et_goods_name)).setText("袋装");
        tap(view(filter, R.id.btn_confirm));
        // Robolectric does not hand a finished screen's result back by itself, so returnResult
        // passes the filter's result to home, matched by the intent that started the filter.
        returnResult(home, filter.getIntent(), filter);
        waitFor("the filtered list", () -> !shows(list, "江城建材鸠江厂"));
        // Of the two Wuhu goods only the bagged one is left; its detail fills in both unloading
        // places after it opens, hence the wait.
        Activity detail = open(home, row(list, "江城建材镜湖库"));
        View places = view(detail, R.id.one_load_more_unload_rv);
        waitFor("both unloading places", () -> texts(places).contains("姑苏建材市场") && texts(places).contains("鄞州建材仓"));
    }

    /** Chosen areas stay in the history grid, whose first cell lifts the area; no match shows the empty row. */
    @Test
    public void historyNoLimitAndEmptyResult() {
        Activity home = openHomeTab(TRUCK_DRIVER, "货源", "江城建材鸠江厂");
        View list = goodsTab(home);
        Activity province = open(home, view(home, R.id.ll_unloadgoods_address));
        waitForText(screen(province), "上海市");
        Activity city = open(province, find(view(province, R.id.recyclerview), "上海市"));
        // Taking all of Shanghai makes the unload area read "上海市" and keeps only the goods that
        // unload there.
        tap(find(view(city, R.id.recyclerview), "全省"));
        waitFor("the Shanghai list", () -> !shows(list, "江城建材鸠江厂"));
        assertEquals("上海市", ((TextView) view(home, R.id.tv_unloadgoods_address)).getText().toString());
        assertTrue(shows(list, "浦东装备园"));

        // Reopening the unload picker shows the history grid holding the area chosen before and
        // "不限"; "不限" closes the picker and brings back the unfiltered list.
        province = open(home, view(home, R.id.ll_unloadgoods_address));
        View history = view(province, R.id.recyclerview_history);
        waitForText(history, "不限");
        assertNotNull(find(history, "上海市"));
        tap(find(history, "不限"));
        assertTrue(province.isFinishing());
        waitForText(list, "江城建材鸠江厂");
        assertEquals("不限", ((TextView) view(home, R.id.tv_unloadgoods_address)).getText().toString());

        Activity filter = open(home, view(home, R.id.ll_filter));
        ((EditText) view(filter, R.id.et_order_no)).setText("DD0000");
        tap(view(filter, R.id.btn_confirm));
        returnResult(home, filter.getIntent(), filter);
        waitFor("the empty list", () -> !shows(list, "江城建材鸠江厂"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_nodata).getVisibility());
    }

    /** The bidding list's filter screen narrows it by weight, length and type, and opens again with that choice. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void weightLengthAndTypeFiltersOfTheBiddingList() {
        Activity home = openHomeTab(TRUCK_DRIVER, "货源", "江城建材鸠江厂");
        tap(view(home, R.id.tv_bidding));
        View list = goodsTab(home);
        waitForText(list, "淮河能源瑶海储煤场");

        Activity filter = open(home, view(home, R.id.ll_filter));
        assertEquals(GoodsSourceFilterActivity.class, filter.getClass());
        // The 0 to 30 tonne range leaves the coal out, while the 60 range further down keeps it.
        tap(view(filter, R.id.tv_weightrange_0_30));
        tap(view(filter, R.id.btn_confirm));
        assertTrue(filter.isFinishing());
        waitFor("the empty list", () -> !shows(list, "淮河能源瑶海储煤场"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_nodata).getVisibility());

        filter = open(home, view(home, R.id.ll_filter));
        TextView upTo30 = view(filter, R.id.tv_weightrange_0_30);
        // The reopened filter marks the chosen range by its text color; tapping the 60 range then
        // takes its place, as the coal coming back shows.
        assertEquals("the chosen range is shown", filter.getColor(R.color.color_9A1F2B), upTo30.getCurrentTextColor());
        tap(view(filter, R.id.tv_weightrange_60));
        tap(view(filter, R.id.btn_confirm));
        waitForText(list, "淮河能源瑶海储煤场");

        filterByChip(home, "9.6"); // the coal wants a 13 m 重型半挂牵引车
        // As with the weight range, the empty view turning up marks a chip that leaves nothing.
        waitFor("no 9.6 m goods", () -> list.findViewById(R.id.iv_nodata) != null);
        filterByChip(home, "13");
        waitForText(list, "淮河能源瑶海储煤场");
        filterByChip(home, "重型货车");
        waitFor("no heavy-truck goods", () -> list.findViewById(R.id.iv_nodata) != null);
    }

    /** The bidding list's "今天以后" keeps the coal that loads in three days, which "今天" leaves out. */
    @Test
    public void afterTodayFilterOfTheBiddingList() {
        Activity home = openHomeTab(TRUCK_DRIVER, "货源", "江城建材鸠江厂");
        tap(view(home, R.id.tv_bidding));
        View list = goodsTab(home);
        waitForText(list, "淮河能源瑶海储煤场");
        filterByChip(home, "今天");
        waitFor("nothing loads today", () -> !shows(list, "淮河能源瑶海储煤场"));
        filterByChip(home, "今天以后");
        waitForText(list, "淮河能源瑶海储煤场");
    }

    /** Opens the bidding list's filter, taps the chip of that label and confirms. */
    private static void filterByChip(Activity home, String label) {
        Activity filter = open(home, view(home, R.id.ll_filter));
        // find searches the whole filter window depth first and returns the first shown view with
        // that exact text, so a label that appears twice taps the first.
        tap(find(screen(filter), label));
        tap(view(filter, R.id.btn_confirm));
    }

    @Test
    public void oneClickSearchOffersTheNearestGoods() {
        System.setProperty("amap.lat", "31.38");
        System.setProperty("amap.lng", "118.42");
        // The position, the location permissions and the enabled GPS provider are all put in place
        // before the home screen opens, so they are there when the one-click search asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity home = openHomeTab(TRUCK_DRIVER, "货源", "江城建材鸠江厂");

        Activity search = open(home, view(home, R.id.one_click_search));
        assertEquals(PreferredGoodsSourceActivity.class, search.getClass());
        // Four goods match around that position; the next button steps to the second, whose detail
        // opens from immediate_order and closes the search screen.
        waitForText(screen(search), "共匹配4个,");
        tap(view(search, R.id.switch_to_next_order));
        waitForText(screen(search), "当前第2个");
        Activity detail = open(search, view(search, R.id.immediate_order));
        assertEquals(GoodsSourceDetailActivity.class, detail.getClass());
        assertEquals("江城建材镜湖库", ((TextView) view(detail, R.id.consigner_tv)).getText().toString());
        assertTrue(search.isFinishing());
    }
}
