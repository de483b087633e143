/*
 * Draws one frame of Wallpaperservice7.ClockEngine: the engine's size fields are written first
 * because the draw methods called next, back to front, work from them. The canvas lives in
 * engine.lockedCanvas only between lock and post.
 */
package clock.engine.app;

import com.example.nightclock.Wallpaperservice7;

import java.util.Calendar;

/**
 * One frame of Wallpaperservice7: locks the surface, sizes the face from the canvas so that it fills the shorter side,
 * draws it back to front at the current time and posts it.
 */
public class FrameDrawer implements Runnable {
    private final Wallpaperservice7.ClockEngine engine;

    public FrameDrawer(Wallpaperservice7.ClockEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        engine.lockedCanvas = engine.surfaceHolder.lockCanvas();
        if (engine.lockedCanvas == null) {
            return;
        }
        int width = engine.lockedCanvas.getWidth();
        int height = engine.lockedCanvas.getHeight();
        int shorter = Math.min(width, height);
        int half = shorter / 2;
        engine.width = width;
        engine.height = height;
        engine.handOffset = shorter / 20;
        engine.tailLength = shorter / 17;
        // Example: a 720×1280 canvas gives half 360, outerRadius (int)(360 / 1.65) = 218, padding
        // 142 and innerRadius 72.
        engine.outerRadius = (int) (half / 1.65);
        engine.padding = half - engine.outerRadius;
        engine.innerRadius = shorter / 10;
        // Filling the whole canvas first covers the previous frame before the face is drawn over
        // it.
        engine.lockedCanvas.drawColor(engine.backgroundColor);
        engine.drawFaceBackground(engine.lockedCanvas);
        engine.drawBezel(engine.lockedCanvas);
        engine.drawCircleOutline(engine.lockedCanvas);
        engine.drawInnerGlow(engine.lockedCanvas);
        engine.drawTickMarks(engine.lockedCanvas);
        // hour on the 12-hour dial and minute and second, each in sixtieths of a turn
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.MINUTE);
        // At 9:45 the hour value is (9 + 0.75) * 5 = 48.75; Calendar.HOUR gives 0 at noon and
        // midnight.
        engine.drawHand(engine.lockedCanvas, (now.get(Calendar.HOUR) + minute / 60.0) * 5, true, false);
        engine.drawHand(engine.lockedCanvas, minute, false, false);
        engine.drawHand(engine.lockedCanvas, now.get(Calendar.SECOND), false, true);
        engine.surfaceHolder.unlockCanvasAndPost(engine.lockedCanvas);
        // Cleared after posting so the engine keeps no canvas that is no longer locked.
        engine.lockedCanvas = null;
    }
}
