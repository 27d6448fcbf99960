/*
 * Drives the mine tab of the home screen. A shared helper opens the tab and waits for the profile
 * to load. One test checks which screen each entry and menu row starts, then uploads a portrait.
 * Another earns a badge by finishing a trip through the backend, then wears it and takes it off.
 * Backend calls made with the driver's stored token both set up state and confirm what the screens
 * saved.
 */
package com.galdelin.hzb.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.bidding.ui.MyBiddingActivity;
import com.galdelin.hzb.driver.module.bill.ui.BillActivity;
import com.galdelin.hzb.driver.module.cost.ui.CostActivity;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.home.ui.HomePageFragment;
import com.galdelin.hzb.driver.module.home.ui.MineFragment;
import com.galdelin.hzb.driver.module.mine.ui.BadgeActivity;
import com.galdelin.hzb.driver.module.mine.ui.CarListActivity;
import com.galdelin.hzb.driver.module.mine.ui.DriverDataHomeActivity;
import com.galdelin.hzb.driver.module.mine.ui.QrCodeActivity;
import com.galdelin.hzb.driver.module.mine.ui.SettingActivity;
import com.galdelin.hzb.driver.module.verify.ui.SignContractActivity;
import com.galdelin.hzb.driver.waybill.Screens;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 41 and 40: the mine page and its menu, and the badges a driver earns. */
public class MineTest extends HomeSteps {

    /**
     * Selects the mine tab and waits until the loaded profile name appears, so callers can rely on
     * the profile being shown.
     */
    private static View mine(HomeActivity home) {
        View mine = tab(home, R.id.tab_home, "我的", MineFragment.class).requireView();
        waitForText("the driver's profile", mine, "张建国");
        return mine;
    }

    @Test
    public void minePageShowsTheDriverAndOpensEveryMenuEntry() throws ClassNotFoundException, IOException {
        HomeActivity home = login();
        View mine = mine(home);
        assertEquals(DRIVER, ((TextView) mine.findViewById(R.id.tv_phoneno)).getText().toString());
        // A verified driver: the tab's verify mark is hidden; unsigned contracts prompt to sign.
        TabLayout tabs = view(home, R.id.tab_home);
        View mineTab = tabs.getTabAt(tabs.getTabCount() - 1).getCustomView();
        assertEquals(View.GONE, mineTab.findViewById(R.id.iv_verifyicon).getVisibility());
        // The prompt needs the verify status, which the first visit may receive after the contract state.
        tab(home, R.id.tab_home, "首页", HomePageFragment.class);
        mine = mine(home);
        // The sign prompt is expected on this second visit, and confirming it must start the
        // contract signing screen.
        Dialog sign = dialogSaying("是否现在签署");
        tapOpens(home, sign.findViewById(R.id.confirm_btn), SignContractActivity.class);

        // Each fixed entry is tapped in turn; tapOpens clears earlier starts, so each check sees
        // only its own tap.
        tapOpens(home, mine.findViewById(R.id.iv_setting), SettingActivity.class);
        tapOpens(home, mine.findViewById(R.id.cost), CostActivity.class);
        tapOpens(home, mine.findViewById(R.id.waybill_list), MyBiddingActivity.class);
        tapOpens(home, mine.findViewById(R.id.billing_manager), BillActivity.class);
        tapOpens(home, mine.findViewById(R.id.car_bind), CarListActivity.class);
        tapOpens(home, mine.findViewById(R.id.qr_code), QrCodeActivity.class);
        tapOpens(home, mine.findViewById(R.id.verify), DriverDataHomeActivity.class);

        RecyclerView menu = mine.findViewById(R.id.recyclerview);
        // Each pair is a menu row's exact title and its activity's class name relative to the
        // module package; two titles lead to the same signing screen.
        String[][] entries = {{"我的钱包", "wallet.ui.WalletActivity"}, {"信息费管理", "mine.ui.InfoFeeManageActivity"},
            {"承运合同", "verify.ui.SignContractActivity"}, {"授权委托书", "verify.ui.SignContractActivity"},
            {"车辆挂靠协议", "mine.ui.AgreementSignActivity"}, {"我的车队长", "carcaptain.ui.MyCarCaptionActivity"},
            {"加油记录", "mine.ui.RefuelRecordActivity"}, {"我的异常", "exception.ui.MyExceptionActivity"},
            {"我的投诉", "complaint.ui.MyComplaintActivity"}, {"证件更新", "mine.ui.DocumentUpdateActivity"},
            {"我的勋章", "mine.ui.BadgeActivity"}, {"我的评价", "mine.ui.EvaluateActivity"},
            {"桌面小组件", "widget.AddWidgetActivity"}};
        for (String[] entry : entries) {
            // row scrolls the menu to the title first. Class.forName fails if the class does not
            // exist, and asSubclass fails if it is not an activity.
            tapOpens(home, row(menu, entry[0]), Class.forName("com.galdelin.hzb.driver.module." + entry[1])
                    .asSubclass(Activity.class));
        }

        // a picked portrait is kept on the platform, which serves it at the address it gives
        mine.findViewById(R.id.iv_header_portrait).performClick();
        settle(1000); // a driver takes a moment to pick: the upload credentials asked for by the tap arrive
        Screens.pickPhoto(home);
        String token = MMKVManager.get().decodeString("token");
        // A one-element array lets the polling lambda keep the address, since a lambda cannot
        // assign a local variable.
        String[] portrait = new String[1];
        // Polls the driver's info until the portrait address is set.
        waitFor("the new portrait", () -> (portrait[0] = backend("ums/driver/info", token, null)
                .getJSONObject("data").getString("headerPortrait")) != null);
        // A 200 answer to a GET of that address shows the uploaded image is served there.
        assertEquals(200, ((HttpURLConnection) new URL(portrait[0]).openConnection()).getResponseCode());
    }

