package com.galdelin.hzb.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertContractDialog;
import com.galdelin.hzb.driver.common.dialog.AlertDocumentDialog;
import com.galdelin.hzb.driver.common.dialog.AlertFailWinBidDialog;
import com.galdelin.hzb.driver.common.dialog.AlertInviteRegisterDialog;
import com.galdelin.hzb.driver.common.dialog.AlertLogoffDialog;
import com.galdelin.hzb.driver.common.dialog.AlertLogoutDialog;
import com.galdelin.hzb.driver.common.dialog.AlertOperatorAgreementDialog;
import com.galdelin.hzb.driver.common.dialog.AlertPaymentDialog;
import com.galdelin.hzb.driver.common.dialog.AlertWinBidDialog;
import com.galdelin.hzb.driver.common.dialog.CustomProgressDialog;
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
import com.galdelin.hzb.driver.module.home.ui.HomePageFragment;
import com.galdelin.hzb.driver.module.prehome.ui.PreHomePageFragment;
import com.galdelin.hzb.driver.module.widget.DesktopCardWidget;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Scanner;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * A driver's phone (tall enough to show the generated layouts whole) with the app's desktop card
 * added, location on and its permissions granted, and the steps to the logged-in home screen.
 */
@Config(qualifiers = "h1400dp")
abstract class HomeSteps extends AppTestBase {
    /** The seeded truck driver. */
    static final String DRIVER = "13800000001";

    protected int card;

    /** A new process: the app's static dialogs and single page instances start empty. */
    @Before
    @After
    public void freshStatics() throws ReflectiveOperationException {
        for (Class<?> c : new Class<?>[] {AlertDocumentDialog.class, AlertContractDialog.class,
                AlertLogoutDialog.class, AlertLogoffDialog.class, AlertInviteRegisterDialog.class,
                AlertWinBidDialog.class, AlertFailWinBidDialog.class, AlertOperatorAgreementDialog.class,
                AlertPaymentDialog.class, CustomProgressDialog.class, HomePageFragment.class,
                PreHomePageFragment.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                    f.setAccessible(true);
                    f.set(null, Array.get(Array.newInstance(f.getType(), 1), 0));
                }
            }
        }
        // ButterKnife's click guard, left closed when a test ends right after a bound click.
        Field open = DebouncingOnClickListener.class.getDeclaredField("enabled");
        open.setAccessible(true);
        open.set(null, true);
    }

    @Before
    public void phone() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName(app, DesktopCardWidget.class);
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(provider);
        card = shadowOf(AppWidgetManager.getInstance(app)).createWidget(DesktopCardWidget.class,
                R.layout.desktop_card_widget_goods_no_login);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** What the desktop card shows now. */
    protected String cardText() {
        return texts(shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(card));
    }

    static HomeActivity login() {
        Activity next = LoginSteps.loginBySms(DRIVER);
        assertEquals(HomeActivity.class, next.getClass());
        return (HomeActivity) next;
    }

    /** Taps the bottom tab with this title and returns its page. */
    static <T extends Fragment> T tab(FragmentActivity home, int tabs, String title, Class<T> page) {
        TabLayout layout = view(home, tabs);
        for (int i = 0; i < layout.getTabCount(); i++) {
            TextView name = layout.getTabAt(i).getCustomView().findViewById(R.id.tv_item);
            if (title.contentEquals(name.getText())) {
                layout.getTabAt(i).select();
                settle(300);
                frames();
                return page(home, page);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Lets time pass on the main looper, so that frames are drawn (and lists laid out). */
    static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The row of the list whose title reads label, scrolling the list down to it. */
    static View row(RecyclerView list, String label) {
        StringBuilder seen = new StringBuilder();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            RecyclerView.ViewHolder holder = null;
            for (int frame = 0; frame < 20 && holder == null; frame++) {
                frames();
                holder = list.findViewHolderForAdapterPosition(position);
            }
            TextView title = holder == null ? null : holder.itemView.findViewById(R.id.tv_content);
            seen.append(position).append('=').append(title == null ? null : title.getText()).append(' ');
            if (holder == null) seen.append("[h=" + list.getHeight() + " lr=" + list.isLayoutRequested() + " att=" + list.isAttachedToWindow() + " sh=" + list.isShown() + " ch=" + list.getChildCount() + " root=" + list.getRootView().isLayoutRequested() + " win=" + list.getWindowVisibility() + " lm=" + ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() + "]");
            if (title != null && label.contentEquals(title.getText())) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + label + " in " + seen);
    }

    /** Taps the view and returns the intent of the screen it starts. */
    static Intent tapOpens(Activity from, View entry, Class<? extends Activity> expected) {
        shadowOf(from).clearNextStartedActivities();
        entry.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("tapping opened nothing, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits for a shown dialog whose text has these words (the app shows several at once). */
    static Dialog dialogSaying(String words) {
        Dialog[] found = new Dialog[1];
        waitFor("a dialog saying " + words, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && texts(shown.get(i).getWindow().getDecorView()).contains(words)) {
                    found[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static void waitForText(String what, View view, String text) {
        try {
            waitFor(what, () -> {
                frames();
                return texts(view).contains(text);
            });
        } catch (AssertionError e) {
            fail(e.getMessage() + "; shown:\n" + texts(view));
        }
    }

    /** The backend's answer (code, msg, data) to a call with this token (or none); a body makes it a POST. */
    static JSONObject backend(String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + path).openConnection();
            if (token != null) {
                c.setRequestProperty(StubServer.TOKEN_HEADER, token);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (Scanner in = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
                return JSON.parseObject(in.useDelimiter("\\A").next());
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
