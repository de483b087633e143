package c.e.a;

import com.example.nightclock.WallpaperService6;

import java.util.Calendar;

/**
 * One frame of WallpaperService6: locks the surface, sizes the face from the canvas so that it fills the shorter side,
 * draws it back to front at the current time and posts it.
 */
public class ClockDrawRunnable implements Runnable {
    private final WallpaperService6.ClockEngine engine;

    public ClockDrawRunnable(WallpaperService6.ClockEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        WallpaperService6.ClockEngine e = engine;
        e.canvas = e.surfaceHolder.lockCanvas();
        if (e.canvas == null) {
            return;
        }
        int width = e.canvas.getWidth();
        int height = e.canvas.getHeight();
        int shorter = Math.min(width, height);
        int half = shorter / 2;
        e.surfaceWidth = width;
        e.surfaceHeightValue = height;
        e.inset = shorter / 20;
        e.tailLength = shorter / 17;
        e.hourHandLength = (int) (half / 1.6);
        e.dialRadius = half - e.hourHandLength;
        e.minuteHandLength = e.hourHandLength;
        e.secondHandLength = shorter / 10;
        e.canvas.drawColor(e.backgroundColor);
        e.drawFilledDial(e.canvas);
        e.drawGradientRing(e.canvas);
        e.drawGreyRing(e.canvas);
        e.drawCircleRing(e.canvas);
        e.drawHourMarks(e.canvas);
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
