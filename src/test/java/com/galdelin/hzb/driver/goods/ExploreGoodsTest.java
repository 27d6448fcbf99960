package com.galdelin.hzb.driver.goods;

import android.app.Activity;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class ExploreGoodsTest extends AppTestBase {
    @Test
    public void explore() {
        Activity home = LoginSteps.loginBySms("13800000001");
        settle(2000);
        System.out.println("==== " + home.getClass().getSimpleName() + "\n" + texts(home.getWindow().getDecorView()));
        TabLayout tabs = home.findViewById(R.id.tab_home);
        tabs.getTabAt(1).select();
        settle(3000);
        System.out.println("==== goods\n" + texts(home.getWindow().getDecorView()));
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("next " + shadowOf(home).peekNextStartedActivity());
    }
}
