/*
 * Draws one frame of WallpaperService3.ClockEngine: the hand lengths and paddings are derived from
 * the canvas first, since the border, marker, tick and hand drawing that follows reads them.
 * engine.lockedCanvas is set only between lock and post.
 */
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
        engine.lockedCanvas = engine.surfaceHolder.lockCanvas();
        // lockCanvas returns null when the surface is unavailable; the frame is then skipped.
        if (engine.lockedCanvas == null) {
            return;
        }
        int width = engine.lockedCanvas.getWidth();
        int height = engine.lockedCanvas.getHeight();
        int shorter = Math.min(width, height);
        int half = shorter / 2;
        engine.width = width;
        engine.height = height;
        engine.handInset = shorter / 20;
        engine.tailLength = shorter / 17;
        // Example: shorter 1080 gives half 540, hourHandLength (int)(540 / 1.75) = 308,
        // borderPadding 232, secondHandLength 308 * 3 / 4 = 231, hourTailLength 154 and
        // secondTailLength 108.
        engine.hourHandLength = (int) (half / 1.75);
        engine.borderPadding = half - engine.hourHandLength;
        engine.minuteHandLength = engine.hourHandLength;
        engine.secondHandLength = engine.hourHandLength * 3 / 4;
        engine.hourTailLength = engine.hourHandLength / 2;
        engine.secondTailLength = shorter / 10;
        engine.lockedCanvas.drawColor(engine.backgroundColor);
        engine.drawBorder(engine.lockedCanvas);
        engine.drawMarkers(engine.lockedCanvas);
        engine.drawHourTicks(engine.lockedCanvas);
        // hour on the 12-hour dial and minute and second, each in sixtieths of a turn
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.MINUTE);
        // Calendar.HOUR is 0..11; at 11:30 the hour value is (11 + 0.5) * 5 = 57.5.
        engine.drawHand(engine.lockedCanvas, (now.get(Calendar.HOUR) + minute / 60.0) * 5, true, false);
        engine.drawHand(engine.lockedCanvas, minute, false, false);
        engine.drawHand(engine.lockedCanvas, now.get(Calendar.SECOND), false, true);
        engine.surfaceHolder.unlockCanvasAndPost(engine.lockedCanvas);
        // Cleared after posting so no stale canvas stays on the engine.
        engine.lockedCanvas = null;
    }
}
