package core.engine.clock;

import com.example.nightclock.WallpaperService5;

import java.util.Calendar;

/**
 * One frame of WallpaperService5: locks the surface, sizes the face from the canvas so that it fills the shorter side,
 * draws it back to front at the current time and posts it.
 */
public class FrameDrawTask implements Runnable {
    private final WallpaperService5.WallpaperEngine engine;

    public FrameDrawTask(WallpaperService5.WallpaperEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        WallpaperService5.WallpaperEngine e = engine;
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
        e.handOffset = shorter / 20;
        e.tailLength = shorter / 17;
        e.hourRadius = (int) (half / 1.78);
        e.dialRadius = half - e.hourRadius;
        e.minuteRadius = shorter / 10;
        e.canvas.drawColor(e.backgroundColor);
        e.drawInnerDisk(e.canvas);
        e.drawBezel(e.canvas);
        e.drawRing(e.canvas);
        e.drawRim(e.canvas);
        e.drawHourMarks(e.canvas);
        // hour on the 12-hour dial and minute and second, each in sixtieths of a turn
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.MINUTE);
        e.drawClockHand(e.canvas, (now.get(Calendar.HOUR) + minute / 60.0) * 5, true, false);
        e.drawClockHand(e.canvas, minute, false, false);
        e.drawClockHand(e.canvas, now.get(Calendar.SECOND), false, true);
        e.surfaceHolder.unlockCanvasAndPost(e.canvas);
        e.canvas = null;
    }
}
