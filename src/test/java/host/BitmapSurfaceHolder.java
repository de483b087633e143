/*
 * A surface holder backed by one ARGB bitmap, letting a live wallpaper engine draw off screen.
 * attach injects it and replays the system's create, size and show callbacks. Every lockCanvas
 * draws into that bitmap, and every post counts a frame and snapshots it into lastFrame.
 */
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;

import org.robolectric.util.ReflectionHelpers;

/**
 * The host's surface for a live wallpaper engine, as the system gives one: lockCanvas draws into a bitmap of the
 * screen's size, unlockCanvasAndPost counts the frame and keeps it.
 */
public class BitmapSurfaceHolder extends BaseSurfaceHolder {

    public final Bitmap bitmap;
    public Bitmap lastFrame;
    public int frames;

    public BitmapSurfaceHolder(int width, int height) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Sets the frame the holder reports, so an engine asking for its surface size gets width x
        // height.
        setSurfaceFrameSize(width, height);
    }

    /** Hands this surface to the engine and runs its life as the wallpaper system would: created, sized, visible. */
    public static BitmapSurfaceHolder attach(WallpaperService.Engine engine, int width, int height) {
        BitmapSurfaceHolder holder = new BitmapSurfaceHolder(width, height);
        // The engine's own holder field is set by reflection before any callback, so the engine
        // finds this holder as its surface.
        ReflectionHelpers.setField(engine, "mSurfaceHolder", holder);
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
        // The visibility fields are set before onVisibilityChanged, so the engine already counts
        // as visible while it handles the callback.
        ReflectionHelpers.setField(engine, "mVisible", true);
        ReflectionHelpers.setField(engine, "mReportedVisible", true);
        engine.onVisibilityChanged(true);
        return holder;
    }

    @Override
    public Canvas lockCanvas() {
        // Always the same bitmap, never cleared here, so a frame that does not paint its whole
        // area keeps pixels of the previous one; the dirty rectangle is ignored.
        return new Canvas(bitmap);
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        return lockCanvas();
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        frames++;
        // An immutable copy, so later frames leave this one unchanged; lastFrame stays null until
        // the first post.
        lastFrame = bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    public void onUpdateSurface() {
    }

    @Override
    public void onRelayoutContainer() {
    }

    @Override
    public boolean onAllowLockCanvas() {
        return true;
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public void setFixedSize(int width, int height) {
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }
}
