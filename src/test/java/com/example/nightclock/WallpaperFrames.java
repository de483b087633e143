/*
 * Lets tests run a live wallpaper engine against a bitmap-backed surface and check the colour of
 * pixels at points along a dial. The clock is read just before and just after each second the
 * engine runs, and only frames whose two reads fall in the same minute are used. Checks for the
 * minute and hour hands are skipped where the second hand could cover them.
 */
package com.example.nightclock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.IntPredicate;

import host.BitmapSurfaceHolder;

/**
 * Test helper: runs a live wallpaper engine on the host's surface (host.BitmapSurfaceHolder) and checks where its
 * hands stand against the time of the run, read before and after the frame (minute precision).
 */
final class WallpaperFrames {
    /**
     * Frame size in pixels, which puts the dial centre at (300, 450).
     */
    static final int WIDTH = 600, HEIGHT = 900;

    final BitmapSurfaceHolder holder;
    /**
     * Clock readings taken around the last second of engine ticks; the drawn hands must match a
     * time between them.
     */
    Calendar before, after;

    WallpaperFrames(WallpaperService.Engine engine) {
        holder = BitmapSurfaceHolder.attach(engine, WIDTH, HEIGHT);
    }

    /** Runs the engine's ticks until a frame is drawn within one minute, and returns it. */
    Bitmap draw() {
        do {
            // Clearing the last frame means only a frame posted during this second counts. The
            // loop repeats whenever the minute changed between the two reads, so before and after
            // always share a minute.
            holder.lastFrame = null;
            before = Calendar.getInstance();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            after = Calendar.getInstance();
        } while (before.get(Calendar.MINUTE) != after.get(Calendar.MINUTE));
        assertTrue("no frame posted", holder.lastFrame != null);
        return holder.lastFrame;
    }

    /** Where the hour hand points, in sixtieths of a turn. */
    double hour() {
        // HOUR runs 0 to 11, and each hour spans 5 sixtieths. For example, 3:30 gives (3 + 0.5) ×
        // 5 = 17.5.
        return (after.get(Calendar.HOUR) + after.get(Calendar.MINUTE) / 60.0) * 5;
    }

    double minute() {
        return after.get(Calendar.MINUTE);
    }

    static IntPredicate near(int color) {
        // Matches when each of red, green and blue differs from the target by at most 11. Alpha is
        // not compared.
        return c -> Math.abs(Color.red(c) - Color.red(color)) < 12 && Math.abs(Color.green(c) - Color.green(color)) < 12
                && Math.abs(Color.blue(c) - Color.blue(color)) < 12;
    }

    /**
     * Asserts that the pixels at distance from the centre along position loc (sixtieths of a turn, 0 at the top)
     * show the hand's colour. Skipped where the second hand or its tail may lie over that spot.
     */
    void assertHand(String hand, double loc, double distance, IntPredicate color) {
        // Covers every second the frame might show. If the second hand at s, or its tail opposite
        // at s + 30, is within 2 sixtieths of loc, the check is skipped, since that hand may be
        // drawn over the spot.
        for (int s = before.get(Calendar.SECOND); s <= after.get(Calendar.SECOND); s++) {
            if (apart(s, loc) < 2 || apart(s + 30, loc) < 2) {
                return;
            }
        }
        if (!shows(loc, distance, color)) {
            throw new AssertionError(hand + " hand not at " + loc + "/60, " + distance + " from the centre");
        }
    }

    /** Whether the pixels at distance from the centre along position loc show the colour. */
    boolean shows(double loc, double distance, IntPredicate color) {
        // Converts sixtieths to radians with 0 pointing up, because screen y grows downward. For
        // example, loc 15 at distance 100 gives angle 0 and the point (400, 450).
        double angle = loc * Math.PI / 30 - Math.PI / 2;
        int x = (int) Math.round(WIDTH / 2 + distance * Math.cos(angle));
        int y = (int) Math.round(HEIGHT / 2 + distance * Math.sin(angle));
        // Searches a 5 × 5 block around the point, so rounding and thin hands still produce a
        // match.
        for (int dx = -2; dx <= 2; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                if (color.test(holder.lastFrame.getPixel(x + dx, y + dy))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static double apart(double a, double b) {
        // Circular distance on a 60-step dial. For example, 58 and 1 give 57, and min(57, 3) is 3.
        double d = Math.abs(a - b) % 60;
        return Math.min(d, 60 - d);
    }
}
