package clockapp.engine.tasks;

import com.example.nightclock.Wallpaperservice9;

/**
 * One frame of Wallpaperservice9: locks the surface, lets the engine's drawFrame draw it and posts it.
 */
public class DrawFrameTask implements Runnable {
    private final Wallpaperservice9.ClockEngine engine;

    public DrawFrameTask(Wallpaperservice9.ClockEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        Wallpaperservice9.ClockEngine e = engine;
        e.pendingCanvas = e.surfaceHolder.lockCanvas();
        if (e.pendingCanvas == null) {
            return;
        }
        e.drawFrame(e.pendingCanvas);
        e.surfaceHolder.unlockCanvasAndPost(e.pendingCanvas);
        e.pendingCanvas = null;
    }
}
