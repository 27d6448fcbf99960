package com.galdelin.hzb.driver.money;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.LoginSteps;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.dialog.AlertConfirmTransferDialog;
import com.galdelin.hzb.driver.common.dialog.AlertPaymentDialog;
import com.galdelin.hzb.driver.common.dialog.AlertUnbindDialog;
import com.galdelin.hzb.driver.module.home.bean.MineItemBean;
import com.galdelin.hzb.driver.module.home.ui.MineFragment;
import com.galdelin.hzb.driver.module.wallet.ui.WalletActivity;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Steps shared by the money tests: the seeded truck driver's Mine page and list rows. */
abstract class MoneyScreens extends AppTestBase {
    static final String DRIVER = "13800000001";

    /** Each test is a fresh start of the app: what it keeps in static fields (event bus, shared dialogs) goes. */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        AlertUnbindDialog.alert = null;
        AlertConfirmTransferDialog.alert = null;
        AlertPaymentDialog.alert = null;
    }

    /** Logs the seeded truck driver in and shows the Mine tab of the home screen. */
    static Activity minePage() {
        Activity home = LoginSteps.loginBySms(DRIVER);
        showMine(home);
        return home;
    }

    private static void showMine(Activity home) {
        TabLayout tabs = view(home, R.id.tab_home);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        waitFor("the Mine page", () -> mineList(home) != null && mineList(home).getAdapter().getItemCount() > 0);
    }

    private static RecyclerView mineList(Activity home) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        return null;
    }

    /** Taps the Mine page row of that MineItemBean type. */
    static void tapMineRow(Activity home, int type) {
        showMine(home);
        RecyclerView list = mineList(home);
        java.util.List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (((MineItemBean) items.get(i)).getType() == type) {
                tap(row(list, i).findViewById(R.id.item_mine));
                return;
            }
        }
        throw new AssertionError("no Mine row of type " + type);
    }

    /** The wallet screen, opened from its Mine page row (type 12). */
    static ActivityController<WalletActivity> walletScreen(Activity home) {
        tapMineRow(home, 12);
        return opened(WalletActivity.class);
    }

    /**
     * Waits until the app starts the screen of that type and starts it as Android would; screens
     * started meanwhile by other parts (the home page's prompts) are passed over.
     */
    static <T extends Activity> ActivityController<T> opened(Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    static <T extends Activity> T next(Class<T> type) {
        return opened(type).get();
    }

    /** The screen comes back to the front after the one above it closed. */
    static Activity backTo(ActivityController<? extends Activity> screen) {
        return screen.pause().stop().restart().start().resume().get();
    }

    /** Taps a view as a finger does, and lets the click debouncing of the views reset. */
    static void tap(View v) {
        assertTrue("not shown: " + v, v.isShown());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button that ignores taps within a second of the last one (FastClickUtil). */
    static void tapAgain(View v) {
        settle(1100);
        tap(v);
    }

    /** The laid-out row at position of a list, after its answers have arrived. */
    static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth() > 0 ? list.getWidth() : 1080,
                    View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Selects a tab of the screen's pager and returns the list on its page. */
    static RecyclerView tab(Activity screen, int index) {
        View tabs = screen.findViewById(R.id.tablayout);
        ((TabLayout) (tabs != null ? tabs : view(screen, R.id.tab_layout))).getTabAt(index).select();
        settle(100);
        return shownList(screen);
    }

    /** The list of the pager page now shown (pages of one pager share their view ids). */
    static RecyclerView shownList(Activity screen) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getUserVisibleHint() && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.common_recycler_view);
                if (list != null) {
                    return list;
                }
            }
        }
        throw new AssertionError("no list shown");
    }

    /** Waits until the screen shows the text. */
    static void waitText(Activity screen, String text) {
        waitText(screen.getWindow().getDecorView(), text);
    }

    static void waitText(View root, String text) {
        try {
            waitFor("\"" + text + "\"", () -> texts(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in:\n" + texts(root) + "\ntoast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    static void type(Activity screen, int id, String text) {
        ((android.widget.TextView) view(screen, id)).setText(text);
    }
}
