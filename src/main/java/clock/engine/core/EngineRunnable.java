package clock.engine.core;

import com.example.nightclock.WallpaperService2;

import java.util.Calendar;

/**
 * One frame of WallpaperService2: locks the surface, sizes the face from the canvas so that it fills the shorter side,
 * draws it back to front at the current time and posts it.
 */
public class EngineRunnable implements Runnable {
    private final WallpaperService2.ClockEngine engine;

    public EngineRunnable(WallpaperService2.ClockEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        WallpaperService2.ClockEngine e = engine;
        e.lockedCanvas = e.surfaceHolder.lockCanvas();
        if (e.lockedCanvas == null) {
            return;
        }
        int width = e.lockedCanvas.getWidth();
        int height = e.lockedCanvas.getHeight();
        int shorter = Math.min(width, height);
        int half = shorter / 2;
        e.width = width;
        e.height = height;
        e.dialPadding = shorter / 20;
        e.tailLength = shorter / 17;
        e.radius = (int) (half / 1.7);
        e.dialOffset = half - e.radius;
        e.outerRadius = e.radius;
        e.lockedCanvas.drawColor(e.backgroundColor);
        e.drawBackdrop(e.lockedCanvas);
        e.drawRedRing(e.lockedCanvas);
        e.drawInnerRing(e.lockedCanvas);
        e.drawTicks(e.lockedCanvas);
        // hour on the 12-hour dial and minute and second, each in sixtieths of a turn
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.MINUTE);
        e.drawHand(e.lockedCanvas, (now.get(Calendar.HOUR) + minute / 60.0) * 5, true, false);
        e.drawHand(e.lockedCanvas, minute, false, false);
        e.drawHand(e.lockedCanvas, now.get(Calendar.SECOND), false, true);
        e.surfaceHolder.unlockCanvasAndPost(e.lockedCanvas);
        e.lockedCanvas = null;
    }
}
