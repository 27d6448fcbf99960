package com.galdelin.hzb.driver.waybill;

import static com.galdelin.hzb.driver.LoginSteps.click;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertConfirmSameGoodsDialog;
import com.galdelin.hzb.driver.common.dialog.AlertDialogUtils;
import com.galdelin.hzb.driver.common.dialog.AlertIsInvalidWaybillDialog;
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
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The driver's steps on the waybill screens, and the phone around them. Base of this area's tests. */
public abstract class Screens extends AppTestBase {
    /** The seeded truck driver (vehicle 皖B12345) and ship user. */
    static final String TRUCK = "13800000001";
    static final String SHIP = "13800000002";
    private static final List<String> TRACKED = new ArrayList<>();

    /**
     * Each test is a fresh start of the app: what the app and the SDKs keep in static fields (home
     * page, shared dialogs, event bus, picker callback, floating button, tracked trips) is dropped,
     * before the test and after it (for the tests that follow).
     */
    @Before
    @After
    public void freshProcess() throws ReflectiveOperationException {
        forgetTrip();
    }

    /** Drops what the app and the SDKs keep in static fields for a trip (see {@link #freshProcess}). */
    public static void forgetTrip() throws ReflectiveOperationException {
        forget(EventBus.class, "defaultInstance", null);
        forget(FloatDragView.class, "isShow", false);
        ((Map<?, ?>) forget(LocationOpenApi.class, "TRACKED", null)).clear();
        AlertConfirmSameGoodsDialog.alert = null;
        AlertIsInvalidWaybillDialog.alert = null;
        AlertDialogUtils.alert = null;
        PictureSelectionConfig.listener = null;
    }

    /** Sets a static field (unless final) and returns what it held. */
    private static Object forget(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        Object old = f.get(null);
        if (!java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
            f.set(null, value);
        }
        return old;
    }

    private static final OnResultListener SDK_ANSWER = new OnResultListener() {
        @Override
        public void onSuccess(List<ShippingNoteInfo> list) {
            TRACKED.clear();
            list.forEach(note -> TRACKED.add(note.getShippingNoteNumber()));
        }

        @Override
        public void onFailure(String code, String message) {
            throw new AssertionError(message);
        }
    };

    /** The freight-tracking SDK tracks a waybill's trip, as the app's start-off report left it. */
    static void track(String waybillNo) {
        ShippingNoteInfo note = new ShippingNoteInfo();
        note.setShippingNoteNumber(waybillNo);
        LocationOpenApi.start(RuntimeEnvironment.getApplication(), "", "", "", new ShippingNoteInfo[] {note}, SDK_ANSWER);
    }

    /** The waybills the freight-tracking SDK tracks, as its auth call reports them. */
    static List<String> tracked() {
        LocationOpenApi.auth(RuntimeEnvironment.getApplication(), "", "", "", "release", SDK_ANSWER);
        settle(100);
        return TRACKED;
    }

    /** The phone on a trip: the desktop card added, location on, location, camera and phone allowed. */
    public static void phone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(DesktopCardWidget.class,
                R.layout.desktop_card_widget_goods_no_login);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Logs in and opens all waybills from the home screen's waybill tab. */
    static Activity waybills(String mobile) {
        phone();
        Activity home = LoginSteps.loginBySms(mobile);
        TabLayout tabs = view(home, R.id.tab_home);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("运单".contentEquals(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_item)).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        settle(200);
        click(view(home, R.id.tv_allwaybill));
        return follow(home);
    }

    /** Selects the list's tab of that title and returns its page once it shows the text. */
    public static View tab(Activity list, String title, String expect) {
        TabLayout tabs = view(list, R.id.tablayout);
        int index = 0;
        while (!title.contentEquals(tabs.getTabAt(index).getText())) {
            index++;
        }
        tabs.getTabAt(index).select();
        String tag = "f" + index; // how the pager's adapter names its pages
        View[] page = new View[1];
        waitFor(expect + " on tab " + title, () -> {
            Fragment f = ((FragmentActivity) list).getSupportFragmentManager().findFragmentByTag(tag);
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

    /** The list row (item view) under root that shows a text starting with that. */
    public static View row(View root, String text) {
        View v = shown(root, text);
        if (v == null) {
            throw new AssertionError("no row with " + text + " in\n" + texts(root));
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** On the list's tab, taps the control of the row showing rowText and returns the screen it opens. */
    static Activity open(Activity list, String tab, String rowText, int control) {
        click(row(tab(list, tab, rowText), rowText).findViewById(control));
        return follow(list);
    }

    /** Taps as a driver does, a moment after the last tap: the picker and some screens ignore quick taps. */
    static void tap(View view) {
        settle(1100);
        click(view);
    }

    /** Plays the gallery's part: the picker the screen opened returns a photo (a small PNG) to its callback. */
    public static void pickPhoto(Activity screen) {
        waitFor("the photo picker", () -> PictureSelectionConfig.listener != null);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        if (picker == null || !picker.getComponent().getClassName().startsWith("com.luck.picture")) {
            throw new AssertionError("the screen did not open the photo picker: " + picker);
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(f.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        PictureSelectionConfig.listener = null;
    }

    /** Taps a photo grid's "add" cell, picks a photo, and waits until the grid shows it uploaded. */
    public static void addPhoto(Activity screen, int grid) {
        RecyclerView rv = view(screen, grid);
        int before = rv.getAdapter().getItemCount();
        tap(rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.iv_album_selected));
        pickPhoto(screen);
        waitFor("the uploaded photo", () -> rv.getAdapter().getItemCount() == before + 1);
    }

    static void type(Activity screen, int id, String text) {
        AppTestBase.<TextView>view(screen, id).setText(text);
    }

    static String text(Activity screen, int id) {
        return AppTestBase.<TextView>view(screen, id).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
