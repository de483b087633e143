/*
 * Runs a live wallpaper that draws an analog clock face and repeats a frame every second while the
 * wallpaper is visible. Each engine reads five colors from the default shared preferences when it
 * is built, and reads them again whenever any preference changes. The self-rescheduling drawTask
 * queues a FrameDrawTask for the engine on the main looper, then posts itself again one second
 * later. The visibility and surface callbacks start, restart or cancel that loop through the
 * shared isVisible flag and handler. The draw methods read the engine's public size fields
 * (canvasWidth, canvasHeight, hourRadius, dialRadius, handOffset, tailLength, secondTailLength)
 * and its color fields, and each paints one part of the dial on the canvas passed in.
 */
package com.example.nightclock;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.TypedValue;
import android.view.SurfaceHolder;

import core.engine.clock.FrameDrawTask;
import core.engine.clock.context.AppContextHolder;
import core.graphics.paint.helper.ClockDrawHelper;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class WallpaperService5 extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    /**
     * Also acts as its own preference listener, so color changes reach the fields read by the draw
     * methods without recreating the engine.
     */
    public class WallpaperEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Each run queues one frame and reschedules itself. It is a single shared Runnable
         * instance, so removeCallbacks(drawTask) cancels every pending copy at once.
         */
        public final Runnable drawTask = new Runnable() {
            @Override
            public void run() {
                // The holder is fetched again on every tick, so the finally block posts the canvas
                // to the engine's current surface.
                WallpaperEngine.this.surfaceHolder = WallpaperEngine.this.getSurfaceHolder();

                try {
                    Handler mHandler = new Handler(WallpaperService5.this.getBaseContext().getMainLooper());
                    // The frame is only queued here and runs later on the main looper. The engine
                    // is passed in so the frame can reach its size and color fields.
                    mHandler.post(new FrameDrawTask(WallpaperEngine.this));
                    // Redraw once per second while visible; otherwise stop the service
                    WallpaperEngine.this.handler.removeCallbacks(WallpaperEngine.this.drawTask);
                    // The removeCallbacks call just above collapses duplicate chains: if
                    // onVisibilityChanged posted drawTask while a delayed copy was still pending,
                    // whichever runs first clears the other, leaving one tick per second.
                    if (WallpaperEngine.this.isVisible) {
                        WallpaperEngine.this.handler.postDelayed(WallpaperEngine.this.drawTask, 1000L);
                    } else {
                        // This branch posts nothing, so the loop stays off until
                        // onVisibilityChanged or onSurfaceChanged posts drawTask again.
                        WallpaperService5.this.stopSelf();
                    }
                } finally {
                    // Runs even if queuing the frame throws, and only when the canvas field is
                    // non-null. An IllegalArgumentException from unlockCanvasAndPost, which it
                    // throws for a canvas this surface has not locked, is printed and swallowed.
                    // Rescheduling has already happened by then, so the loop survives.
                    if (WallpaperEngine.this.canvas != null) {
                        try {
                            WallpaperEngine.this.surfaceHolder.unlockCanvasAndPost(WallpaperEngine.this.canvas);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }

                }

            }
        };
        /**
         * The no-argument Handler binds to the looper of the thread that constructs the engine.
         * All scheduling and cancelling of drawTask goes through it.
         */
        public final Handler handler = new Handler();
        public SharedPreferences prefs;
        public SharedPreferences resourcePrefs;
        public SurfaceHolder surfaceHolder;
        /**
         * Starts true so that the constructor's first post of drawTask reschedules instead of
         * stopping the service. The visibility and surface callbacks keep it current.
         */
        public boolean isVisible = true;
        public float scaleFactor;
        /**
         * At the end of each tick, drawTask unlocks and posts whatever canvas this holds, and
         * skips that step while it is null.
         */
        public Canvas canvas = null;
        public int canvasWidth = 0;
        public int canvasHeight;
        public int dialRadius = 0;
        public int hourRadius = 0;
        public int secondTailLength = 0;
        public int handOffset;
        public int tailLength = 0;
        public int shadowOffset = 0;
        public int tickCount = 0;
        public int lastMinute = 0;
        public int lastSecond = 0;
        public int lastHour = 0;
        public Paint dotPaint;
        public Paint outlinePaint;
        public int secondColor;
        public int hourMinuteColor;
        public int circleColor;
        public int dotsColor;
        public int backgroundColor;
        public boolean hasSurface;

        /**
         * Order matters: the color fields are read before the listener is registered and before
         * drawTask is first posted, so the first frame already has the stored colors. Missing keys
         * fall back to the same defaults that onSharedPreferenceChanged uses, so keep both sets in
         * step.
         */
        public WallpaperEngine() {
            new Rect();
            this.prefs = PreferenceManager.getDefaultSharedPreferences(WallpaperService5.this);
            this.secondColor = this.prefs.getInt("selectsecondColor_five", -2818048);
            this.hourMinuteColor = this.prefs.getInt("selecthrormintColor_five", -1);
            this.circleColor = this.prefs.getInt("select_circle_color_five", -1);
            this.dotsColor = this.prefs.getInt("select_dots_Color_five", -1);
            this.backgroundColor = this.prefs.getInt("select_background_Color_five", -16444106);
            this.prefs.registerOnSharedPreferenceChangeListener(this);
            // A second preferences file, opened in private mode, whose name comes from a string
            // resource. It is separate from the default preferences that hold the colors.
            this.resourcePrefs = WallpaperService5.this.getSharedPreferences(WallpaperService5.this.getResources().getString(R.string.my_shared_prefrences), MODE_PRIVATE);
            Color.parseColor("#3F51B5");
            new AppContextHolder(WallpaperService5.this.getApplicationContext());
            // Starts the tick loop at once, before any surface callback arrives.
            this.handler.post(this.drawTask);
        }

        /**
         * Strokes a ring centred on the canvas with radius R = hourRadius + dialRadius − 50sp.
         * With hourRadius 300, dialRadius 100 and 1px per sp, R is 350. The 20px stroke then spans
         * 340 to 360px from the centre. A NullPointerException while drawing is printed and
         * skipped, so only this ring is lost.
         */
        public void drawBezel(Canvas canvas) {
            String[] colors = new String[]{"#313131", "#474747", "#282828", "#383838"};
            Paint paint = ClockDrawHelper.createPaint(colors[0], colors[1], colors[2], colors[3], 1);
            // Sizes follow both density and the user's font scale. The result is truncated to
            // int: 20sp at density 2.0 and font scale 1.0 gives 40px.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, WallpaperService5.this.getResources().getDisplayMetrics());
            paint.setStrokeWidth((float) width);
            paint.setStyle(Paint.Style.STROKE);
            int shaderOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, WallpaperService5.this.getResources().getDisplayMetrics());
            float x1 = 0.0F;
            float y1 = 0.0F;
            float x2 = 100.0F;
            float y2 = 70.0F;
            Shader.TileMode tile = Shader.TileMode.MIRROR;
            int l = Color.parseColor("#00C8B5");
            int r = Color.parseColor("#00C8B5");
            // Both gradient stops are the same color, so the shader paints one flat color, and a
            // shader takes precedence over the paint's plain color when drawing.
            LinearGradient gradient = new LinearGradient(x1, y1, x2, y2, new int[]{l, r}, null, tile);
            paint.setShader(gradient);

            try {
                canvas.drawCircle((float) (this.canvasWidth / 2), (float) (this.canvasHeight / 2), (float) (this.hourRadius + this.dialRadius - shaderOffset), paint);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        /**
         * Fills a disk using the same radius formula as drawBezel, so it covers everything inside
         * that ring's centreline. The 20sp stroke width has no effect with FILL style, and the
         * equal gradient stops again give one flat color.
         */
        public void drawInnerDisk(Canvas canvas) {
            String[] colors = new String[]{"#051536", "#051536", "#051536", "#051536"};
            Paint paint = ClockDrawHelper.createPaint(colors[0], colors[1], colors[2], colors[3], 1);
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, WallpaperService5.this.getResources().getDisplayMetrics());
            paint.setStrokeWidth((float) width);
            paint.setStyle(Paint.Style.FILL);
            int shaderOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, WallpaperService5.this.getResources().getDisplayMetrics());
            float x1 = 0.0F;
            float y1 = 0.0F;
            float x2 = 100.0F;
            float y2 = 70.0F;
            Shader.TileMode tile = Shader.TileMode.MIRROR;
            int l = Color.parseColor("#27857C");
            int r = Color.parseColor("#27857C");
            LinearGradient gradient = new LinearGradient(x1, y1, x2, y2, new int[]{l, r}, null, tile);
            paint.setShader(gradient);

            try {
                canvas.drawCircle((float) (this.canvasWidth / 2), (float) (this.canvasHeight / 2), (float) (this.hourRadius + this.dialRadius - shaderOffset), paint);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        /**
         * Uses a 60sp inset with a 10sp stroke. At 1px per sp, with R = hourRadius + dialRadius,
         * the bezel spans R−60 to R−40 and this ring spans R−65 to R−55. setColor comes after
         * createPaint so that the circle color from preferences is the paint color, and no shader
         * is set here.
         */
        public void drawRing(Canvas canvas) {
            String[] colors = new String[]{"#C0C0C0", "#C0C0C0", "#C0C0C0", "#C0C0C0"};
            Paint paint = ClockDrawHelper.createPaint(colors[0], colors[1], colors[2], colors[3], 1);
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, WallpaperService5.this.getResources().getDisplayMetrics());
            paint.setStrokeWidth((float) width);
            paint.setColor(this.circleColor);
            paint.setStyle(Paint.Style.STROKE);
            int shaderOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60, WallpaperService5.this.getResources().getDisplayMetrics());

            try {
                canvas.drawCircle((float) (this.canvasWidth / 2), (float) (this.canvasHeight / 2), (float) (this.hourRadius + this.dialRadius - shaderOffset), paint);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        /**
         * Uses the same 60sp inset as drawRing with a 7sp stroke. At 1px per sp it spans R−63.5 to
         * R−56.5, inside the ring's band, and its flat gradient color takes precedence over the
         * paint color.
         */
        public void drawRim(Canvas canvas) {
            String[] colors = new String[]{"#313131", "#474747", "#282828", "#383838"};
            Paint paint = ClockDrawHelper.createPaint(colors[0], colors[1], colors[2], colors[3], 1);
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 7, WallpaperService5.this.getResources().getDisplayMetrics());
            paint.setStrokeWidth((float) width);
            paint.setStyle(Paint.Style.STROKE);
            int shaderOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 60, WallpaperService5.this.getResources().getDisplayMetrics());
            float x1 = 0.0F;
            float y1 = 0.0F;
            float x2 = 100.0F;
            float y2 = 70.0F;
            Shader.TileMode tile = Shader.TileMode.MIRROR;
            int l = Color.parseColor("#27857C");
            int r = Color.parseColor("#27857C");
            LinearGradient gradient = new LinearGradient(x1, y1, x2, y2, new int[]{l, r}, null, tile);
            paint.setShader(gradient);

            try {
                canvas.drawCircle((float) (this.canvasWidth / 2), (float) (this.canvasHeight / 2), (float) (this.hourRadius + this.dialRadius - shaderOffset), paint);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        /**
         * Draws one hand out from the canvas centre. Hour hands are shortened by tailLength, in
         * both the hand and the tail radius. Second hands get secondColor, a 2sp stroke, and a
         * counterweight tail that ends in a 4sp dot. The x end uses Math.cos, while the y end
         * comes from ClockDrawHelper.sine, which also takes the length and half the canvas height.
         */
        public final void drawClockHand(Canvas canvas, double location, boolean isHour, boolean isSecond) {
            int secondStrokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, WallpaperService5.this.getResources().getDisplayMetrics());
            Paint handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            handPaint.setStyle(Paint.Style.STROKE);
            handPaint.setColor(this.hourMinuteColor);
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, WallpaperService5.this.getResources().getDisplayMetrics());
            handPaint.setStrokeWidth((float) width);
            handPaint.setStrokeCap(Paint.Cap.ROUND);
            Paint handcolor = new Paint(Paint.ANTI_ALIAS_FLAG);
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, WallpaperService5.this.getResources().getDisplayMetrics());
            handcolor.setStrokeWidth((float) width);
            handcolor.setColor(Color.parseColor("#F79120"));
            handcolor.setStrokeCap(Paint.Cap.ROUND);
            // location is in minute units (0..60), 0 pointing straight up
            double angle = location * Math.PI / 30.0D - Math.PI / 2;
            float length = (float) (this.hourRadius - this.handOffset);
            // With hourRadius 300, handOffset 20 and tailLength 60, a minute hand is 280px long
            // and an hour hand 220px.
            if (isHour) {
                length -= (float) this.tailLength;
            }

            // tailRadius is the counterweight length, based on secondTailLength.
            float tailRadius = (float) (this.secondTailLength - this.handOffset);
            if (isHour) {
                tailRadius -= (float) this.tailLength;
            }

            if (isSecond) {
                handPaint.setColor(this.secondColor);
            }

            if (isSecond) {
                handPaint.setStrokeWidth((float) secondStrokeWidth);
            }

            float x0;
            float y0;
            double xRadius;
            if (isSecond) {
                x0 = (float) (this.canvasWidth / 2);
                y0 = (float) (this.canvasHeight / 2);
                xRadius = (double) length * Math.cos(angle);
                double yRadius = (double) length * ClockDrawHelper.sine(angle, (double) length, (double) (this.canvasHeight / 2));

                canvas.drawLine(x0, y0, (float) ((double) x0 + xRadius), (float) ((double) y0 + yRadius), handPaint);
            } else {
                x0 = (float) (this.canvasWidth / 2);
                y0 = (float) (this.canvasHeight / 2);
                xRadius = (double) length * Math.cos(angle);
                double yRadius = (double) length * ClockDrawHelper.sine(angle, (double) length, (double) (this.canvasHeight / 2));

                canvas.drawLine(x0, y0, (float) ((double) x0 + xRadius), (float) ((double) y0 + yRadius), handPaint);
            }

            if (isSecond) {
                // Counterweight tail of the second hand, ending in a filled dot
                float smallLineWidth = (float) ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, WallpaperService5.this.getResources().getDisplayMetrics()));
                Paint smallLine = new Paint(Paint.ANTI_ALIAS_FLAG);
                smallLine.setStrokeWidth(smallLineWidth);
                smallLine.setColor(this.secondColor);
                smallLine.setStrokeCap(Paint.Cap.ROUND);
                Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
                circle.setStrokeWidth(smallLineWidth);
                circle.setColor(this.secondColor);
                circle.setStrokeCap(Paint.Cap.ROUND);
                circle.setStyle(Paint.Style.FILL);
                x0 = (float) (this.canvasWidth / 2);
                y0 = (float) (this.canvasHeight / 2);
                xRadius = (double) tailRadius * Math.cos(angle);
                double yRadius = (double) tailRadius * ClockDrawHelper.sine(angle, (double) tailRadius, (double) (this.canvasHeight / 2));

                // Subtracting the offsets points the tail opposite the hand: at location 15 the
                // hand ends right of centre and the tail ends tailRadius pixels to the left.
                canvas.drawLine(x0, y0, (float) ((double) x0 - xRadius), (float) ((double) y0 - yRadius), smallLine);
                // Centre of the dot at the tail end; its radius is 4sp.
                float x = (float) ((double) (this.canvasWidth / 2) - (double) tailRadius * Math.cos(angle));
                float y = (float) ((double) (this.canvasHeight / 2) - (double) tailRadius * Math.sin(angle));

                width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4, WallpaperService5.this.getResources().getDisplayMetrics());
                canvas.drawCircle(x, y, (float) width, circle);
            }

        }

        /**
         * Draws 12 short round-capped strokes around the canvas centre. Unlike the other parts,
         * their size follows the canvas width, not hourRadius. Each runs from (centerX −
         * 2.5sp)/1.78 to centerX/1.78 from the centre. For a 1080px-wide canvas at 3px per sp,
         * markInset truncates 7.5 to 7, so radius is 533 and each mark spans about 299.4 to
         * 303.4px.
         */
        public void drawHourMarks(Canvas canvas) {
            Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
            dot.setColor(this.dotsColor);
            int stroke = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, WallpaperService5.this.getResources().getDisplayMetrics());
            dot.setStrokeWidth((float) stroke);
            dot.setTextSize(10.0F);
            dot.setStrokeCap(Paint.Cap.ROUND);
            int markInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2.5F, WallpaperService5.this.getResources().getDisplayMetrics());
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1.5F, WallpaperService5.this.getResources().getDisplayMetrics());

            try {
                float centerX = (float) (canvas.getWidth() / 2);
                float centerY = (float) (canvas.getHeight() / 2);
                float radius = centerX - (float) markInset;

                // 60 passes over 12 positions, so each hour mark is drawn five times
                for (int i = 0; i < 60; ++i) {
                    // Step of 2π/12 per index. i = 0 gives angle 0, where sin is 0 and −cos is −1,
                    // so the first mark sits straight above the centre; i = 3 lands at the right.
                    double angle = (float) ((double) i * Math.PI * 2.0D / 12.0D);
                    float x1 = (float) ((double) centerX + (double) ((float) Math.sin(angle) * radius) / 1.78);
                    float y1 = (float) ((double) centerY + (double) ((float) -Math.cos(angle) * radius) / 1.78);
                    float x2 = (float) ((double) centerX + (double) ((float) Math.sin(angle) * centerX) / 1.78);
                    float y2 = (float) ((double) centerY + (double) ((float) -Math.cos(angle) * centerX) / 1.78);
                    canvas.drawLine(x1, y1, x2, y2, dot);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // All five colors are read again whatever key changed, from this.prefs rather than the
            // argument. The new values show from the next frame drawn.
            this.secondColor = this.prefs.getInt("selectsecondColor_five", -2818048);
            this.hourMinuteColor = this.prefs.getInt("selecthrormintColor_five", -1);
            this.circleColor = this.prefs.getInt("select_circle_color_five", -1);
            this.dotsColor = this.prefs.getInt("select_dots_Color_five", -1);
            this.backgroundColor = this.prefs.getInt("select_background_Color_five", -16444106);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Pending redraws are replaced by one at once while visible, so the loop goes on at
            // the new size.
            this.handler.removeCallbacks(this.drawTask);
            if (this.isVisible) {
                this.handler.post(this.drawTask);
            }
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Clearing the flag together with removing callbacks stops the loop; if drawTask ran
            // again anyway, it would take the stopSelf branch.
            this.isVisible = false;
            this.handler.removeCallbacks(this.drawTask);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.isVisible = visible;
            if (this.isVisible) {
                // Posts without removing first. A delayed copy that may still be pending is
                // cleared by drawTask's own removeCallbacks on its next run.
                this.handler.post(this.drawTask);
            } else {
                this.handler.removeCallbacks(this.drawTask);
            }

        }
    }
}
