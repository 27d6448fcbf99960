package com.galdelin.hzb.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.home.ui.HomePageFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the home page shows the located goods, the banner and the driver's reminders. */
public class HomePageTest extends HomeSteps {

    @Test
    public void homePageShowsLocatedGoodsBannerAndReminders() {
        HomeActivity home = login();
        View page = page(home, HomePageFragment.class).requireView();
        waitForText("the located district", page.findViewById(R.id.address_tv), "东城区");
        RecyclerView goods = page.findViewById(R.id.goods_recycler_view);
        waitForText("goods near the driver", goods, "元/吨");

        ViewPager2 banner = page.findViewById(R.id.banner_vp);
        waitFor("the banner", () -> banner.getAdapter() != null);
        // Two banners, each edge padded with a copy of the other end for seamless scrolling.
        assertEquals(4, banner.getAdapter().getItemCount());
        assertEquals(2, ((LinearLayout) page.findViewById(R.id.container_indicator)).getChildCount());

        // The document reminder; "don't remind again" tells the backend, so it does not return.
        Dialog reminder = dialogWith("the document reminder", R.id.remind_btn_ll);
        assertTrue(((TextView) reminder.findViewById(R.id.message)).getText().toString().contains("从业资格证"));
        reminder.findViewById(R.id.remind_btn_ll).performClick();
        reminder.findViewById(R.id.cancel_btn).performClick();
        assertFalse(reminder.isShowing());
        settle(500);
        org.robolectric.Robolectric.buildActivity(HomeActivity.class).get();
        System.out.println("#### page " + texts(page) + " toast " + ShadowToast.getTextOfLatestToast());
    }
}
