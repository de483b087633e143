/*
 * Robolectric tests of the analog live wallpaper's drawing. start attaches the engine to a 400 x
 * 600 bitmap surface, and nextFrame advances the main looper one second so the engine posts a new
 * frame, which the tests probe pixel by pixel. Settings reach the engine through the default
 * shared preferences the tests write, and the dial through the static ClockConfig.selectedDial.
 * start and pointsOnDial are public for reuse by SetClockActivityTest.
 */
package com.example.nightclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.time.Duration;

import app.clock.core.config.ClockConfig;

import host.BitmapSurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalogWallpaperServiceTest {
    /**
     * commit() is synchronous, so each setting is stored before the next frame is requested.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** Starts the wallpaper on a 400 x 600 surface, as the wallpaper system does, and draws its first frame. */
    public static BitmapSurfaceHolder start() {
        BitmapSurfaceHolder holder = BitmapSurfaceHolder.attach(Robolectric.setupService(AnalogWallpaperService.class).onCreateEngine(), 400, 600);
        // Runs the work queued while the engine became visible, so the first frame is drawn before
        // the holder is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return holder;
    }

    /** The frame the wallpaper draws a second later. */
    private static Bitmap nextFrame(BitmapSurfaceHolder holder) {
        // Moves the looper clock on by a second, running the engine's scheduled redraw; lastFrame
        // is a copy, so later frames leave it unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return holder.lastFrame;
    }

    /** How many of 12 points at radius (a share of size) from the centre of the clock at left, top, size have the colour (hands cover at most 3). */
    public static int pointsOnDial(Bitmap frame, int left, int top, int size, double radius, int color) {
        int count = 0;
        for (int i = 0; i < 12; i++) {
            // Angles 15, 45 and so on up to 345 degrees lie between hour marks. With left 40, top
            // 140, size 320 and radius 0.3 the centre is (200, 300) and the radius 96 px, so i = 0
            // probes (224, 208). y is subtracted because screen y grows downward.
            double angle = Math.toRadians(15 + 30 * i);
            int x = left + size / 2 + (int) (radius * size * Math.sin(angle));
            int y = top + size / 2 - (int) (radius * size * Math.cos(angle));
            if (frame.getPixel(x, y) == color) count++;
        }
        return count;
    }

    /** How many pixels of the frame have the colour. */
    private static int count(Bitmap frame, int color) {
        int count = 0;
        for (int x = 0; x < frame.getWidth(); x++)
            for (int y = 0; y < frame.getHeight(); y++)
                if (frame.getPixel(x, y) == color) count++;
        return count;
    }

    @Test
    public void drawsTheDialAtTheCheckedPositionAndWidth() {
        ClockConfig.selectedDial = 13; // fish dial 1, green 00FF00
        BitmapSurfaceHolder holder = start();
        // position box, width box, then the clock's expected left, top and size on 400 x 600
        Object[][] cases = {
                {"topleft", "clockwidth40", 0, 0, 160},
                {"topright", "clockwidth50", 200, 0, 200},
                {"bottomleft", "clockwidth80", 0, 280, 320},
                {"bottomright", "clockwidth40", 240, 440, 160},
                {"center", "clockwidth50", 100, 200, 200}};
        // Expected boxes follow from the 400 x 600 frame: widths 40, 50, 80 mean 160, 200, 320 px.
        // For example, bottomright at 160 px gives left 400 - 160 = 240 and top 600 - 160 = 440,
        // and center at 200 px gives top (600 - 200) / 2 = 200.
        for (Object[] c : cases) {
            // clear() first, so each case has exactly one position box and one width box set.
            prefs.edit().clear().putBoolean((String) c[0], true).putBoolean((String) c[1], true).commit();
            Bitmap frame = nextFrame(holder);
            int left = (int) c[2], top = (int) c[3], size = (int) c[4];
            // the face inside, and the darker rim just inside the edge
            assertTrue(c[0] + " " + c[1], pointsOnDial(frame, left, top, size, 0.3, Color.GREEN) >= 9);
            // Radius 0.48 falls just inside the clock edge, where the rim is; on a 160 px clock
            // that is 76 px from the centre.
            assertTrue(c[0] + " " + c[1], pointsOnDial(frame, left, top, size, 0.48, 0xFF007F00) >= 9);
        }
    }

    @Test
    public void handColoursAndTheSecondHandReachTheNextFrame() {
        BitmapSurfaceHolder holder = start();
        int hour = 0xFF123456, minute = 0xFF654321, second = 0xFF0FF0F0;
        prefs.edit().putInt("selectHrColor", hour).putInt("selectMntColor", minute).putInt("selectSecColor", second).commit();
        Bitmap frame = nextFrame(holder);
        assertTrue(count(frame, hour) > 0);
        assertTrue(count(frame, minute) > 0);
        assertTrue(count(frame, second) > 0);
        prefs.edit().putBoolean("displayHandSec", false).commit();
        frame = nextFrame(holder);
        // With displayHandSec false, no pixel may keep the second hand's colour, while the minute
        // hand must still be drawn.
        assertEquals(0, count(frame, second));
        assertTrue(count(frame, minute) > 0);
    }
}
