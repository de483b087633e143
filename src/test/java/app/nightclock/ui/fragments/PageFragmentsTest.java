/*
 * Robolectric tests that start MainActivity and drive the pages held by its ClockPagerAdapter
 * through their views. Each test gets a freshly set-up activity and reaches a page's view by its
 * index in the adapter's fragment list. It clicks the page's buttons and advances the paused main
 * looper, so timers and chronometers see time pass without real waiting. The indexes 1, 2, 4, 5, 6
 * and 7 are tied to the adapter's page order.
 */
package app.nightclock.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextClock;
import android.widget.TextView;

import com.example.nightclock.LockScreenService;
import com.example.nightclock.MainActivity;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class PageFragmentsTest {

    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work queued during setup, so the pages' views exist before the tests look them
        // up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View page(int index) {
        // getView is null until a fragment's view is created, which is why launch drains the
        // looper first.
        return ((MainActivity.ClockPagerAdapter) activity.pager.getAdapter()).fragments.get(index).getView();
    }

    private void idle(long millis) {
        // idleFor moves the fake clock forward, so SystemClock.elapsedRealtime and posted delays
        // advance by exactly millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void clockPagesShowTheirContent() {
        // This checks only that some custom typeface replaced the default, not which one.
        assertTrue(((TextClock) page(1).findViewById(R.id.digital_clock)).getTypeface() != Typeface.DEFAULT);
        assertEquals(TimeZone.getDefault().getID(), ((TextView) page(2).findViewById(R.id.zone_name)).getText().toString());
        assertEquals(TimeZone.getDefault().getID(), ((TextClock) page(2).findViewById(R.id.zone_time)).getTimeZone());
        // The expected day name uses the same default locale and the current date, so the check
        // holds in any locale.
        String today = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        assertEquals(today, ((TextView) page(7).findViewById(R.id.day_name)).getText().toString());
    }

    @Test
    public void timerCountsDownTheMinutesAndWantsAValue() {
        View timer = page(4);
        TextView left = timer.findViewById(R.id.time_left);
        timer.findViewById(R.id.timer_start).performClick();
        // Start with an empty minutes field must show the toast and leave the display at zero.
        assertEquals("Enter the minutes", ShadowToast.getTextOfLatestToast());
        assertEquals("00:00", left.getText().toString());

        ((TextView) timer.findViewById(R.id.minutes)).setText("2");
        timer.findViewById(R.id.timer_start).performClick();
        idle(30_000);
        // Two minutes minus 30 seconds of advanced time reads 01:30.
        assertEquals("01:30", left.getText().toString());
        timer.findViewById(R.id.timer_stop).performClick();
        idle(10_000);
        // Stop freezes the display, so 10 more seconds change nothing.
        assertEquals("01:30", left.getText().toString());
        timer.findViewById(R.id.timer_start).performClick();
        idle(121_000);
        // Start resumes from 01:30, leaving 90 s. Idling 121 s passes that, and the display must
        // end at 00:00.
        assertEquals("00:00", left.getText().toString());
    }

    /** The stopwatch goes on from where Stop left it; Reset sets it back to zero. */
    @Test
    public void stopwatchStartsStopsAndResets() {
        View stopwatch = page(5);
        Chronometer chronometer = stopwatch.findViewById(R.id.chronometer);
        stopwatch.findViewById(R.id.stopwatch_start).performClick();
        idle(5_000);
        stopwatch.findViewById(R.id.stopwatch_stop).performClick();
        idle(5_000);
        stopwatch.findViewById(R.id.stopwatch_start).performClick();
        idle(2_000);
        // 5 s before Stop plus 2 s after the restart make 7. The 5 s spent stopped must not count,
        // so on restart the base must sit only 7 s in the past.
        assertEquals(7, (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
        stopwatch.findViewById(R.id.stopwatch_reset).performClick();
        idle(1_000);
        // Only the 1 s idled since Reset is counted, so Reset must set the base to the moment of
        // the click.
        assertEquals(1, (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
    }

    @Test
    public void lockSwitchStartsOrStopsTheServiceAndStoresTheFlag() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.my_shared_prefrences), Context.MODE_PRIVATE);
        SettingsFragment settings = (SettingsFragment) ((MainActivity.ClockPagerAdapter) activity.pager.getAdapter()).fragments.get(6);
        // A fresh launch shows the lock switch checked.
        assertTrue(settings.getLockScreenSwitch().isChecked());
        // Services started during launch are cleared, so getNextStartedService later sees only the
        // one started by checking the switch.
        shadowOf(app).clearStartedServices();

        settings.getLockScreenSwitch().setChecked(false);
        assertEquals(new ComponentName(app, LockScreenService.class), shadowOf(app).getNextStoppedService().getComponent());
        // The default true means a missing key also fails the check, so the test proves false was
        // actually stored.
        assertFalse(prefs.getBoolean("isLockScreenEnabled", true));

        settings.getLockScreenSwitch().setChecked(true);
        assertEquals(new ComponentName(app, LockScreenService.class), shadowOf(app).getNextStartedService().getComponent());
        // The default false means a missing key fails here too, so the test proves true was
        // actually stored.
        assertTrue(prefs.getBoolean("isLockScreenEnabled", false));
    }
}
