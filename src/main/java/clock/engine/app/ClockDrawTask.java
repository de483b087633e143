package clock.engine.app;

import android.graphics.Color;

import com.example.nightclock.WallpaperService1;

import java.util.Calendar;

/**
 * One frame of WallpaperService1: locks the surface, sizes the face from the canvas so that it fills the shorter side,
 * draws it back to front at the current time and posts it.
 */
public class ClockDrawTask implements Runnable {
    private final WallpaperService1.ClockEngine engine;

    public ClockDrawTask(WallpaperService1.ClockEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        WallpaperService1.ClockEngine e = engine;
        e.canvas = e.surfaceHolder.lockCanvas();
        if (e.canvas == null) {
            return;
        }
        int width = e.canvas.getWidth();
        int height = e.canvas.getHeight();
        int shorter = Math.min(width, height);
        int half = shorter / 2;
        e.canvasWidth = width;
        e.canvasHeight = height;
        e.timeRingExtensionThickness = shorter / 20;
        e.minRingOffset = shorter / 17;
        e.clockRadius = (int) (half / 2.2);
        e.timeRingOffset = half - e.clockRadius;
        e.littleRadius = e.clockRadius;
        e.smallRadius = e.clockRadius;
        e.secondDotRadius = e.clockRadius * 3 / 4;
        e.bigRadius = shorter / 10;
        e.bigdotRadius = half - e.bigRadius;
        e.canvas.drawColor(Color.BLACK);
        e.drawOuterRing(e.canvas);
        e.drawInnerBezel(e.canvas);
        e.drawOuterRing2(e.canvas);
        e.drawInnerRing2(e.canvas);
        e.drawDial(e.canvas);
        // hour on the 12-hour dial and minute and second, each in sixtieths of a turn
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.MINUTE);
        e.drawHand(e.canvas, (now.get(Calendar.HOUR) + minute / 60.0) * 5, true, false);
        e.drawHand(e.canvas, minute, false, false);
        e.drawHand(e.canvas, now.get(Calendar.SECOND), false, true);
        e.surfaceHolder.unlockCanvasAndPost(e.canvas);
        e.canvas = null;
    }
}
