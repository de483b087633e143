package com.example.nightclock.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import app.clock.core.config.ClockConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalogWallpaperServiceTest {
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /** How many pixels of the frame have the colour. */
    private static int count(BitmapSurfaceHolder holder, int color) {
        int count = 0;
        for (int x = 0; x < holder.frame.getWidth(); x++)
            for (int y = 0; y < holder.frame.getHeight(); y++)
                if (holder.frame.getPixel(x, y) == color) count++;
        return count;
    }

    @Test
    public void drawsTheDialAtTheCheckedPositionAndWidth() {
        ClockConfig.selectedDial = 13; // fish dial 1, green 00FF00
        BitmapSurfaceHolder holder = new BitmapSurfaceHolder(400, 600);
        AnalogWallpaperService.AnalogEngine engine = BitmapSurfaceHolder.start(AnalogWallpaperService.class, holder);
        // position box, width box, then the clock's expected left, top and size on 400 x 600
        Object[][] cases = {
                {"topleft", "clockwidth40", 0, 0, 160},
                {"topright", "clockwidth50", 200, 0, 200},
                {"bottomleft", "clockwidth80", 0, 280, 320},
                {"bottomright", "clockwidth40", 240, 440, 160},
                {"center", "clockwidth50", 100, 200, 200}};
        for (Object[] c : cases) {
            prefs.edit().clear().putBoolean((String) c[0], true).putBoolean((String) c[1], true).commit();
            engine.drawTask.run();
            int left = (int) c[2], top = (int) c[3], size = (int) c[4];
            // the face inside, and the darker rim just inside the edge
            assertTrue(c[0] + " " + c[1], holder.pointsOnDial(left, top, size, 0.3, Color.GREEN) >= 9);
            assertTrue(c[0] + " " + c[1], holder.pointsOnDial(left, top, size, 0.48, 0xFF007F00) >= 9);
        }
    }

    @Test
    public void handColoursAndTheSecondHandReachTheNextFrame() {
        BitmapSurfaceHolder holder = new BitmapSurfaceHolder(400, 600);
        AnalogWallpaperService.AnalogEngine engine = BitmapSurfaceHolder.start(AnalogWallpaperService.class, holder);
        int hour = 0xFF123456, minute = 0xFF654321, second = 0xFF0FF0F0;
        prefs.edit().putInt("selectHrColor", hour).putInt("selectMntColor", minute).putInt("selectSecColor", second).commit();
        engine.drawTask.run();
        assertTrue(count(holder, hour) > 0);
        assertTrue(count(holder, minute) > 0);
        assertTrue(count(holder, second) > 0);
        prefs.edit().putBoolean("displayHandSec", false).commit();
        engine.drawTask.run();
        assertEquals(0, count(holder, second));
        assertTrue(count(holder, minute) > 0);
    }
}