    /** A trip the driver has finished: an order grabbed, loaded and unloaded (as the waybill screens report it). */
    private static void finishedTrip(String token) {
        // Fails if no source from that shipper is listed; grabbing it yields the waybill the pound
        // lists are saved against.
        String orderNo = backend("bizApi/bizOrder/queryGoodsSourceList", token, "{\"shipperUserName\":\"江城建材\"}")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("orderNo");
        String waybillNo = backend("bizApi/bizOrder/grab", token, "{\"orderNo\":\"" + orderNo + "\"}")
                .getJSONObject("data").getString("waybillNo");
        String pound = "{\"waybillNo\":\"" + waybillNo + "\",\"shippingWeight\":30,\"poundListUrl\":\"oss/pound.jpg\"}";
        // The same body is posted as both the tare and the landed pound list, and each save must
        // answer code 0.
        assertEquals(0, backend("bizApi/bizWaybill/saveWaybillTarePoundList", token, pound).getIntValue("code"));
        assertEquals(0, backend("bizApi/bizWaybill/saveWaybillLandedPoundList", token, pound).getIntValue("code"));
    }

    @Test
    public void badgesScreenWearsAnEarnedBadgeAndTakesItOff() {
        HomeActivity home = login();
        View mine = mine(home);
        RecyclerView menu = mine.findViewById(R.id.recyclerview);
        // The first visit comes before any trip, so the badge list must be empty.
        Activity none = launch(BadgeActivity.class, tapOpens(home, row(menu, "我的勋章"), BadgeActivity.class));
        assertEquals("我的徽章", ((TextView) view(none, R.id.tv_title)).getText().toString());
        // No finished waybill yet, so no badge is earned.
        waitFor("the empty list", () -> view(none, R.id.iv_nodata).getVisibility() == View.VISIBLE);

        // The trip is finished through the backend, and the badge screen is opened afresh so it
        // loads the new list.
        finishedTrip(MMKVManager.get().decodeString("token"));
        Activity badges = launch(BadgeActivity.class, tapOpens(home, row(menu, "我的勋章"), BadgeActivity.class));
        RecyclerView list = view(badges, R.id.recycler_view);
        waitForText("the first badge", list, "完成第1单运输");
        assertEquals(View.GONE, view(badges, R.id.iv_nodata).getVisibility());
        // Wears the first badge from its own row, then waits for the success toast.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.wear_tv).performClick();
        waitFor("worn", () -> "佩戴成功".equals(ShadowToast.getTextOfLatestToast()));
        // A short pause between wearing and taking off, so the two taps are handled one after the
        // other.
        settle(100);
        // The title bar's right button takes the worn badge off.
        view(badges, R.id.tv_right).performClick();
        waitFor("taken off", () -> "摘下成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
