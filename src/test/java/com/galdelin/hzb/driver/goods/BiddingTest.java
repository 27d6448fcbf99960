package com.galdelin.hzb.driver.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.bidding.ui.BiddingSuccessActivity;
import com.galdelin.hzb.driver.module.bidding.ui.BidingDetailActivity;
import com.galdelin.hzb.driver.module.bidding.ui.MyBiddingActivity;
import com.galdelin.hzb.driver.module.bidding.ui.OrderBiddingActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;

/** Job 12: offering a price on bidding goods, the bidding detail and the driver's bids. */
public class BiddingTest extends GoodsTestBase {
    /**
     * Consigner of the seeded bidding goods; rows are found by this text, and the last test copies
     * its seed entry.
     */
    private static final String COAL_YARD = "淮河能源瑶海储煤场";

    @Test
    public void offersAPriceAndFindsItInMyBids() {
        Activity home = openHomeTab(TRUCK_DRIVER, "货源", "江城建材鸠江厂");
        tap(view(home, R.id.tv_bidding));
        View list = goodsTab(home);
        waitForText(list, COAL_YARD);
        // The bidding filter hides the ordinary goods whose consigner the home tab waited for.
        assertFalse("only bidding goods are listed", shows(list, "江城建材鸠江厂"));
        // The seeded bidding closes in 48 hours: its clock shows 47 hours and some minutes.
        TextView hours = ((View) find(list, COAL_YARD).getParent()).findViewById(R.id.hour);
        waitFor("the hours left", () -> "47".contentEquals(hours.getText()));

        Activity detail = open(home, find(list, COAL_YARD));
        assertEquals(BidingDetailActivity.class, detail.getClass());
        Activity offer = open(detail, view(detail, R.id.btn_graborder));
        ((EditText) view(offer, R.id.offer_num)).setText("50");
        // The total is price times the goods' quantity: 50 gives 25000.0 here and .5 gives 250.0
        // in the next test, a factor of 500 both times.
        assertEquals("25000.0", ((TextView) view(offer, R.id.tv_total_fee)).getText().toString());
        Activity success = open(offer, view(offer, R.id.tv_done));
        assertEquals(BiddingSuccessActivity.class, success.getClass());
        // The success screen's button leads to a detail that shows the offered price per ton.
        Activity offered = open(success, view(success, R.id.btn_goto_detail));
        waitForText(screen(offered), "50.0元/吨");

        selectTab(view(home, R.id.tab_home), "我的");
        Activity mine = open(home, view(home, R.id.waybill_list));
        assertEquals(MyBiddingActivity.class, mine.getClass());
        // Selecting another tab first makes the bidding tab a new selection, so TabLayout reports
        // it as selected rather than reselected.
        selectTab(view(mine, R.id.tablayout), "待开标");
        selectTab(view(mine, R.id.tablayout), "竞价中");
        waitForText(screen(mine), COAL_YARD);
    }

    /** A price begun with its decimal point is no offer yet; the total follows once it is one. */
    @Test
    public void offerBegunWithADecimalPoint() {
        Activity home = openHomeTab(TRUCK_DRIVER, "货源", "江城建材鸠江厂");
        tap(view(home, R.id.tv_bidding));
        View list = goodsTab(home);
        waitForText(list, COAL_YARD);
        // Here the list's bid text opens the offer screen directly, without going through the
        // detail.
        Activity offer = open(home, find(list, "竞价"));
        EditText price = view(offer, R.id.offer_num);
        price.setText(".");
        tap(view(offer, R.id.tv_done));
        // A lone decimal point counts as an empty price: it gets the same message as no price at
        // all, and the screen stays open.
        assertEquals("报价金额或订单号为空", toast());
        assertFalse(offer.isFinishing());
        price.setText(".5");
        assertEquals("250.0", ((TextView) view(offer, R.id.tv_total_fee)).getText().toString());
    }

    /** An empty offer stays on the phone; the platform takes offers only from certified drivers. */
    @Test
    public void emptyAndRefusedOffers() {
        Activity home = openHomeTab("13900000009", "货源", "江城建材鸠江厂");
        tap(view(home, R.id.tv_bidding));
        View list = goodsTab(home);
        waitForText(list, COAL_YARD);
        Activity offer = open(home, find(list, "竞价"));
        assertEquals(OrderBiddingActivity.class, offer.getClass());
        tap(view(offer, R.id.tv_done));
        assertEquals("报价金额或订单号为空", toast());
        ((EditText) view(offer, R.id.offer_num)).setText("50");
        tap(view(offer, R.id.tv_done));
        waitFor("the refusal", () -> "请先完成实名认证".equals(toast()));
        assertFalse(offer.isFinishing());
        // The refused offer starts no success screen.
        assertNull(shadowOf(offer).getNextStartedActivity());
    }

    /** A bidding that closes while the list is shown leaves the other goods' bidding open. */
    @Test
    public void anotherGoodsClosingLeavesThisBiddingOpen() {
        // A second coal yard whose bidding closes in half an hour.
        reseed(seed -> {
            JsonArray goods = seed.getAsJsonArray("goods");
            JsonObject soon = null;
            for (JsonElement g : goods) {
                if (COAL_YARD.equals(g.getAsJsonObject().get("consigner").getAsString())) {
                    // A deep copy, so the new entry keeps every other field while the original
                    // stays untouched; the seed must hold the coal yard, or soon stays null and
                    // the next line throws.
                    soon = g.getAsJsonObject().deepCopy();
                }
            }
            soon.addProperty("consigner", "淮河能源庐阳储煤场");
            soon.addProperty("biddingHours", 0.5);
            goods.add(soon);
        });

        Activity home = openHomeTab(TRUCK_DRIVER, "货源", "江城建材鸠江厂");
        tap(view(home, R.id.tv_bidding));
        View list = goodsTab(home);
        waitForText(list, "淮河能源庐阳储煤场");
        waitForText(list, COAL_YARD);
        // Advances the main looper's clock 31 minutes, one minute past the new bidding's closing,
        // so its countdown runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertEquals(View.GONE, ((View) find(list, "淮河能源庐阳储煤场").getParent()).findViewById(R.id.time_ll).getVisibility());

        Activity detail = open(home, find(list, COAL_YARD));
        // The coal yard's own bidding still opens the offer screen after the other bidding has
        // closed.
        assertEquals(OrderBiddingActivity.class, open(detail, view(detail, R.id.btn_graborder)).getClass());
    }
}
