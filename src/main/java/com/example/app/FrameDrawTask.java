/*
 * Draws one frame of WallpaperService4.ClockEngine: the engine's radius, offsets and tail lengths
 * are set from the canvas before the shadow, bezel, ring, ticks and hands are drawn, since those
 * draw methods use them. engine.lockedCanvas is held only from lock to post.
 */
package com.example.app;

import com.example.nightclock.WallpaperService4;

import java.util.Calendar;

/**
 * One frame of WallpaperService4: locks the surface, sizes the face from the canvas so that it fills the shorter side,
 * draws it back to front at the current time and posts it.
 */
public class FrameDrawTask implements Runnable {
    private final WallpaperService4.ClockEngine engine;

    public FrameDrawTask(WallpaperService4.ClockEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        engine.lockedCanvas = engine.surfaceHolder.lockCanvas();
        // A null canvas means the surface is not drawable now; the frame is skipped.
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
        // Example: shorter 1080 gives half 540, radius (int)(540 / 1.7) = 317, radiusOffset 223,
        // secondTailLength 108, handInset 54 and tailLength 63.
        engine.radius = (int) (half / 1.7);
        engine.radiusOffset = half - engine.radius;
        engine.secondTailLength = shorter / 10;
        engine.lockedCanvas.drawColor(engine.backgroundColor);
        engine.drawShadow(engine.lockedCanvas);
        engine.drawBezel(engine.lockedCanvas);
        engine.drawAccentRing(engine.lockedCanvas);
        engine.drawTicks(engine.lockedCanvas);
        // hour on the 12-hour dial and minute and second, each in sixtieths of a turn
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.MINUTE);
        // At 2:45 the hour value is (2 + 0.75) * 5 = 13.75 sixtieths.
        engine.drawHand(engine.lockedCanvas, (now.get(Calendar.HOUR) + minute / 60.0) * 5, true, false);
        engine.drawHand(engine.lockedCanvas, minute, false, false);
        engine.drawHand(engine.lockedCanvas, now.get(Calendar.SECOND), false, true);
        engine.surfaceHolder.unlockCanvasAndPost(engine.lockedCanvas);
        // Cleared so the engine never keeps a canvas that has already been posted.
        engine.lockedCanvas = null;
    }
}
