/*
 * Shared fixture and helpers that the home tests extend. Before each test, the statics of the
 * app's dialog classes are reset and a phone is prepared with a desktop card, granted permissions
 * and GPS on; after each test the statics are reset again. The helpers log in, switch tabs and
 * find pages, and advance the main looper in 50 ms frames. They also find list rows and started
 * screens, and call the backend over HTTP so tests can check the server side of what the UI did.
 */
package com.galdelin.hzb.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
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
import com.galdelin.hzb.driver.module.home.ui.HomeActivity;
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
import java.util.Scanner;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * A driver's phone (of a common size) with the app's desktop card added, location on and its
 * permissions granted, and the steps to the logged-in home screen.
 */
@Config(qualifiers = "w360dp-h800dp")
abstract class HomeSteps extends AppTestBase {
    /**
     * Phone number of the shared driver. login() signs in with it, and tests compare the shown
     * number and backend lookups against it.
     */
    static final String DRIVER = "13800000001";

    /**
     * App widget id of the desktop card created in phone(). It is set before each test and read by
     * cardText() and by tests that tap the card.
     */
    protected int card;

    /** A new process: the app's static dialogs, single page instances and stores start empty. */
    @Before
    @After
    public void freshStatics() throws ReflectiveOperationException {
        // Runs both before and after each test, so a test starts clean even if an earlier test
        // left a dialog instance behind. Class.forName throws if a listed name no longer exists,
        // which fails the test instead of skipping that class.
        for (String name : ("AlertDocumentDialog AlertContractDialog AlertLogoutDialog AlertLogoffDialog"
                + " AlertInviteRegisterDialog AlertWinBidDialog AlertFailWinBidDialog AlertOperatorAgreementDialog"
                + " AlertPaymentDialog AlertPasswordDialog AlertCollectionAgreementDialog CustomProgressDialog").split(" ")) {
            singletons(Class.forName("com.galdelin.hzb.driver.common.dialog." + name));
        }
        // ButterKnife's click guard, left closed when a test ends right after a bound click.
        Field open = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // Reopening the guard means the first bound tap in the next test is handled.
        open.setAccessible(true);
        open.set(null, true);
    }

    /**
     * Sets every static, non-final field of the class back to its type's default. A one-element
     * array of the field's type starts out holding that default, so Array.get yields null for a
     * reference, 0 for an int (boxed, then unboxed by Field.set) and false for a boolean. Final
     * fields are left alone.
     */
    private static void singletons(Class<?> c) throws IllegalAccessException {
        for (Field f : c.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, Array.get(Array.newInstance(f.getType(), 1), 0));
            }
        }
    }

    @Before
    public void phone() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        // Registers the card's provider, then creates one card showing the logged-out goods layout
        // and keeps its id in card.
        provider.provider = new ComponentName(app, DesktopCardWidget.class);
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(provider);
        card = shadowOf(AppWidgetManager.getInstance(app)).createWidget(DesktopCardWidget.class,
                R.layout.desktop_card_widget_goods_no_login);
        // Location, camera and storage permissions are granted up front and GPS is switched on, so
        // the flows under test meet neither a permission request nor a disabled provider.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    protected String cardText() {
        // Gathers all texts the card's current rendered view shows; tests poll it to see the card
        // change.
        return texts(shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).getViewFor(card));
    }

    static HomeActivity login() {
        // Logs in by SMS as DRIVER, and fails with an assertion rather than a ClassCastException
        // if the screen reached is not the home screen.
        Activity next = LoginSteps.loginBySms(DRIVER);
        assertEquals(HomeActivity.class, next.getClass());
        return (HomeActivity) next;
    }

    /** Taps the bottom tab with this title and returns its page. */
    static <T extends Fragment> T tab(FragmentActivity home, int tabs, String title, Class<T> page) {
        TabLayout layout = view(home, tabs);
        for (int i = 0; i < layout.getTabCount(); i++) {
            // Matches on the text inside each tab's custom view, so a tab without a custom view
            // ends the loop with a NullPointerException.
            TextView name = layout.getTabAt(i).getCustomView().findViewById(R.id.tv_item);
            if (title.contentEquals(name.getText())) {
                layout.getTabAt(i).select();
                // After the tab is selected, settle and one frame give the page time to be
                // attached before page() looks for it.
                settle(300);
                frames();
                return page(home, page);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the type among those held by the activity's own fragment
        // manager; fragments nested inside them are not searched. It fails with the type's simple
        // name when none matches.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Lets time pass on the main looper, so that frames are drawn (and lists laid out). */
    static void frames() {
        // Advances the paused main looper by 50 ms of virtual time and runs every task due in that
        // span; the other waiting helpers here build on this unit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The row of the list whose title reads label, scrolling the list down to it. */
    static View row(RecyclerView list, String label) {
        // Visits positions in order, scrolling to each and waiting up to 20 frames (20 × 50 ms = 1
        // s) for its holder to be bound. A position whose holder never appears, or which has no
        // tv_content, is passed over rather than failing. The search fails only after the last
        // position. For example, a label at position 3 is found after positions 0 to 2 have been
        // scrolled to and compared.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            RecyclerView.ViewHolder holder = null;
            for (int frame = 0; frame < 20 && holder == null; frame++) {
                frames();
                holder = list.findViewHolderForAdapterPosition(position);
            }
            TextView title = holder == null ? null : holder.itemView.findViewById(R.id.tv_content);
            if (title != null && label.contentEquals(title.getText())) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** Taps the view and returns the intent of the screen it starts. */
    static Intent tapOpens(Activity from, View entry, Class<? extends Activity> expected) {
        // Earlier recorded starts are cleared so an intent from a previous tap is not mistaken for
        // this one.
        shadowOf(from).clearNextStartedActivities();
        entry.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("tapping opened nothing, expected " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static void waitForText(String what, View view, String text) {
        waitFor(what, () -> {
            // Each poll advances one frame before reading the texts, so the view can bind new data
            // between checks.
            frames();
            return texts(view).contains(text);
        });
    }

    /** The backend's answer (code, msg, data) to a call with this token (or none); a body makes it a POST. */
    static JSONObject backend(String path, String token, String body) {
        // Appends path to the backend's base address and parses the whole reply as one JSON
        // object; a null body makes the request a GET.
        return JSON.parseObject(http(StubServer.baseUrl() + path, token, body));
    }

    /** What this address on the backend's machine answers; a body makes it a POST. */
    static String http(String url, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // The token goes into the backend's own header only when one is given.
            if (token != null) {
                c.setRequestProperty(StubServer.TOKEN_HEADER, token);
            }
            if (body != null) {
                // Any non-null body, even an empty one, sets doOutput, and that makes
                // HttpURLConnection send a POST.
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Replies of 400 and above are read from the error stream, so error bodies such as a
            // 401 answer can still be parsed. The \A delimiter makes next() return the whole
            // stream as one token.
            try (Scanner in = new Scanner(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            // Wrapping IOException in AssertionError lets callers skip a throws clause, and a
            // network failure fails the test.
            throw new AssertionError(e);
        }
    }
}
