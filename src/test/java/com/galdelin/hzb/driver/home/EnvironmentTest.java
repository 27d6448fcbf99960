/*
 * Checks that picking a backend environment on the debug screen is saved under appEnvironment and
 * takes effect on the next start of the app. restartProcess does what a new start does, dropping
 * ConfigManager's cached type and running PropertyUtils.init, so it has to run after each change
 * to the saved value. The After step removes the value and restarts, so later tests get the
 * default settings.
 */
package com.galdelin.hzb.driver.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galdelin.hzb.driver.AppTestBase;
import com.galdelin.hzb.driver.R;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.environment.EnvironmentActivity;
import com.galdelin.hzb.driver.environment.utils.ConfigManager;
import com.galdelin.hzb.driver.environment.utils.PropertyUtils;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Job 2: the debug screen saves another backend environment, and the next start loads its settings. */
public class EnvironmentTest extends AppTestBase {

    @After
    public void defaultEnvironment() throws Exception {
        MMKVManager.get().removeKey("appEnvironment");
        restartProcess();
    }

    /** What a new process does: a fresh ConfigManager, then MKApplication's PropertyUtils.init. */
    private static void restartProcess() throws Exception {
        // The cached type sits on the default instance; setting it to null leaves ConfigManager as
        // a new process has it, with no type chosen yet.
        Field cached = ConfigManager.class.getDeclaredField("mCurrentEnvType");
        cached.setAccessible(true);
        cached.set(ConfigManager.getDefault(), null);
        PropertyUtils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void chosenEnvironmentTakesEffectAfterRestart() throws Exception {
        EnvironmentActivity screen = launch(EnvironmentActivity.class);
        assertEquals("默认 环境域名:", ((TextView) view(screen, R.id.tvEnvShow)).getText().toString());
        assertEquals(StubServer.baseUrl(), ((TextView) view(screen, R.id.tvUrlShow)).getText().toString());
        // -1 means no radio button is checked, as nothing has been saved.
        assertEquals(-1, ((RadioGroup) view(screen, R.id.group)).getCheckedRadioButtonId());

        view(screen, R.id.rb_test).performClick();
        assertEquals("1s后关闭App，自动重启生效", ShadowToast.getTextOfLatestToast());
        // The toast announces a close after 1s, so running the main looper for 1000 ms lets the
        // process kill happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));

        restartProcess();
        EnvironmentActivity again = launch(EnvironmentActivity.class);
        assertEquals("测试 环境域名:", ((TextView) view(again, R.id.tvEnvShow)).getText().toString());
        assertEquals(R.id.rb_test, ((RadioGroup) view(again, R.id.group)).getCheckedRadioButtonId());
        assertEquals(ConfigManager.EnvironmentType.TEST, PropertyUtils.environmentMap());

        // A saved value that names no environment falls back to the default settings.
        MMKVManager.get().encode("appEnvironment", "configNone");
        restartProcess();
        assertEquals("默认", PropertyUtils.getEnvironmentName());
    }

    @Test
    public void switchingBackToTheSavedEnvironmentIsSavedToo() throws Exception {
        MMKVManager.get().encode("appEnvironment", "configTest");
        restartProcess();
        EnvironmentActivity screen = launch(EnvironmentActivity.class);
        // Switching away and back ends on the test environment that was already saved; the restart
        // shows that the second click was saved as well.
        view(screen, R.id.rb_product).performClick();
        view(screen, R.id.rb_test).performClick();

        restartProcess();
        assertEquals(ConfigManager.EnvironmentType.TEST, PropertyUtils.environmentMap());
    }
}
