package com.galdelin.hzb.driver.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.prehome.ui.PreHomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ExploreHomeTest extends AppTestBase {

    static void p(String what, Object o) {
        System.out.println("#### " + what + ": " + o);
    }

    static void dump(String name, Activity a) {
        p(name + " " + a.getClass().getSimpleName(), "\n" + texts(a.getWindow().getDecorView()));
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            p("dialog", "\n" + texts(d.getWindow().getDecorView()));
        }
        p("toast", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guest() {
        try {
            PreHomeActivity pre = launch(PreHomeActivity.class);
            settle(500);
            dump("guest home", pre);
            pre.findViewById(R.id.qrScan).performClick();
            p("toast after qr", ShadowToast.getTextOfLatestToast());
            pre.findViewById(R.id.pre_login).performClick();
            p("next", shadowOf(pre).getNextStartedActivity());
            TabLayout tabs = pre.findViewById(R.id.pre_tab_home);
            for (int i = 1; i < 4; i++) {
                tabs.getTabAt(i).select();
                settle(300);
                dump("guest tab " + i, pre);
            }
            RecyclerView rv = pre.findViewById(R.id.recyclerview);
            p("rv children", rv == null ? null : rv.getChildCount());
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void home() {
        try {
            Activity home = LoginSteps.loginBySms("13800000001");
            settle(3000);
            dump("home", home);
            p("token", MMKVManager.get().decodeString("token"));
            p("transport_type", MMKVManager.get().decodeString("transport_type"));
            p("driver_type", MMKVManager.get().decodeInt("driver_type"));
            TabLayout tabs = home.findViewById(R.id.tab_home);
            for (int i = 1; i < tabs.getTabCount(); i++) {
                tabs.getTabAt(i).select();
                settle(1500);
                dump("home tab " + i, home);
            }
            View setting = home.findViewById(R.id.iv_setting);
            setting.performClick();
            Activity s = follow(home);
            settle(500);
            dump("setting", s);
            s.findViewById(R.id.btn_checkversion).performClick();
            settle(1000);
            p("toast version", ShadowToast.getTextOfLatestToast());
            settle(100);
            s.findViewById(R.id.btn_signout).performClick();
            settle(300);
            dump("signout dialog", s);
            Dialog d = ShadowDialog.getLatestDialog();
            d.findViewById(R.id.confirm_btn).performClick();
            settle(1500);
            p("after signout token", MMKVManager.get().decodeString("token"));
            p("next", shadowOf(s).getNextStartedActivity());
            p("toast", ShadowToast.getTextOfLatestToast());
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
    }
}
