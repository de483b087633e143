/*
 * Renders one wallpaper frame for a WallpaperService5.WallpaperEngine by writing the engine's
 * public size fields and calling its drawing methods. run locks the engine's surface holder and
 * recomputes every size from the canvas on each frame, so a resize or rotation needs no separate
 * step. It then paints the face layers, draws the three hands for the current time and posts the
 * canvas. Finally it sets the engine's canvas field back to null.
 */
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
        engine.canvas = engine.surfaceHolder.lockCanvas();
        // lockCanvas returns null when the surface is not ready. Returning here skips the frame
        // instead of drawing on, or posting, a canvas that was never locked.
        if (engine.canvas == null) {
            return;
        }
        int width = engine.canvas.getWidth();
        int height = engine.canvas.getHeight();
        int shorter = Math.min(width, height);
        int half = shorter / 2;
        engine.canvasWidth = width;
        engine.canvasHeight = height;
        engine.handOffset = shorter / 20;
        engine.tailLength = shorter / 17;
        // For a 1080 by 1920 canvas, shorter is 1080 and half is 540, so hourRadius is (int)(540 /
        // 1.78) = 303 and dialRadius is 540 - 303 = 237.
        engine.hourRadius = (int) (half / 1.78);
        engine.dialRadius = half - engine.hourRadius;
        engine.secondTailLength = shorter / 10;
        // Layers are painted back to front. Moving a call later would cover the layers drawn after
        // it in this order.
        engine.canvas.drawColor(engine.backgroundColor);
        engine.drawInnerDisk(engine.canvas);
        engine.drawBezel(engine.canvas);
        engine.drawRing(engine.canvas);
        engine.drawRim(engine.canvas);
        engine.drawHourMarks(engine.canvas);
        // hour on the 12-hour dial and minute and second, each in sixtieths of a turn
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.MINUTE);
        // At 3:30 the hour hand gets (3 + 30 / 60.0) * 5 = 17.5 sixtieths. Calendar.HOUR runs
        // 0..11, so both noon and midnight give 0.
        engine.drawClockHand(engine.canvas, (now.get(Calendar.HOUR) + minute / 60.0) * 5, true, false);
        engine.drawClockHand(engine.canvas, minute, false, false);
        engine.drawClockHand(engine.canvas, now.get(Calendar.SECOND), false, true);
        engine.surfaceHolder.unlockCanvasAndPost(engine.canvas);
        engine.canvas = null;
    }
}
