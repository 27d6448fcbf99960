package com.galdelin.hzb.driver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galdelin.hzb.driver.common.util.PreferencesManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against a fresh backend stand-in on the port that
 * assets/config.properties names. Network answers arrive on OkHttp's threads and are posted to
 * the main looper, so tests wait with {@link #waitFor} while the looper runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The port of api.base.url in assets/config.properties, where the app looks for its backend. */
    protected static final int PORT = configuredPort();

    private static int configuredPort() {
        Properties config = new Properties();
        try (Reader in = Files.newBufferedReader(Paths.get("src/main/assets/config.properties"))) {
            config.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return URI.create(config.getProperty("api.base.url")).getPort();
    }

    @Before
    public void freshBackend() throws Exception {
        StubServer.stop();
        StubServer.start(PORT);
    }

    /**
     * A new process: Robolectric keeps statics from test to test, so the app's preferences
     * singleton would still hold an earlier test's file (and its desktop card id).
     */
    @Before
    public void freshPreferences() throws ReflectiveOperationException {
        Field instance = PreferencesManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Lets the answers still on their way reach this test's screens, not the next test's. */
    @After
    public void drainAnswers() {
        settle(300);
    }

    /** An installed app has a signing certificate (LaunchActivity prints its SHA1); Robolectric's has none. */
    @Before
    public void signedPackage() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .signatures = new Signature[] {new Signature("0a0b0c")};
    }

    /** Runs the main looper until the condition holds, failing after 15 seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a shown dialog whose text has these words (the app shows several at once). */
    protected static Dialog dialogSaying(String words) {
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

    /** Runs the main looper for a while, for answers that no condition can name. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the activity has started another one, then starts that one as Android would. */
    protected static Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("an activity started by " + from.getClass().getSimpleName(),
                () -> (next[0] = nextScreen(from)) != null);
        try {
            Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName())
                    .asSubclass(Activity.class);
            return launch(type, next[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next started intent that names a screen of the app (system screens such as the permission dialog have none). */
    private static Intent nextScreen(Activity from) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null && intent.getComponent() == null) {
            // skipped
        }
        return intent;
    }

    /** The text of every shown TextView under the view, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Scrolls the view into sight, as a finger would, and asserts that it then lies within the screen. */
    protected static <T extends View> T onScreen(T view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int screen = view.getRootView().getHeight();
        assertTrue("view at " + at[1] + "+" + view.getHeight() + " of a " + screen + " px screen",
                view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= screen);
        return view;
    }

    /** The text of the QR code an ImageView shows, as a phone's scanner reads it. */
    protected static String scan(android.widget.ImageView image) {
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                    new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(
                            b.getWidth(), b.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.ReaderException e) {
            throw new AssertionError("no readable QR code", e);
        }
    }

    protected static <T extends View> T view(Activity activity, int id) {
        T view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    /** Restarts the stand-in on its port with its seed (what the platform holds) changed by edit. */
    protected static void reseed(Consumer<JsonObject> edit) {
        try {
            Path seedFile = Paths.get("stubs/server/seed.json");
            JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
            edit.accept(seed);
            Path file = Files.writeString(Files.createTempFile("seed", ".json"), seed.toString());
            int port = StubServer.port();
            StubServer.stop();
            System.setProperty("stub.seed", file.toString());
            try {
                StubServer.start(port);
            } finally {
                System.clearProperty("stub.seed");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
