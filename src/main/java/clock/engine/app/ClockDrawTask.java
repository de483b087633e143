/*
 * Draws one frame of WallpaperService1.ClockEngine by writing the engine's size fields and then
 * calling its draw methods, so every size must be set before the first draw call. The locked
 * canvas sits in engine.canvas from lock until post.
 */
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
        // lockCanvas gives null while the surface cannot be drawn; the frame is then skipped and
        // nothing is posted.
        engine.canvas = engine.surfaceHolder.lockCanvas();
        if (engine.canvas == null) {
            return;
        }
        int width = engine.canvas.getWidth();
        int height = engine.canvas.getHeight();
        int shorter = Math.min(width, height);
        int half = shorter / 2;
        engine.canvasWidth = width;
        engine.canvasHeight = height;
        engine.timeRingExtensionThickness = shorter / 20;
        engine.minRingOffset = shorter / 17;
        // Example: a 1080×1920 canvas gives shorter 1080, half 540, clockRadius (int)(540 / 2.2) =
        // 245 and timeRingOffset 540 - 245 = 295.
        engine.clockRadius = (int) (half / 2.2);
        engine.timeRingOffset = half - engine.clockRadius;
        engine.littleRadius = engine.clockRadius;
        engine.smallRadius = engine.clockRadius;
        engine.secondDotRadius = engine.clockRadius * 3 / 4;
        engine.bigRadius = shorter / 10;
        // With shorter 1080, bigRadius is 108 and bigdotRadius 540 - 108 = 432.
        engine.bigdotRadius = half - engine.bigRadius;
        engine.canvas.drawColor(Color.BLACK);
        engine.drawOuterRing(engine.canvas);
        engine.drawInnerBezel(engine.canvas);
        engine.drawOuterRing2(engine.canvas);
        engine.drawInnerRing2(engine.canvas);
        engine.drawDial(engine.canvas);
        // hour on the 12-hour dial and minute and second, each in sixtieths of a turn
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.MINUTE);
        // Calendar.HOUR runs 0..11, so noon counts as 0; at 3:30 the hour hand gets (3 + 0.5) * 5
        // = 17.5 of the 60 steps.
        engine.drawHand(engine.canvas, (now.get(Calendar.HOUR) + minute / 60.0) * 5, true, false);
        engine.drawHand(engine.canvas, minute, false, false);
        engine.drawHand(engine.canvas, now.get(Calendar.SECOND), false, true);
        engine.surfaceHolder.unlockCanvasAndPost(engine.canvas);
        // Cleared so the field no longer refers to a canvas already handed back to the surface.
        engine.canvas = null;
    }
}
