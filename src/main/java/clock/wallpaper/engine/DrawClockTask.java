package clock.wallpaper.engine;

import com.example.nightclock.WallpaperService3;

import java.util.Calendar;

/**
 * One frame of WallpaperService3: locks the surface, sizes the face from the canvas so that it fills the shorter side,
 * draws it back to front at the current time and posts it.
 */
public class DrawClockTask implements Runnable {
    private final WallpaperService3.ClockEngine engine;

    public DrawClockTask(WallpaperService3.ClockEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        WallpaperService3.ClockEngine e = engine;
        e.lockedCanvas = e.surfaceHolder.lockCanvas();
        if (e.lockedCanvas == null) {
            return;
        }
        int width = e.lockedCanvas.getWidth();
        int height = e.lockedCanvas.getHeight();
        int shorter = Math.min(width, height);
        int half = shorter / 2;
        e.centerX = width;
        e.centerY = height;
        e.handInset = shorter / 20;
        e.tailLength = shorter / 17;
        e.hourHandLength = (int) (half / 1.75);
        e.borderPadding = half - e.hourHandLength;
        e.minuteHandLength = e.hourHandLength;
        e.secondHandLength = e.hourHandLength * 3 / 4;
        e.hourTailLength = e.hourHandLength / 2;
        e.secondTailLength = shorter / 10;
        e.lockedCanvas.drawColor(e.backgroundColor);
        e.drawBorder(e.lockedCanvas);
        e.drawMarkers(e.lockedCanvas);
        e.drawHourTicks(e.lockedCanvas);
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
