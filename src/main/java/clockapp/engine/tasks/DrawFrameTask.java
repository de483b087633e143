/*
 * Draws one frame of Wallpaperservice9.ClockEngine: it locks the canvas, keeps it in
 * engine.pendingCanvas while drawFrame draws, posts it and clears the field; when no canvas can be
 * locked, the frame is skipped.
 */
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
        engine.pendingCanvas = engine.surfaceHolder.lockCanvas();
        if (engine.pendingCanvas == null) {
            return;
        }
        // drawFrame must finish before the post, because the canvas is shown as it stands at
        // unlock.
        engine.drawFrame(engine.pendingCanvas);
        engine.surfaceHolder.unlockCanvasAndPost(engine.pendingCanvas);
        engine.pendingCanvas = null;
    }
}
