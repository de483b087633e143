/*
 * Runs each analog wallpaper engine under Robolectric with native graphics. A test builds the
 * service, creates its engine, renders a frame through WallpaperFrames, and checks the colour of
 * each hand at radii worked out from the engine's own size fields. Other tests check that drawing
 * goes on after a surface change, that wallpaper 9 follows a rotated surface size, and that
 * wallpaper 7 draws its minute ticks. The rest cover settings: the manifest links each wallpaper
 * to its settings activity, every settings screen inflates, and a colour picked in
 * SettingsActivity2 reaches a running engine.
 */
package com.example.nightclock;

import static com.example.nightclock.WallpaperFrames.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.service.wallpaper.WallpaperService;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.BitmapSurfaceHolder;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Each analog wallpaper draws its frame with the hands where the time of the run puts them; settings reach it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalogWallpapersTest {

    /**
     * setupService runs the service's onCreate before the engine is requested, so every test gets
     * a fresh engine from a created service.
     */
    private static WallpaperService.Engine engine(Class<? extends WallpaperService> service) {
        return Robolectric.setupService(service).onCreateEngine();
    }

    @Test
    public void wallpaper1() {
        WallpaperService1.ClockEngine e = (WallpaperService1.ClockEngine) engine(WallpaperService1.class);
        WallpaperFrames f = new WallpaperFrames(e);
        f.draw();
        // The minute hand ends at clockRadius minus the ring thickness, and the hour hand is
        // shorter by minRingOffset. hour / 2 samples the middle of the hour hand. (hour + minute)
        // / 2 lies beyond the hour hand's tip, so only the minute hand can pass that check. For
        // example, with minute 200 and hour 150, the samples fall at 75 and 175.
        int minute = e.clockRadius - e.timeRingExtensionThickness, hour = minute - e.minRingOffset;
        f.assertHand("hour", f.hour(), hour / 2, near(Color.WHITE));
        f.assertHand("minute", f.minute(), (hour + minute) / 2, near(Color.WHITE));
    }

    @Test
    public void wallpaper2() {
        WallpaperService2.ClockEngine e = (WallpaperService2.ClockEngine) engine(WallpaperService2.class);
        WallpaperFrames f = new WallpaperFrames(e);
        f.draw();
        // Same layout as wallpaper 1: the hand length comes from radius and dialPadding, and the
        // hour hand is shorter by tailLength.
        int minute = e.radius - e.dialPadding, hour = minute - e.tailLength;
        f.assertHand("hour", f.hour(), hour / 2, near(Color.BLACK));
        f.assertHand("minute", f.minute(), (hour + minute) / 2, near(Color.BLACK));
    }

    @Test
    public void wallpaper3() {
        WallpaperService3.ClockEngine e = (WallpaperService3.ClockEngine) engine(WallpaperService3.class);
        WallpaperFrames f = new WallpaperFrames(e);
        f.draw();
        // the outer part of each hand is orange only, the inner part has a black core
        int minute = e.minuteHandLength - e.handInset, hour = minute - e.tailLength;
        // Sampling 5 and 10 pixels inside the tips keeps both points on the outer part of each
        // hand.
        f.assertHand("hour", f.hour(), hour - 5, near(0xFFFF9D2C));
        f.assertHand("minute", f.minute(), minute - 10, near(0xFFFF9D2C));
    }

    @Test
    public void wallpaper4() {
        WallpaperService4.ClockEngine e = (WallpaperService4.ClockEngine) engine(WallpaperService4.class);
        WallpaperFrames f = new WallpaperFrames(e);
        f.draw();
        int minute = e.radius - e.handInset, hour = minute - e.tailLength;
        f.assertHand("hour", f.hour(), hour / 2, near(Color.WHITE));
        f.assertHand("minute", f.minute(), (hour + minute) / 2, near(Color.WHITE));
    }

    @Test
    public void wallpaper5() {
        WallpaperService5.WallpaperEngine e = (WallpaperService5.WallpaperEngine) engine(WallpaperService5.class);
        WallpaperFrames f = new WallpaperFrames(e);
        f.draw();
        int minute = e.hourRadius - e.handOffset, hour = minute - e.tailLength;
        f.assertHand("hour", f.hour(), hour / 2, near(Color.WHITE));
        f.assertHand("minute", f.minute(), (hour + minute) / 2, near(Color.WHITE));
    }

    @Test
    public void wallpaper6() {
        WallpaperService6.ClockEngine e = (WallpaperService6.ClockEngine) engine(WallpaperService6.class);
        WallpaperFrames f = new WallpaperFrames(e);
        f.draw();
        int minute = e.hourHandLength - e.inset, hour = minute - e.tailLength;
        f.assertHand("hour", f.hour(), hour / 2, near(Color.WHITE));
        f.assertHand("minute", f.minute(), (hour + minute) / 2, near(Color.WHITE));
    }

    @Test
    public void wallpaper7() {
        Wallpaperservice7.ClockEngine e = (Wallpaperservice7.ClockEngine) engine(Wallpaperservice7.class);
        WallpaperFrames f = new WallpaperFrames(e);
        f.draw();
        // hour and minute hands: a yellow-to-red gradient
        int minute = e.outerRadius - e.handOffset, hour = minute - e.tailLength;
        // A gradient has no single colour to match. Any pixel with strong red and little blue
        // passes, which covers both the yellow and the red end.
        f.assertHand("hour", f.hour(), hour / 2, c -> Color.red(c) > 200 && Color.blue(c) < 100);
        f.assertHand("minute", f.minute(), (hour + minute) / 2, c -> Color.red(c) > 200 && Color.blue(c) < 100);
    }

    @Test
    public void wallpaper9() {
        Wallpaperservice9.ClockEngine e = (Wallpaperservice9.ClockEngine) engine(Wallpaperservice9.class);
        WallpaperFrames f = new WallpaperFrames(e);
        f.draw();
        // Here the minute length is outerRadious minus innerRadious, and the hour hand is shorter
        // by clock_rad.
        int minute = e.outerRadious - e.innerRadious, hour = minute - e.clock_rad;
        f.assertHand("hour", f.hour(), hour / 2, near(Color.WHITE));
        // The minute hand is checked 8 pixels inside its tip rather than halfway along.
        f.assertHand("minute", f.minute(), minute - 8, near(Color.WHITE));
    }

    /** A surface change while visible (a rotation) does not stop the clock. */
    @Test
    public void everyWallpaperGoesOnTickingAfterASurfaceChange() {
        for (Class<? extends WallpaperService> service : List.of(WallpaperService1.class, WallpaperService2.class,
                WallpaperService3.class, WallpaperService4.class, WallpaperService5.class, WallpaperService6.class,
                Wallpaperservice7.class, Wallpaperservice9.class)) {
            WallpaperService.Engine e = engine(service);
            WallpaperFrames f = new WallpaperFrames(e);
            f.draw();
            // Reporting a surface change at the same size while the engine is visible stands in
            // for a rotation.
            e.onSurfaceChanged(f.holder, PixelFormat.RGBA_8888, WallpaperFrames.WIDTH, WallpaperFrames.HEIGHT);
            // The frame count is taken after the change, so only frames drawn afterwards count
            // towards the check below.
            int frames = f.holder.frames;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // At least two new frames in three seconds of looper time show that the engine's
            // ticking was rescheduled after the change. The service name in the message shows
            // which wallpaper stopped.
            assertTrue(service.getSimpleName(), f.holder.frames >= frames + 2);
        }
    }

    @Test
    public void wallpaper9FollowsANewSurfaceSize() {
        Wallpaperservice9.ClockEngine e = (Wallpaperservice9.ClockEngine) engine(Wallpaperservice9.class);
        // Height and width are passed in swapped order, and one second of looper time lets the
        // engine draw at that size before its radii are read for the expected values.
        BitmapSurfaceHolder.attach(e, WallpaperFrames.HEIGHT, WallpaperFrames.WIDTH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WallpaperFrames f = new WallpaperFrames(e);
        f.draw();
        int minute = e.outerRadious - e.innerRadious, hour = minute - e.clock_rad;
        f.assertHand("hour", f.hour(), hour / 2, near(Color.WHITE));
    }

    /** Wallpaper 7's small ticks stand at every minute but the five-minute marks. */
    @Test
    public void wallpaper7HasAMinuteTickEverySixDegrees() {
        Wallpaperservice7.ClockEngine e = (Wallpaperservice7.ClockEngine) engine(Wallpaperservice7.class);
        WallpaperFrames f = new WallpaperFrames(e);
        f.draw();
        int lit = 0;
        // Skipping multiples of 5 in 1 to 59 leaves 48 minute positions. At least 40 of them must
        // show largDotColor at the sampled radius.
        for (int i = 1; i < 60; i++) {
            if (i % 5 != 0 && f.shows(i, (WallpaperFrames.WIDTH / 2 - 4) / 1.65, near(e.largDotColor))) {
                lit++;
            }
        }
        assertTrue("ticks: " + lit, lit >= 40);
    }

    @Test
    public void thePickersSettingsButtonOpensEachWallpapersSettings() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Map<String, String> settings = new HashMap<>();
        // Asks the packaged manifest for every service that answers the wallpaper service intent.
        // GET_META_DATA is needed so that WallpaperInfo can read each one's wallpaper XML and its
        // settings activity.
        for (ResolveInfo service : app.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA)) {
            settings.put(service.serviceInfo.name, new WallpaperInfo(app, service).getSettingsActivity());
        }
        List<Class<?>> services = List.of(WallpaperService1.class, WallpaperService2.class, WallpaperService3.class,
                WallpaperService4.class, WallpaperService5.class, WallpaperService6.class, Wallpaperservice7.class);
        // The index n - 1 pairs WallpaperService1 with SettingsActivity1, and so on up to
        // Wallpaperservice7 with SettingsActivity7.
        for (int n = 1; n <= services.size(); n++) {
            assertEquals("com.example.nightclock.SettingsActivity" + n, settings.get(services.get(n - 1).getName()));
        }
        // containsKey proves wallpaper 9 is registered. The null from get then means it names no
        // settings activity rather than being absent.
        assertTrue(settings.containsKey(Wallpaperservice9.class.getName()));
        assertNull(settings.get(Wallpaperservice9.class.getName()));
    }

    @Test
    public void everySettingsScreenHoldsTheKeysItLooksUp() {
        for (Class<? extends PreferenceActivity> settings : List.of(SettingsActivity1.class, SettingsActivity2.class,
                SettingsActivity3.class, SettingsActivity4.class, SettingsActivity5.class, SettingsActivity6.class,
                SettingsActivity7.class, SettingsActivity8.class)) {
            // setupActivity runs the activity through create and resume, so a key the code looks
            // up but the screen lacks fails the test during setup, without any assertion.
            Robolectric.setupActivity(settings);
        }
    }

    @Test
    public void aColourChosenInSettingsReachesTheRunningWallpaper() {
        WallpaperService2.ClockEngine e = (WallpaperService2.ClockEngine) engine(WallpaperService2.class);
        WallpaperFrames f = new WallpaperFrames(e);
        SettingsActivity2 settings = Robolectric.setupActivity(SettingsActivity2.class);
        // Idling lets work posted during activity setup finish before the preference screen is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceScreen screen = settings.getPreferenceScreen();
        int position = 0;
        // The row is found by its key rather than by a fixed index, so reordering the preferences
        // does not break the test.
        while (!"selecthrormintColor_two".equals(screen.getPreference(position).getKey())) {
            position++;
        }
        // Clicking the list row opens the preference's colour dialog, as a tap would.
        settings.getListView().performItemClick(null, position, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPicker picker = dialog.findViewById(R.id.picker);
        // The picker's old centre colour must equal the engine's current hourMinuteColor, so the
        // dialog starts from the colour in use.
        assertEquals(e.hourMinuteColor, picker.getOldCenterColor());

        picker.setColor(Color.GREEN);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling delivers the saved choice and the toast before either is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Color Selected", ShadowToast.getTextOfLatestToast());
        f.draw();
        // Sampled 10 pixels inside the minute hand's tip, at radius minus dialPadding.
        f.assertHand("minute", f.minute(), e.radius - e.dialPadding - 10, near(Color.GREEN));
    }
}
