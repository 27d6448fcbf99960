/*
 * Drives the logged-in home screen through the steps inherited from HomeSteps. Each test logs in,
 * waits for content loaded from the backend and taps views. It then checks both the screen and the
 * backend's answers, so an action is seen to reach the server. The reminder test moves the
 * backend's clock through a system property, and the after-method clears it so the offset does not
 * reach later tests.
 */
package com.galdelin.hzb.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.home.ui.HomePageFragment;
import com.galdelin.hzb.driver.module.home.ui.InitSdkFailedActivity;
import com.galdelin.hzb.driver.module.home.ui.OutGoodsSourceFragment;
import com.galdelin.hzb.driver.module.home.ui.OutWaybillFragment;
import com.galdelin.hzb.driver.module.home.ui.SignAgreementActivity;
import com.galdelin.hzb.driver.module.login.ui.ChangePasswordActivity;
import com.galdelin.hzb.driver.module.mine.ui.AnnouncementActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 8 (and 40's announcements): the home page's goods, banner and reminders. */
public class HomePageTest extends HomeSteps {

    /**
     * Runs after every test, a failing one too, so the clock offset set by the reminder chain test
     * is never seen by tests run later in the same JVM.
     */
    @After
    public void platformClock() {
        System.clearProperty("stub.clockOffset");
    }

    /**
     * Scrolls the banner pager to an adapter position without animation and returns that page's
     * view. ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the holder is
     * looked up there. frames() must run first so the page is laid out; otherwise the lookup gives
     * null and the call fails with a NullPointerException.
     */
    private static View banner(ViewPager2 banner, int position) {
        banner.setCurrentItem(position, false);
        frames();
        return ((RecyclerView) banner.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void homePageShowsLocatedGoodsBannerAndReminder() {
        HomeActivity home = login();
        View page = page(home, HomePageFragment.class).requireView();
        waitForText("the located district", page.findViewById(R.id.address_tv), "东城区");
        waitForText("goods near the driver", page.findViewById(R.id.goods_recycler_view), "元/吨");

        // Three banners, each end padded with a copy of the other end's for seamless scrolling.
        ViewPager2 banner = page.findViewById(R.id.banner_vp);
        waitFor("the banner", () -> banner.getAdapter() != null);
        // With three real banners the adapter holds 5 items: position 0 copies the third,
        // positions 1 to 3 are the real ones, and position 4 copies the first. The indicator row
        // shows one dot per real banner, so it has 3 children.
        assertEquals(5, banner.getAdapter().getItemCount());
        assertEquals(3, ((LinearLayout) page.findViewById(R.id.container_indicator)).getChildCount());

        // "Don't remind again" tells the backend, so the document reminder does not come back.
        Dialog reminder = dialogSaying("从业资格证");
        // The option is ticked before the cancel tap, because the cancel tap is the one that
        // closes the dialog.
        reminder.findViewById(R.id.remind_btn_ll).performClick();
        reminder.findViewById(R.id.cancel_btn).performClick();
        assertFalse(reminder.isShowing());
        // Gives the app's request time to reach the backend; a null data field then means no
        // document reminder is pending any more.
        settle(300);
        assertNull(backend("ums/verificationUpdate/queryUpdateNotify",
                MMKVManager.get().decodeString("token"), null).get("data"));

        // The first banner links to an announcement, shown with the driver's token; the second has no link.
        Intent open = tapOpens(home, banner(banner, 1), AnnouncementActivity.class);
        WebView web = view(launch(AnnouncementActivity.class, open), R.id.webview);
        assertEquals(open.getStringExtra("jumpLink") + "?token=" + MMKVManager.get().decodeString("token"),
                shadowOf(web).getLastLoadedUrl());
        // Position 2, the second real banner, has no link, so tapping it starts nothing and only
        // raises a toast.
        banner(banner, 2).performClick();
        assertEquals("暂无跳转链接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reminderChainInvitedOwnerThenWonBid() {
        HomeActivity home = login();
        String token = MMKVManager.get().decodeString("token");
        Dialog reminder = dialogSaying("从业资格证");
        // Meanwhile: the owner the driver invited has registered, and the driver's bid has won.
        assertEquals(0, backend("ums/bizDriver/inviteOwnerRegist", token,
                "[{\"name\":\"李船长\",\"phone\":\"13800000002\"}]").getIntValue("code"));
        // Takes the first order from the source list filtered by publish type 2; the chain of
        // lookups fails if that list is empty.
        String orderNo = backend("bizApi/bizOrder/queryGoodsSourceList", token, "{\"orderPublishType\":2}")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("orderNo");
        assertEquals(0, backend("bizApi/bizBidding/add", token,
                "{\"orderNo\":\"" + orderNo + "\",\"offer\":50}").getIntValue("code"));
        // Moves the backend's clock 51 hours ahead: 51 × 3,600,000 ms = 183,600,000 ms, passed as
        // a string property and cleared again by platformClock.
        System.setProperty("stub.clockOffset", String.valueOf(51 * 3600_000L));

        // Dismissing each dialog brings up the next one, so the taps follow the reminders in
        // order: document, invited owner, won bid.
        reminder.findViewById(R.id.cancel_btn).performClick();
        Dialog invited = dialogSaying("您邀请的车辆所属人李船长已注册完成");
        invited.findViewById(R.id.cancel_btn).performClick();
        Dialog won = dialogSaying("闵行热电厂");
        won.findViewById(R.id.confirm_btn).performClick();
        assertFalse(won.isShowing());
        settle(300);
        // Confirming shows the waybills and tells the backend the result was seen.
        ViewPager2 pages = view(home, R.id.viewpager_home);
        // Item 2 of the home pager is the waybill page; page() then fails if no OutWaybillFragment
        // is attached.
        assertEquals(2, pages.getCurrentItem());
        page(home, OutWaybillFragment.class);
        assertNull(backend("bizApi/bizBidding/queryBidSupplyInfo", token, null).get("data"));
    }

    @Test
    public void newDriverSignsTheOperatorAgreementAndIsAskedForAPassword() {
        // A number other than DRIVER logs in as a new driver, whose first prompt is the operator
        // agreement invitation.
        HomeActivity home = (HomeActivity) LoginSteps.loginBySms("13900000123");
        String token = MMKVManager.get().decodeString("token");
        dialogSaying("皖江运营伙伴邀请您签署运营伙伴代收协议").findViewById(R.id.confirm_btn).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SignAgreementActivity.class.getName(), open.getComponent().getClassName());
        SignAgreementActivity sign = (SignAgreementActivity) launch(SignAgreementActivity.class, open);
        assertEquals("签订协议", ((TextView) view(sign, R.id.tv_title)).getText().toString());
        String page = shadowOf((WebView) view(sign, R.id.webview)).getLastLoadedUrl();
        assertEquals(open.getStringExtra(SignAgreementActivity.URL), page);
        // The e-sign page's part: the driver agrees and signs.
        assertTrue(http(page, null, "").contains("签署成功"));
        assertEquals(0, backend("ums/driver/getOperatorAgreementSigning", token, null)
                .getJSONObject("data").getJSONArray("list").size());

        // A driver without a password is asked to set one; on first login that opens straight away.
        tab(home, R.id.tab_home, "货源", OutGoodsSourceFragment.class);
        tapOpens(home, dialogSaying("平台需要您设置登录密码").findViewById(R.id.confirm_btn),
                ChangePasswordActivity.class);

        // An agreement without an address shows nothing but a notice.
        launch(SignAgreementActivity.class, new Intent(home, SignAgreementActivity.class));
        assertEquals("签订协议地址为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sdkFailureScreenClosesOnlyWithOk() {
        HomeActivity home = login();
        InitSdkFailedActivity.runActivity(home);
        InitSdkFailedActivity failed = (InitSdkFailedActivity) follow(home);
        // Back is sent straight to onKeyDown rather than through key dispatch; the screen must
        // swallow it and stay open.
        failed.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(failed.isFinishing());
        // Only the OK button finishes the screen.
        view(failed, R.id.tv_ok).performClick();
        assertTrue(failed.isFinishing());
    }
}
