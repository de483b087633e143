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
        WallpaperService4.ClockEngine e = engine;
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
        e.handInset = shorter / 20;
        e.tailLength = shorter / 17;
        e.radius = (int) (half / 1.7);
        e.radiusOffset = half - e.radius;
        e.handLength = shorter / 10;
        e.lockedCanvas.drawColor(e.backgroundColor);
        e.drawShadow(e.lockedCanvas);
        e.drawBezel(e.lockedCanvas);
        e.drawAccentRing(e.lockedCanvas);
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
