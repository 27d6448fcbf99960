package com.galdelin.hzb.driver.goods;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertOrderGrabRemindDialog;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceFragment;
import com.galdelin.hzb.driver.module.goodssource.ui.GoodsSourceShipFragment;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Steps through the goods screens that the tests of this folder share. The phone is a tall one, so
 * that a list shows all of its few goods at once.
 */
@Config(qualifiers = "w360dp-h1200dp")
abstract class GoodsTestBase extends AppTestBase {
    static final String TRUCK_DRIVER = "13800000001";
    static final String SHIP_USER = "13800000002";

    /**
     * The app keeps its goods lists, the event bus and the grab dialog in static fields, which a
     * new process starts without: each test is a new start of the app, and leaves none behind.
     */
    @Before
    @After
    public void newProcess() throws ReflectiveOperationException {
        for (Class<?> type : new Class<?>[] {GoodsSourceFragment.class, GoodsSourceShipFragment.class}) {
            Field field = type.getDeclaredField("fragment");
            field.setAccessible(true);
            field.set(null, null);
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AlertOrderGrabRemindDialog.alert = null;
    }

    /** Logs in, taps the home screen's tab of that title and waits until the screen shows text. */
    static Activity openHomeTab(String mobile, String tab, String shown) {
        Activity home = LoginSteps.loginBySms(mobile);
        selectTab(view(home, R.id.tab_home), tab);
        waitForText(screen(home), shown);
        return home;
    }

    /** Taps the tab of that title (a tab's own text, or the tv_item of its custom view). */
    static void selectTab(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            CharSequence text = tab.getCustomView() == null ? tab.getText()
                    : ((TextView) tab.getCustomView().findViewById(R.id.tv_item)).getText();
            if (title.contentEquals(text)) {
                tab.select();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the goods tab of the home screen shows (the grab or bidding list with its filters). */
    static View goodsTab(Activity home) {
        return view(home, R.id.fragmentFL);
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static void waitForText(View root, String text) {
        waitFor("\"" + text + "\" shown", () -> shows(root, text));
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The shown TextView under root whose whole text is text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row (item_goodssource) under root that shows text. */
    static View row(View root, String text) {
        View view = find(root, text);
        assertNotNull("no row shows " + text, view);
        while (view.getId() != R.id.item_goodssource) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the view and returns the screen it opens, started as Android would. */
    static Activity open(Activity from, View clicked) {
        while (shadowOf(from).getNextStartedActivity() != null) {
            // earlier screens' starts are done with
        }
        tap(clicked);
        return follow(from);
    }

    /**
     * Taps the view, or the nearest enclosing view that listens for taps (a list row's cell), and
     * lets the main looper run, as between two taps of a finger (ButterKnife drops a second tap
     * that comes before that).
     */
    static void tap(View view) {
        assertNotNull("nothing to tap", view);
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, once the main looper has shown what is queued. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands the finished screen's result to the screen that started it for a result. */
    static void returnResult(Activity caller, Intent request, Activity finished) {
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }
}
