/*
 * Robolectric tests for the screen-off path: LockScreenService is running, a broadcast is sent,
 * and the test checks which screen-saver activity starts, if any. The choice comes from the
 * "emoji" int in the "myprefs" preferences, which the ScreenSaver_Button buttons write before the
 * broadcast reads it.
 */
package com.example.nightclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.example.nightclock.EdgeClock.Edge_ScreenSaver_Actvity;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockScreenReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startService() {
        // Creates and starts the service with flags 0 and start id 1 before every test, so each
        // broadcast below is sent while the service is running.
        Robolectric.buildService(LockScreenService.class).create().startCommand(0, 1);
    }

    /**
     * Sends the action, drains the main looper so any receiver runs, then returns the next started
     * activity, or null if none. getNextStartedActivity consumes what it returns, so each call
     * sees only the start its own broadcast caused.
     */
    private Intent broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void buttonsChooseTheSaverScreenOffOpens() {
        ScreenSaver_Button activity = Robolectric.buildActivity(ScreenSaver_Button.class).setup().get();
        int[] buttons = {R.id.btn_one, R.id.btn_two, R.id.btn_three};
        Class<?>[] savers = {Emoji_ScreenSaver_Actvity.class, Edge_ScreenSaver_Actvity.class, ScreenSaverActivity.class};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Button i stores i + 1, so btn_one gives 1 and the Emoji saver, btn_two gives 2 and
            // the Edge saver, and btn_three gives 3 and ScreenSaverActivity.
            assertEquals(i + 1, app.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("emoji", 0));
            assertEquals("Screen Saver Sets Successfully", ShadowToast.getTextOfLatestToast());
            assertEquals(savers[i].getName(), broadcast(Intent.ACTION_SCREEN_OFF).getComponent().getClassName());
        }
    }

    @Test
    public void noSaverForZeroOrUnknownValueOrOtherAction() {
        // Fresh preferences read as the default 0, so nothing starts. A stored 4 is outside 1 to
        // 3, and with a valid 1 stored, a boot broadcast is not screen-off, so both also start
        // nothing.
        assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
        app.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("emoji", 4).commit();
        assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
        app.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("emoji", 1).commit();
        assertNull(broadcast(Intent.ACTION_BOOT_COMPLETED));
    }
}
