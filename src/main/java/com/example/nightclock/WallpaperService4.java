/*
 * Runs an analog night-clock live wallpaper. The service hands out a ClockEngine, whose handler
 * ticks once per second while the wallpaper is visible. Each tick posts a FrameDrawTask, holding
 * the engine, to the main looper. The engine's draw methods each paint one part of the dial
 * (bezel, shadow disc, accent ring, marks, hands) from the shared size, radius and color fields.
 * Colors come from the default shared preferences and are reloaded when they change. Visibility
 * and surface callbacks start or cancel the tick through the shared visible flag, and a tick that
 * runs while hidden stops the service.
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

import com.app.base.util.ClockDrawHelper;
import com.example.app.FrameDrawTask;
import com.example.app.Globals;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class WallpaperService4 extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        // Each call builds a fresh engine, and its constructor starts that engine's own tick.
        return new ClockEngine();
    }


    /**
     * Acts as its own preference listener, so a color change lands in the fields the draw methods
     * read on the next frame.
     */
    public class ClockEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

        public Paint basePaint;
        public SurfaceHolder surfaceHolder;
        public float ringScale;
        public boolean loaded;
        public int handInset;
        public int height;
        public Paint ringPaint;
        /**
         * Bound to the looper of the thread that constructs the engine; the tick and all cancels
         * go through this one handler, so removeCallbacks reliably clears a pending tick.
         */
        public final Handler handler = new Handler();
        /**
         * One tick: hand the frame off, keep exactly one follow-up pending while visible, then
         * release any canvas still held.
         */
        public final Runnable drawTask = new Runnable() {
            @Override
            public void run() {

                surfaceHolder = getSurfaceHolder();

                try {

                    // the frame itself is drawn on the main looper; this task only reschedules
                    Handler mainHandler = new Handler(getService().getBaseContext().getMainLooper());

                    mainHandler.post(new FrameDrawTask(ClockEngine.this));

                    // Removing first means at most one tick stays queued, even if a visibility or
                    // surface callback already posted an extra one.
                    handler.removeCallbacks(drawTask);
                    if (visible) {

                        handler.postDelayed(drawTask, 1000);

                    } else {
                        // Reached only when a tick runs after visible went false, so the service
                        // ends instead of rescheduling.
                        getService().stopSelf();

                    }

                } finally {
                    // Runs even if posting the frame throws; an IllegalArgumentException from the
                    // holder is printed and ignored so the tick still finishes.
                    if (lockedCanvas != null) {
                        // Always unlock the surface at the end
                        try {
                            surfaceHolder.unlockCanvasAndPost(lockedCanvas);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        };
        /**
         * Shared gate: set by the visibility callback, cleared when the surface is destroyed, and
         * read by each tick to decide between rescheduling and stopping.
         */
        public boolean visible = true;
        /**
         * The tick never assigns this; any canvas left here when a tick ends is unlocked and
         * posted by that tick's finally block.
         */
        public Canvas lockedCanvas = null;

        public int width = 0;
        public int[] hourNumbers = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
        public int radiusOffset = 0;
        public int margin = 0;
        public int padding = 0;
        public int spacing = 0;
        public int gap = 0;
        public int tailLength = 0;
        public int radius = 0;
        public int strokeInset = 0;
        public int innerRadius = 0;
        public int secondTailLength = 0;
        public Rect bounds = new Rect();
        /**
         * Field initializers run before the constructor body, so the color fields below already
         * hold stored or default values when the first tick is posted.
         */
        public SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(WallpaperService4.this);
        public int secondColor = prefs.getInt("selectsecondColor_four", 0xffd50000);
        public int hourMinuteColor = prefs.getInt("selecthrormintColor_four", 0xFFFFFFFF);
        public int lineColor = prefs.getInt("Line_color_four", 0xFFFFFFFF);
        public int dotColor = prefs.getInt("select_dots_Color_four", 0xFFFFFFFF);
        public int backgroundColor = prefs.getInt("select_background_Color_four", 0xFF000000);
        public int numberColor = prefs.getInt("select_number_Color_four", 0xFFFF9D2C);
        /**
         * A separate private preferences file whose name comes from a string resource, unlike the
         * default preferences used for the colors.
         */
        public SharedPreferences sharedPrefs = getSharedPreferences(getResources().getString(R.string.my_shared_prefrences), MODE_PRIVATE);


        public ClockEngine() {
            // Listening on the same prefs object the colors were read from keeps the fields in
            // step with later edits.
            prefs.registerOnSharedPreferenceChangeListener(this);

            // default theme color; the result is not kept
            Color.parseColor("#3F51B5");

            new Globals.AppContextHolder(getApplicationContext());

            // Starts the per-second tick at once rather than waiting for a visibility callback.
            handler.post(drawTask);
        }

        public void drawBezel(Canvas canvas) {

            int strockthikness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    20, getResources().getDisplayMetrics());

            Paint basePaint = ClockDrawHelper.createPaint("#313131", "#474747", "#282828", "#383838", 1);
            basePaint.setStrokeWidth(strockthikness);

            basePaint.setStyle(Paint.Style.STROKE);
            // The circle radius is radius + radiusOffset minus this inset; with radius 400, offset
            // 0 and an sp scale of 2.75, 50sp is 137 px, giving a circle of radius 263.
            int ringInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    50, getResources().getDisplayMetrics());
            Shader shader;
            // Both gradient stops are the same color, so the ring paints as one solid color
            // whatever the gradient geometry.
            shader = new LinearGradient(0, 0, 100, 70, new int[]{Color.parseColor("#610303"), Color.parseColor("#610303")}, null, Shader.TileMode.MIRROR);
            basePaint.setShader(shader);
            try {
                canvas.drawCircle(width / 2, height / 2, radius + radiusOffset - (ringInset), basePaint);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }


        public void drawShadow(Canvas canvas) {

            int strockthikness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    20, getResources().getDisplayMetrics());

            Paint basePaint = ClockDrawHelper.createPaint("#051536", "#051536", "#051536", "#051536", 1);
            basePaint.setStrokeWidth(strockthikness);
            basePaint.setColor(Color.BLACK);
            // FILL style makes this a solid disc of the same radius as the bezel circle, so the
            // bezel stroke covers its rim.
            basePaint.setStyle(Paint.Style.FILL);
            int ringInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    50, getResources().getDisplayMetrics());
            try {
                canvas.drawCircle(width / 2, height / 2, radius + radiusOffset - (ringInset), basePaint);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        public void drawAccentRing(Canvas canvas) {
            int strockthikness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    7, getResources().getDisplayMetrics());

            Paint basePaint = ClockDrawHelper.createPaint("#313131", "#474747", "#282828", "#383838", 1);
            basePaint.setStrokeWidth(strockthikness);

            basePaint.setStyle(Paint.Style.STROKE);
            // The bezel's 20sp stroke is centered on a 50sp inset, so its inner edge sits at 60sp;
            // this 7sp ring is centered on that edge.
            int ringInset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    60, getResources().getDisplayMetrics());
            Shader shader;
            shader = new LinearGradient(0, 0, 100, 70, new int[]{Color.parseColor("#C50000"), Color.parseColor("#C50000")}, null, Shader.TileMode.MIRROR);
            basePaint.setShader(shader);
            try {
                canvas.drawCircle(width / 2, height / 2, radius + radiusOffset - (ringInset), basePaint);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        public final void drawHand(Canvas canvas, double loc, boolean isHour, boolean isSecond) {

            int handthikness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    2, getResources().getDisplayMetrics());

            Paint handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            handPaint.setStyle(Paint.Style.STROKE);
            handPaint.setColor(hourMinuteColor);
            handPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    5, getResources().getDisplayMetrics()));
            handPaint.setStrokeCap(Paint.Cap.ROUND);

            Paint handPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);

            handPaint1.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    5, getResources().getDisplayMetrics()));
            handPaint1.setColor(Color.parseColor("#F79120"));
            handPaint1.setStrokeCap(Paint.Cap.ROUND);

            // loc is in sixtieths of a turn, with 0 at twelve o'clock: loc 0 gives -PI/2 (straight
            // up, since canvas y grows downward) and loc 15 gives 0 (pointing right).
            double angle = Math.PI * loc / 30 - Math.PI / 2;
            // Hour hands are shortened by tailLength; e.g. radius 400, handInset 40 and tailLength
            // 60 give a minute hand of 360 and an hour hand of 300.
            int hand_length = (radius - handInset);

            if (isHour) {
                hand_length -= tailLength;
            }

            // The tail length comes from secondTailLength, not from radius.
            int tailRadius = secondTailLength - handInset;
            if (isHour) {
                tailRadius -= tailLength;
            }
            if (isSecond) {

                handPaint.setColor(secondColor);
                // The second hand reuses handPaint at a thinner 2sp width in secondColor.
                handPaint.setStrokeWidth(handthikness);

            }
            // x comes from Math.cos, while y is scaled by ClockDrawHelper.sine with the hand
            // length and half height.
            canvas.drawLine(
                    width / 2,
                    height / 2,
                    (float) (width / 2 + Math.cos(angle) * hand_length),
                    (float) (height / 2 + ClockDrawHelper.sine(angle, hand_length, height / 2) * hand_length),
                    handPaint);
            float cx, cy;
            if (isSecond) {
                // the second hand also gets a tail on the opposite side
                Paint tailPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                tailPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        2, getResources().getDisplayMetrics()));
                tailPaint.setColor(secondColor);
                tailPaint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawLine(
                        width / 2,
                        height / 2,
                        (float) (width / 2 - Math.cos(angle) * tailRadius),
                        (float) (height / 2 - ClockDrawHelper.sine(angle, tailRadius, height / 2) * tailRadius),
                        tailPaint);

                // round end at the tail
                cx = (float) (width / 2 - Math.cos(angle) * tailRadius);
                // The cap's y uses Math.sin directly, not the helper used for the tail line's end.
                cy = (float) (height / 2 - Math.sin(angle) * tailRadius);
                int capRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        2, getResources().getDisplayMetrics());
                // handPaint is in STROKE style, so the cap is a 2sp outline ring in secondColor.
                canvas.drawCircle(cx, cy, capRadius, handPaint);


            }
        }

        public void drawTicks(Canvas canvas) {
            Paint corePaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            corePaint1.setColor(dotColor);
            corePaint1.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    4, getResources().getDisplayMetrics()));
            corePaint1.setTextSize(10f);
            corePaint1.setStrokeCap(Paint.Cap.ROUND);

            int inner_linesize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    2.5f, getResources().getDisplayMetrics()));
            float offsize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    1.5f, getResources().getDisplayMetrics());
            float centerX;
            float centerY;
            float hourStart;
            float minuteStart;
            try {
                // Marks are placed from the canvas size, not from the width, height or radius
                // fields the other draw methods use.
                centerX = canvas.getWidth() / 2;
                centerY = canvas.getHeight() / 2;
                // Hour marks start 2.5sp inside centerX and minute marks 1.5sp inside, so hour
                // marks come out longer.
                hourStart = centerX - inner_linesize;
                minuteStart = centerX - (int) offsize;

            } catch (NullPointerException e) {
                e.printStackTrace();
                return;
            }
            // every fifth of the 60 marks is an hour mark, the others are minute marks
            try {
                for (int interval = 0; interval < 60; interval++) {

                    if (interval % 5 == 0) {
                        // Because 5 and 12 share no factor, interval 0, 5, …, 55 times 30 degrees
                        // lands on all twelve hour positions in a shuffled order; interval 5 gives
                        // 150 degrees, the five o'clock spot.
                        double angle = (float) (interval * Math.PI * 2 / 12);
                        // Dividing by 1.7 shrinks the mark ring; on a 1080 px wide canvas the
                        // outer end sits 540 / 1.7 ≈ 318 px from the center. sin for x and -cos
                        // for y put angle 0 at the top and run clockwise.
                        canvas.drawLine(

                                (float) ((float) Math.sin(angle) * hourStart / 1.7 + centerX),
                                (float) ((float) -Math.cos(angle) * hourStart / 1.7 + centerY),
                                (float) ((float) Math.sin(angle) * centerX / 1.7 + centerX),
                                (float) ((float) -Math.cos(angle) * centerX / 1.7 + centerY),

                                corePaint1);
                    } else {
                        // A new paint is built for every minute mark, so lineColor changes apply
                        // on the next frame.
                        Paint taskdayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        taskdayPaint.setColor(lineColor);
                        taskdayPaint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                                2, getResources().getDisplayMetrics()));
                        taskdayPaint.setStrokeCap(Paint.Cap.ROUND);
                        double angle = (float) (interval * Math.PI * 2 / 60);
                        canvas.drawLine(

                                (float) ((float) Math.sin(angle) * minuteStart / 1.7 + centerX),
                                (float) ((float) -Math.cos(angle) * minuteStart / 1.7 + centerY),
                                (float) ((float) Math.sin(angle) * centerX / 1.7 + centerX),
                                (float) ((float) -Math.cos(angle) * centerX / 1.7 + centerY),

                                taskdayPaint
                        );
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }


        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

                // These five colors are reread from prefs on every change, whatever the key,
                // rather than from the parameter.
                secondColor = prefs.getInt("selectsecondColor_four", 0xffd50000);
                hourMinuteColor = prefs.getInt("selecthrormintColor_four", 0xFFFFFFFF);
                lineColor = prefs.getInt("Line_color_four", 0xFFFFFFFF);
                dotColor = prefs.getInt("select_dots_Color_four", 0xFFFFFFFF);
                backgroundColor = prefs.getInt("select_background_Color_four", 0xFF000000);
                // numberColor is the only field reloaded just when its own key changes.
                if ("select_number_Color_four".equals(key)) {
                    numberColor = prefs.getInt("select_number_Color_four", 0xFFFF9D2C);
                }


        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Any pending tick is replaced by one at once while visible when the surface changes.
            handler.removeCallbacks(drawTask);
            // Reposting only while visible keeps a hidden wallpaper from restarting its tick on a
            // resize.
            if (visible) {
                handler.post(drawTask);
            }
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // Clearing the flag and the pending tick together leaves nothing queued; only a later
            // visibility callback posts a new tick.
            visible = false;

            handler.removeCallbacks(drawTask);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Storing the flag first ensures a tick posted here sees the new value and reschedules
            // itself.
            this.visible = visible;
            if (visible) {
                handler.post(drawTask);
            } else {
                handler.removeCallbacks(drawTask);
            }
        }

        /**
         * Gives the tick's anonymous Runnable access to the service's context and to stopSelf.
         */
        final WallpaperService4 getService() {

            return WallpaperService4.this;
        }


    }


}
