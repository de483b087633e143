/*
 * Runs a live wallpaper that redraws a clock face about every 200 ms while the wallpaper is
 * visible. Each engine reads its display options from the default SharedPreferences when it is
 * built and keeps them current through a change listener. A Handler-driven Runnable locks the
 * surface canvas, copies the current size and option fields into a shared ClockFaceRenderer, and
 * has it draw. Visibility changes start or stop that loop, and destroying the surface stops it for
 * good and drops the preference listener.
 */
package com.example.nightclock.DigitalClock;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import app.clock.base.face.ClockFaceRenderer;

public class ClockWallpaperServicedigital extends WallpaperService {

    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new ClockEngine();
    }

    /**
     * One engine per wallpaper instance; it owns the draw loop, the preference listener and the
     * renderer it configures on every frame.
     */
    public class ClockEngine extends WallpaperService.Engine implements
            SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * A single self-rescheduling frame task: draw, post the frame, then queue the next run 200
         * ms later while visible.
         */
        public final Runnable drawTask = new Runnable(){
            @Override
            public void run() {
                // If the surface does not exist yet, as when the constructor posts the first run,
                // lockCanvas gives null and the frame is skipped, but the loop still reschedules.
                final SurfaceHolder holder = getSurfaceHolder();
                try {
                    Canvas c = holder.lockCanvas();
                    if(c != null) {
                        // Drawing errors are swallowed so that the canvas below is still unlocked
                        // and posted, and the loop keeps running.
                        try {
                            drawClock(c);
                        }
                        catch(Throwable dt) {
                            //Just ignore it
                        }
                    }
                    if(c != null) {
                        holder.unlockCanvasAndPost(c);
                    }
                    // Clearing pending runs before reposting keeps at most one copy of this task
                    // queued, even when onVisibilityChanged has also posted it.
                    ClockEngine.this.handler.removeCallbacks(drawTask);
                    if(ClockEngine.this.visible) {
                        handler.postDelayed(drawTask, 200L);
                    }
                }
                catch(Throwable t) {
                    t.printStackTrace();
                }
            }
        };
        /**
         * Created with no Looper argument, so it runs tasks on the looper of the thread that
         * constructs the engine.
         */
        public final Handler handler = new Handler();
        /**
         * visible starts true so the first posted run keeps rescheduling until the system reports
         * visibility.
         */
        public boolean visible = true, showSeconds, showDate;
        public SharedPreferences prefs;
        public Paint paint;
        /**
         * width and height stay 0 until onSurfaceChanged, so a frame drawn before then gets a
         * radius of 0.
         */
        public int height, width,colorValue,backgroundColor;
        public String theme;
        public ClockFaceRenderer clockFace;
        public ClockEngine () {
            prefs = PreferenceManager.getDefaultSharedPreferences(ClockWallpaperServicedigital.this);
            prefs.registerOnSharedPreferenceChangeListener(this);
            showSeconds = prefs.getBoolean("displayHandSec", true);
            showDate = prefs.getBoolean("displayDate", true);
            showDate = prefs.getBoolean("displayDate", true);
            colorValue = prefs.getInt("selectColor", 0xFF00AB47);
            Log.d("colorValue",""+colorValue);
            backgroundColor = prefs.getInt("selectBackground", 0xFF111111);
            theme = prefs.getString("theme", "1");
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5.0f);
            clockFace = new ClockFaceRenderer(ClockWallpaperServicedigital.this.getApplicationContext());
            // Starts the loop at once; the first runs may find no surface and draw nothing.
            handler.post(drawTask);
        }
        /**
         * Only updates fields; drawClock copies them into the renderer on the next frame, so a
         * change shows within about 200 ms. Unknown keys are ignored.
         */
        public void onSharedPreferenceChanged(
                SharedPreferences prefs, String key) {
            if ("displayHandSec".equals(key)) {
                showSeconds = prefs.getBoolean("displayHandSec", true);
            }
            if ("displayDate".equals(key)) {
                showDate = prefs.getBoolean("displayDate", true);
            }
            if ("selectColor".equals(key)) {
                colorValue = prefs.getInt("selectColor", 0);
            }
            if ("selectBackground".equals(key)) {
                backgroundColor = prefs.getInt("selectBackground", 0);
            }
            if ("theme".equals(key)) {
                theme = prefs.getString("theme", "1");
            }
        }
        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            this.width = width;
            // Stored for drawClock, which reads them on every frame, so a rotation or resize
            // applies from the next frame.
            this.height = height;
            super.onSurfaceChanged(holder, format, width, height);
        }
        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Clearing visible as well as removing callbacks stops a run already in progress from
            // queuing another one.
            this.visible = false;
            handler.removeCallbacks(drawTask);
            // After this, preference changes no longer reach this engine.
            prefs.unregisterOnSharedPreferenceChangeListener(this);
        }
        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                handler.post(drawTask);
            } else {
                handler.removeCallbacks(drawTask);
            }
        }
        /**
         * Pushes all current state into the one shared renderer before each draw, so the renderer
         * needs no listener of its own.
         */
        public final void drawClock (Canvas canvas) {
            // The face spans 70% of the width. For example, a width of 1080 px gives a radius of
            // 378.
            clockFace.radius = (float) (width * 0.7 / 2);
            // Integer division: a height of 1921 gives a centerY of 960.
            clockFace.centerY = height / 2;
            clockFace.paint = paint;
            clockFace.showSeconds = showSeconds;
            clockFace.showDate = showDate;
            clockFace.color = colorValue;
            clockFace.backgroundColor = backgroundColor;
            clockFace.theme = theme;
            clockFace.draw(canvas);
        }
    }
}
