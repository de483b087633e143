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
        Wallpaperservice7.ClockEngine e = engine;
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
        e.handOffset = shorter / 20;
        e.handLength = shorter / 17;
        e.outerRadius = (int) (half / 1.65);
        e.padding = half - e.outerRadius;
        e.innerRadius = shorter / 10;
        e.lockedCanvas.drawColor(e.backgroundColor);
        e.drawFaceBackground(e.lockedCanvas);
        e.drawBezel(e.lockedCanvas);
        e.drawCircleOutline(e.lockedCanvas);
        e.drawInnerGlow(e.lockedCanvas);
        e.drawTickMarks(e.lockedCanvas);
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
