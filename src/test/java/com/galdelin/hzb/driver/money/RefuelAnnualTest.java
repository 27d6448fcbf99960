/*
 * Checks two screens reached from the mine page against a stub backend, with a seed that adds one
 * bill for another driver. A refuel posted on the platform side shows up in the refuel records
 * once that screen is reopened. The annual account banner loads a page that counts only this
 * driver's bill. Both tests use MoneyScreens helpers for navigation and waiting and Platform calls
 * for backend actions.
 */
package com.galdelin.hzb.driver.money;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.mine.ui.AnnualAccountActivity;
import com.galdelin.hzb.driver.module.mine.ui.RefuelRecordActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;

import stubserver.StubServer;

/** Job 31: refuels made at the oil company on a waybill's fuel money are listed; a banner opens the annual account. */
public class RefuelAnnualTest extends MoneyScreens {

    /** Another driver also has a bill this year. */
    @Before
    @Override
    public void freshBackend() throws Exception {
        // The altered seed goes to a temporary file, so the shared seed.json stays unchanged for
        // other tests.
        Path seed = Files.createTempFile("seed", ".json");
        // The regex allows any whitespace before the bills array's opening bracket and puts the
        // new bill first, followed by a comma, so the seeded bills stay in place; if no bills key
        // matches, the seed is copied unchanged.
        Files.writeString(seed, Files.readString(Paths.get("stubs/server/seed.json")).replaceFirst("\"bills\"\\s*:\\s*\\[",
                "\"bills\": [{\"mobile\": \"13800000002\", \"totalAmount\": 60000, \"createTime\": \"@days+0\"},"));
        System.setProperty("stub.seed", seed.toString());
        // The property is set only around the call to super.freshBackend, and the finally block
        // clears it and deletes the file even when that call fails.
        try {
            super.freshBackend();
        } finally {
            System.clearProperty("stub.seed");
            Files.delete(seed);
        }
    }

    @Test
    public void refuelOnTheWayIsListedAfterTheEmptyState() {
        Activity home = minePage();
        tapMineRow(home, 18);
        RefuelRecordActivity records = next(RefuelRecordActivity.class);
        RecyclerView list = view(records, R.id.recyclerview);
        // Before any refuel, the list holds exactly one row, the no-data view.
        waitFor("the empty state", () -> list.getAdapter().getItemCount() == 1 && row(list, 0).findViewById(R.id.iv_nodata) != null);

        String waybill = Platform.grab("散装水泥");
        Platform.report(waybill, 2, 30);
        // The oil company's page records the refuel against the waybill's fuel money.
        String page = Platform.post("page/refuel?waybillNo=" + waybill, "station=中石化芜湖站&oil=0号柴油&liters=40&price=7.5")
                .get("text").getAsString();
        assertTrue(page, page.contains("加油成功"));

        // The screen is opened again because the first list was loaded before the refuel existed.
        tapMineRow(home, 18);
        Activity again = next(RefuelRecordActivity.class);
        RecyclerView listed = view(again, R.id.recyclerview);
        waitText(listed, waybill);
        String shown = texts(listed);
        // The amount 300 comes from 40 liters at 7.5 each.
        assertTrue(shown, shown.contains("中石化芜湖站") && shown.contains("0号柴油") && shown.contains("300"));
    }

    @Test
    public void annualAccountBannerOpensItsPage() {
        Activity home = LoginSteps.loginBySms(DRIVER);
        ViewPager2 banners = view(home, R.id.banner_vp);
        // The banner at index 3 can be picked only after all five banners have loaded.
        waitFor("the banners", () -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 5);
        banners.setCurrentItem(3, false);
        // Child 0 of a ViewPager2 is its internal RecyclerView, so row 3 is the current banner's
        // page.
        tap(row((RecyclerView) banners.getChildAt(0), 3).findViewById(R.id.container));
        AnnualAccountActivity annual = next(AnnualAccountActivity.class);
        String url = shadowOf((WebView) view(annual, R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(StubServer.baseUrl() + "page/annual"));
        // The page counts this driver's bill of this year (the seeded 1575 yuan), not the other driver's.
        String page = Platform.post(url.substring(StubServer.baseUrl().length()), "").get("text").getAsString();
        assertTrue(page, page.contains("账单 1 笔，运费合计 1575.00 元"));
    }
}
