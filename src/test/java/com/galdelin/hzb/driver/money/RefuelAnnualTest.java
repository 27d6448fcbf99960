package com.galdelin.hzb.driver.money;

import static org.junit.Assert.assertEquals;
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

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;

import stubserver.StubServer;

/** Job 31: refuels made at the oil company on a waybill's fuel money are listed; a banner opens the annual account. */
public class RefuelAnnualTest extends MoneyScreens {

    /** The platform also runs a banner linking to its annual account page. */
    @Before
    @Override
    public void freshBackend() throws Exception {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject banner = new JsonObject();
        banner.addProperty("id", 9);
        banner.addProperty("title", "年度账单");
        banner.addProperty("bannerUrl", "{base}oss/banners/9.png");
        banner.addProperty("jumpLink", "{base}page/annual");
        seed.getAsJsonArray("banners").add(banner);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.seed", file.toString());
        try {
            super.freshBackend();
        } finally {
            System.clearProperty("stub.seed");
            Files.delete(file);
        }
    }

    @Test
    public void refuelOnTheWayIsListedAfterTheEmptyState() {
        Activity home = minePage();
        tapMineRow(home, 18);
        Activity records = follow(home);
        assertEquals(RefuelRecordActivity.class, records.getClass());
        RecyclerView list = view(records, R.id.recyclerview);
        waitFor("the empty state", () -> list.getAdapter().getItemCount() == 1 && row(list, 0).findViewById(R.id.iv_nodata) != null);

        String waybill = Platform.grab("散装水泥");
        Platform.startOff(waybill, 30);
        // The oil company's page records the refuel against the waybill's fuel money.
        String page = Platform.post("page/refuel?waybillNo=" + waybill, "station=中石化芜湖站&oil=0号柴油&liters=40&price=7.5")
                .get("text").getAsString();
        assertTrue(page, page.contains("加油成功"));

        tapMineRow(home, 18);
        Activity again = follow(home);
        RecyclerView listed = view(again, R.id.recyclerview);
        waitText(listed, waybill);
        String shown = texts(listed);
        assertTrue(shown, shown.contains("中石化芜湖站") && shown.contains("0号柴油") && shown.contains("300"));
    }

    @Test
    public void annualAccountBannerOpensItsPage() {
        Activity home = LoginSteps.loginBySms(DRIVER);
        ViewPager2 banners = view(home, R.id.banner_vp);
        waitFor("the banners", () -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 5);
        // [last, 1, 2, annual, first]: the annual account banner is the third real page.
        banners.setCurrentItem(3, false);
        RecyclerView pages = (RecyclerView) banners.getChildAt(0);
        tap(row(pages, 3).findViewById(R.id.container));
        Activity annual = follow(home);
        assertEquals(AnnualAccountActivity.class, annual.getClass());
        WebView web = view(annual, R.id.webview);
        assertEquals(StubServer.baseUrl() + "page/annual", shadowOf(web).getLastLoadedUrl());
        String page = Platform.post("page/annual", "").get("text").getAsString();
        assertTrue(page, page.contains("年度账单"));
    }
}
