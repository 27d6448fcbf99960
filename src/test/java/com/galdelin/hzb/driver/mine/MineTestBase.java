package com.galdelin.hzb.driver.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.module.home.ui.MineFragment;
import com.galdelin.hzb.driver.module.mine.ui.CertificationCarFragment;
import com.galdelin.hzb.driver.module.mine.ui.CertificationPersonFragment;
import com.galdelin.hzb.driver.module.widget.DesktopCardWidget;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the mine-area tests share: the mine tab, photos, pickers and activities they close. */
public abstract class MineTestBase extends AppTestBase {
    /** A 1x1 PNG, the smallest picture a camera or gallery could leave on the phone. */
    protected static final String PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Destroys the screens a test opened, as leaving them does (they would still get its events). */
    @After
    public void closeOpened() {
        Collections.reverse(opened);
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /** Starts an activity as Android would; it is destroyed when the test ends. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The phone shows the app's desktop card, which login refreshes (Robolectric fails on an unplaced one). */
    @Before
    public void desktopCard() {
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
                .createWidget(DesktopCardWidget.class, R.layout.desktop_card_widget_goods_no_login);
    }

    /** Waits for the activity to start another one and opens the last one started. */
    protected Activity next(Activity from) {
        Intent[] started = new Intent[1];
        waitFor("an activity started by " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        for (Intent more = started[0]; more != null; more = shadowOf(from).getNextStartedActivity()) {
            if (more.getComponent() != null) {
                started[0] = more;
            }
        }
        try {
            return open(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class),
                    started[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Each test is a new start of the app: forget the fragments the app keeps in statics. */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        for (Class<?> c : new Class<?>[] {CertificationPersonFragment.class,
                CertificationCarFragment.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("fragment");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Scrolls the list to the row showing text and taps its view with the id (0: the row). */
    protected static void clickRow(RecyclerView list, String text, int id) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle(60);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && texts(row.itemView).contains(text)) {
                (id == 0 ? row.itemView : row.itemView.findViewById(id)).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in\n" + texts(list));
    }

    /** Selects the mine tab of HomeActivity and returns the mine page once it is shown. */
    protected static View mineTab(Activity home) {
        TabLayout tabs = home.findViewById(R.id.tab_home);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        View[] page = new View[1];
        waitFor("the mine page", () -> {
            for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null && f.isResumed()) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        settle(500);
        return page[0];
    }

    /** A picture file in the app's cache, as the camera or the gallery leaves one. */
    protected static File photo(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(java.util.Base64.getDecoder().decode(PNG));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Taps an image slot, chooses the album in the app's sheet, and picks the file there. */
    protected static void pickPhoto(View slot, File file) {
        settle(850); // PictureSelector ignores a second opening within 800 ms
        slot.performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        galleryReturns((Activity) slot.getContext(), file);
    }

    /** Hands the file back as PictureSelector's gallery does after the app opened it from host. */
    protected static void galleryReturns(Activity host, File file) {
        assertNotNull("the album was not opened", shadowOf(host).getNextStartedActivity());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        settle(100);
    }

    /** Taps a field that opens a date picker and confirms the date yearsFromNow years ahead. */
    protected static void pickDate(View field, int yearsFromNow) {
        field.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, yearsFromNow);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
    }

    /** Taps a field that opens an option picker and confirms the option at index. */
    protected static void pickOption(View field, int index) {
        field.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), NumberPicker.class).setValue(index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
    }

    /** Does what a web page's form does: posts the body to the url and returns the answer. */
    protected static String post(String url, byte[] body, String type) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            c.setInstanceFollowRedirects(false);
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", type);
            c.getOutputStream().write(body);
            String location = c.getHeaderField("Location");
            java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            return location != null ? location : text;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        EditText field = view(activity, id);
        field.setText(text);
    }

    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen's form bean (a private field) holds every named picture (uploads done). */
    protected static void waitForUploads(Object owner, String beanField, String... getters) {
        waitFor("uploads " + String.join(",", getters), () -> {
            for (String g : getters) {
                if (uploaded(owner, beanField, g).isEmpty()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The picture address the screen's form bean holds under the getter ("" before the upload). */
    protected static String uploaded(Object owner, String beanField, String getter) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(beanField);
            f.setAccessible(true);
            Object bean = f.get(owner);
            Object v = bean.getClass().getMethod(getter).invoke(bean);
            return v == null ? "" : v.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
