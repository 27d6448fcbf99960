package com.galdelin.hzb.driver.waybill;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertConfirmSameGoodsDialog;
import com.galdelin.hzb.driver.common.dialog.AlertDialogUtils;
import com.galdelin.hzb.driver.common.dialog.AlertIsInvalidWaybillDialog;
import com.galdelin.hzb.driver.module.home.ui.HomePageFragment;
import com.galdelin.hzb.driver.module.map.FloatDragView;
import com.galdelin.hzb.driver.module.widget.DesktopCardWidget;
import com.google.android.material.tabs.TabLayout;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The driver's steps on the waybill screens, and the phone around them. Base of this area's tests. */
abstract class Screens extends AppTestBase {

    /**
     * Each test is a fresh start of the app: what the app keeps in static fields (the home page
     * fragment, shared dialogs, the picker's callback) is dropped, as a new process would have it.
     */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        Field home = HomePageFragment.class.getDeclaredField("fragment");
        home.setAccessible(true);
        home.set(null, null);
        AlertConfirmSameGoodsDialog.alert = null;
        AlertIsInvalidWaybillDialog.alert = null;
        AlertDialogUtils.alert = null;
        PictureSelectionConfig.listener = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field floating = FloatDragView.class.getDeclaredField("isShow");
        floating.setAccessible(true);
        floating.set(null, false);
        Field tracked = LocationOpenApi.class.getDeclaredField("TRACKED");
        tracked.setAccessible(true);
        ((Map<?, ?>) tracked.get(null)).clear();
    }

    /** The SDK tracks the trip of a waybill, as the app's start-off report left it. */
    static void track(String waybillNo) {
        ShippingNoteInfo note = new ShippingNoteInfo();
        note.setShippingNoteNumber(waybillNo);
        LocationOpenApi.start(RuntimeEnvironment.getApplication(), "皖B12345", "张建国", "",
                new ShippingNoteInfo[] {note}, new OnResultListener() {
                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                    }

                    @Override
                    public void onFailure(String code, String message) {
                    }
                });
    }

    /** The waybills the freight-tracking SDK is tracking, as its auth call reports them. */
    static List<String> tracked() {
        List<String> out = new ArrayList<>();
        LocationOpenApi.auth(RuntimeEnvironment.getApplication(), "", "", "", "release", new OnResultListener() {
            @Override
            public void onSuccess(List<ShippingNoteInfo> list) {
                for (ShippingNoteInfo note : list) {
                    out.add(note.getShippingNoteNumber());
                }
            }

            @Override
            public void onFailure(String code, String message) {
                throw new AssertionError(message);
            }
        });
        settle(100);
        return out;
    }

    /**
     * Taps a view as a driver does, a moment after the last tap: the photo picker and several
     * screens ignore a second tap within a second.
     */
    static void tap(View view) {
        settle(1100);
        LoginSteps.click(view);
    }

    /**
     * The phone as a driver on a trip has it: the desktop card added, location on, and the
     * location, camera and phone permissions granted.
     */
    static void phone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(DesktopCardWidget.class,
                R.layout.desktop_card_widget_goods_no_login);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Logs in and opens all waybills from the home screen's waybill tab. */
    static Activity waybills(String mobile) {
        phone();
        Activity home = LoginSteps.loginBySms(mobile);
        TabLayout tabs = view(home, R.id.tab_home);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_item);
            if ("运单".contentEquals(title.getText())) {
                tabs.getTabAt(i).select();
            }
        }
        settle(200);
        LoginSteps.click(view(home, R.id.tv_allwaybill));
        return follow(home);
    }

    /** Selects the list's tab of that title and returns its page once it shows the text. */
    static View tab(Activity list, String title, String expect) {
        TabLayout tabs = view(list, R.id.tablayout);
        int index = -1;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                index = i;
            }
        }
        tabs.getTabAt(index).select();
        String tag = "f" + index;
        View[] page = new View[1];
        waitFor(expect + " on tab " + title, () -> {
            androidx.fragment.app.Fragment f = ((FragmentActivity) list).getSupportFragmentManager()
                    .findFragmentByTag(tag);
            page[0] = f == null ? null : f.getView();
            return page[0] != null && shown(page[0], expect) != null;
        });
        return page[0];
    }

    /** The shown text view under root whose text starts with that, or null. */
    static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) {
                return v;
            }
        }
        return null;
    }

    /** The list row (item view) on a list page that shows a text starting with that. */
    static View row(View page, String text) {
        View v = shown(page, text);
        if (v == null) {
            throw new AssertionError("no row with " + text + " in\n" + texts(page));
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Plays the gallery's part: the photo picker the screen opened returns a picture the driver
     * took (a small PNG) to the screen's result callback.
     */
    static void pickPhoto(Activity screen) {
        waitFor("the photo picker", () -> PictureSelectionConfig.listener != null);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        if (picker == null || !picker.getComponent().getClassName().startsWith("com.luck.picture")) {
            throw new AssertionError("the screen did not open the photo picker: " + picker);
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        Bitmap b = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366AA);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(f.getPath());
        media.setRealPath(f.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        PictureSelectionConfig.listener = null;
    }

    /** Taps a photo grid's "add" cell, picks a photo, and waits until the grid shows it uploaded. */
    static void addPhoto(Activity screen, int grid) {
        RecyclerView rv = view(screen, grid);
        int before = rv.getAdapter().getItemCount();
        tap(rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.iv_album_selected));
        pickPhoto(screen);
        waitFor("the uploaded photo", () -> rv.getAdapter().getItemCount() == before + 1);
    }
}
