package com.example.nightclock.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/** A wallpaper engine's surface over a Bitmap, as the system gives one to a started wallpaper. */
public class BitmapSurfaceHolder extends BaseSurfaceHolder {
    public final Bitmap frame;

    public BitmapSurfaceHolder(int width, int height) {
        frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /** Creates the service's engine on a width by height surface, makes it visible and runs its first frame. */
    public static <E extends WallpaperService.Engine> E start(Class<? extends WallpaperService> service, BitmapSurfaceHolder holder) {
        @SuppressWarnings("unchecked")
        E engine = (E) Robolectric.setupService(service).onCreateEngine();
        ReflectionHelpers.setField(engine, "mSurfaceHolder", holder);
        ReflectionHelpers.setField(engine, "mReportedVisible", true);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, 0, holder.frame.getWidth(), holder.frame.getHeight());
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return engine;
    }

    /** How many of 12 points at radius (a share of size) from the centre of the clock at left, top, size have the colour (hands cover at most 3). */
    public int pointsOnDial(int left, int top, int size, double radius, int color) {
        int count = 0;
        for (int i = 0; i < 12; i++) {
            double angle = Math.toRadians(15 + 30 * i);
            int x = left + size / 2 + (int) (radius * size * Math.sin(angle));
            int y = top + size / 2 - (int) (radius * size * Math.cos(angle));
            if (frame.getPixel(x, y) == color) count++;
        }
        return count;
    }

    @Override
    public Canvas lockCanvas() {
        return new Canvas(frame);
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        return lockCanvas();
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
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
    public void setKeepScreenOn(boolean screenOn) {
    }
}
