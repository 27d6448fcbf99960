package com.galdelin.hzb.driver.waybill;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.module.waybill.ui.AllWaybillActivity;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class ExploreTest extends AppTestBase {

    static void fakeLogin(String token, String type) {
        MMKVManager.get().encode("token", token).encode("transport_type", type).encode("driver_type", 2)
                .encode("driver_phoneno", "13800000001");
    }

    static void p(String what, Activity a) {
        System.out.println("==== " + what + " " + a.getClass().getSimpleName() + "\n" + texts(a.getWindow().getDecorView())
                + "\ntoast: " + ShadowToast.getTextOfLatestToast());
    }

    static View row(Activity a, int tab, int pos) {
        RecyclerView rv = null;
        java.util.ArrayList<View> out = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(out, "x", 0);
        return null;
    }

    @Test
    public void explore() throws Exception {
        String token = Trip.token("13800000001");
        String no = Trip.grab(token, "数控机床", false);
        Trip.weighAtGate(no, 15, 33.5);
        fakeLogin(token, "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity a = launch(AllWaybillActivity.class, new Intent(RuntimeEnvironment.getApplication(), AllWaybillActivity.class));
        settle(2000);
        TabLayout tabs = a.findViewById(R.id.tablayout);
        tabs.getTabAt(2).select();
        settle(2000);
        p("tab dcc", a);
        // find visible btn_action
        View btn = null;
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, "出发上报", View.FIND_VIEWS_WITH_TEXT);
        System.out.println("found " + found.size());
        for (View v : found) if (v.isShown()) btn = v;
        btn.performClick();
        Activity s = follow(a);
        settle(4000);
        p("startoff", s);
        s.findViewById(R.id.tv_done).performClick();
        settle(3000);
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("dialog " + d + " " + (d == null ? "" : texts(d.getWindow().getDecorView())));
        d.findViewById(R.id.confirm_btn).performClick();
        settle(3000);
        p("after done", s);
        Activity ok = follow(s);
        p("success", ok);
        System.out.println("services " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // arrival
        tabs.getTabAt(3).select();
        settle(2000);
        p("tab ysz", a);
        found.clear();
        a.getWindow().getDecorView().findViewsWithText(found, "到达上报", View.FIND_VIEWS_WITH_TEXT);
        btn = null;
        for (View v : found) if (v.isShown()) btn = v;
        btn.performClick();
        Activity ar = follow(a);
        settle(3000);
        p("arrived", ar);
        RecyclerView prv = ar.findViewById(R.id.arrived_pound_photo_rv);
        System.out.println("prv children " + prv.getChildCount());
        prv.getChildAt(0).findViewById(R.id.iv_album_selected).performClick();
        settle(1000);
        System.out.println("listener " + PictureSelectionConfig.listener);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pound.png");
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream o = new FileOutputStream(f)) { bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
        settle(4000);
        p("arrived photo", ar);
        ((EditText) ar.findViewById(R.id.et_emptycarweight)).setText("18.2");
        ar.findViewById(R.id.tv_done).performClick();
        settle(3000);
        d = ShadowDialog.getLatestDialog();
        System.out.println("dialog " + d + " " + (d == null ? "" : texts(d.getWindow().getDecorView())));
        p("after arrived done", ar);
    }
}
