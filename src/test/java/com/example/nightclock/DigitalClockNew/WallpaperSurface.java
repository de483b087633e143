package com.example.nightclock.DigitalClockNew;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;

import org.robolectric.util.ReflectionHelpers;

/** Test helper: the surface the system gives a wallpaper engine, here a Bitmap that each posted frame lands in. */
public class WallpaperSurface extends BaseSurfaceHolder {
    public final Bitmap bitmap;
    public int frames;

    public WallpaperSurface(int width, int height) {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /** Hands the surface to the engine as the system would and makes it visible. */
    public static WallpaperSurface attach(WallpaperService.Engine engine, int width, int height) {
        WallpaperSurface surface = new WallpaperSurface(width, height);
        ReflectionHelpers.setField(engine, "mSurfaceHolder", surface);
        ReflectionHelpers.setField(engine, "mReportedVisible", true);
        engine.onSurfaceCreated(surface);
        engine.onSurfaceChanged(surface, 0, width, height);
        engine.onVisibilityChanged(true);
        return surface;
    }

    /** How many pixels of the last frame have this colour. */
    public int count(int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }

    @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
    @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
    @Override public void unlockCanvasAndPost(Canvas canvas) { frames++; }
    @Override public void onUpdateSurface() { }
    @Override public void onRelayoutContainer() { }
    @Override public boolean onAllowLockCanvas() { return true; }
    @Override public boolean isCreating() { return false; }
    @Override public void setKeepScreenOn(boolean screenOn) { }
}
