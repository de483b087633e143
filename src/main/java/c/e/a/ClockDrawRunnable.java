/*
 * Draws one wallpaper frame for a WallpaperService6.ClockEngine. It locks the engine's surface and
 * derives every size from the canvas. The dial layers are drawn first, then the three hands at the
 * current time, and the frame is posted. It writes its results into the engine's fields, which the
 * engine's draw methods read, so the sizes must be set before any drawing call.
 */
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
        // The engine's canvas field is shared with its draw methods for the length of this frame.
        engine.canvas = engine.surfaceHolder.lockCanvas();
        if (engine.canvas == null) {
            // lockCanvas returns null when the surface is not ready. The frame is then skipped
            // with nothing locked.
            return;
        }
        int width = engine.canvas.getWidth();
        int height = engine.canvas.getHeight();
        int shorter = Math.min(width, height);
        int half = shorter / 2;
        engine.surfaceWidth = width;
        engine.surfaceHeightValue = height;
        // For a 1080×1920 canvas: shorter = 1080, half = 540, inset = 54, tail = 63, and hour hand
        // = (int)(540 / 1.6) = 337. That gives a dial offset of 203, a 337 minute hand and a 108
        // second hand.
        engine.inset = shorter / 20;
        engine.tailLength = shorter / 17;
        engine.hourHandLength = (int) (half / 1.6);
        engine.dialOffset = half - engine.hourHandLength;
        engine.minuteHandLength = engine.hourHandLength;
        engine.secondHandLength = shorter / 10;
        engine.canvas.drawColor(engine.backgroundColor);
        engine.drawFilledDial(engine.canvas);
        engine.drawGradientRing(engine.canvas);
        engine.drawGreyRing(engine.canvas);
        engine.drawCircleRing(engine.canvas);
        engine.drawHourMarks(engine.canvas);
        // hour on the 12-hour dial and minute and second, each in sixtieths of a turn
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.MINUTE);
        // Calendar.HOUR runs 0 to 11. At 3:30 the hour hand sits at (3 + 0.5) × 5 = 17.5
        // sixtieths.
        engine.drawHand(engine.canvas, (now.get(Calendar.HOUR) + minute / 60.0) * 5, true, false);
        engine.drawHand(engine.canvas, minute, false, false);
        engine.drawHand(engine.canvas, now.get(Calendar.SECOND), false, true);
        engine.surfaceHolder.unlockCanvasAndPost(engine.canvas);
        // Cleared after posting, so nothing keeps drawing on a canvas that has been handed back.
        engine.canvas = null;
    }
}
