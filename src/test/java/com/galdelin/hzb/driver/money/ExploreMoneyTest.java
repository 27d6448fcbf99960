package com.galdelin.hzb.driver.money;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExploreMoneyTest extends AppTestBase {
    static void p(String what, Activity a) {
        System.out.println("==== " + what + " " + a.getClass().getSimpleName() + "\n" + texts(a.getWindow().getDecorView())
                + "\n toast: " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void explore() {
        Activity home = LoginSteps.loginBySms("13800000001");
        String no = Platform.delivered(30, 29.5);
        TabLayout tabs = view(home, R.id.tab_home);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        settle(2000);
        p("mine", home);
        RecyclerView rv = home.findViewById(R.id.recyclerview);
        view(home, R.id.billing_manager).performClick();
        Activity bill = follow(home);
        settle(2000);
        p("bill", bill);
        view(home, R.id.cost).performClick();
        Activity cost = follow(home);
        settle(2000);
        p("cost", cost);
        RecyclerView mine = view(home, R.id.recyclerview);
        mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_mine).performClick();
        Activity wallet = follow(home);
        settle(2000);
        p("wallet", wallet);
        view(wallet, R.id.btn_wallet_opening).performClick();
        Activity create = follow(wallet);
        settle(1000);
        p("create", create);
    }
}
