package com.galdelin.hzb.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.home.ui.MineFragment;
import com.galdelin.hzb.driver.module.home.ui.OutWaybillFragment;
import com.galdelin.hzb.driver.module.widget.AddWidgetActivity;
import com.galdelin.hzb.driver.module.widget.DesktopCardWidget;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 42: the desktop card is added from the mine menu, follows the driver's waybill and opens it. */
public class WidgetTest extends HomeSteps {

    @Test
    public void cardShowsTheWaybillToLoadAndOpensIt() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        waitFor("the guest card", () -> cardText().contains("查看全部货源("));
        HomeActivity home = login();

        // The card is on the desktop already: adding it again only says so.
        MineFragment mine = tab(home, R.id.tab_home, "我的", MineFragment.class);
        Intent add = tapOpens(home, row(mine.requireView().findViewById(R.id.recyclerview), "桌面小组件"),
                AddWidgetActivity.class);
        Activity sheet = launch(AddWidgetActivity.class, add);
        settle(200);
        assertEquals("东城区", MMKVManager.get().decodeString("addresses"));
        view(sheet, R.id.tv_done).performClick();
        assertEquals("桌面卡片已添加", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isFinishing());

        // With no waybill the card offers the goods nearest the stored place (Beijing: Hefei's, bound for 浙江省).
        update(app);
        waitFor("the nearest goods", () -> cardText().contains("浙江省"));

        // The driver grabs an order; the next update of the card shows where to load.
        String token = MMKVManager.get().decodeString("token");
        JSONObject goods = backend("bizApi/bizOrder/queryGoodsSourceList", token, "{\"shipperUserName\":\"江城建材\"}")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals(0, backend("bizApi/bizOrder/grab", token,
                "{\"orderNo\":\"" + goods.getString("orderNo") + "\"}").getIntValue("code"));
        update(app);
        waitFor("the card to load at", () -> cardText().contains("装货 | " + goods.getString("consigner"))
                && cardText().contains(goods.getString("consignerAddress")));

        // Tapping it brings the running home screen (single task) to the waybills.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(AppWidgetManager.getInstance(app)).getViewFor(card).findViewById(R.id.start_goods).performClick();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), tapped.getComponent().getClassName());
        ActivityInfo info = app.getPackageManager().getActivityInfo(tapped.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, tapped);
        settle(300);
        assertEquals(2, ((ViewPager2) view(home, R.id.viewpager_home)).getCurrentItem());
        page(home, OutWaybillFragment.class);
    }

    private void update(Application app) {
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, DesktopCardWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {card}));
    }
}
