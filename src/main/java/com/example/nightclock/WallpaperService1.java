/*
 * Runs a live-wallpaper clock whose engine ticks about once a second. Each engine reads hand,
 * line, dot and number colours from the default preferences when it is built, and a change
 * listener keeps them current. A Runnable that schedules itself again on the engine's Handler
 * queues a ClockDrawTask, which is given the whole engine, onto the main looper every 1000 ms
 * while running is true. After that it posts the shared canvas field if one is set. The public
 * draw methods render rings, a 60-mark dial and hands around the canvas centre, using the public
 * geometry fields. Visibility and surface callbacks start, restart or stop the loop by setting
 * running and adding or removing pending posts.
 */
package com.example.nightclock;

import android.content.Context;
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
import android.util.Log;
import android.util.TypedValue;
import android.view.SurfaceHolder;

import clock.engine.app.ClockDrawTask;
import clock.engine.app.core.AppContextHolder;
import clock.util.math.helper.ClockDrawHelper;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class WallpaperService1 extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        // Each call builds a separate engine with its own Handler, colour fields and tick loop, so
        // two engines running at once do not share state.
        return new ClockEngine();
    }

    /**
     * Holds all drawing state as public fields, so anything handed the engine (such as the
     * ClockDrawTask built each tick) can reach the canvas, the geometry and the draw methods. It
     * also acts as its own preference listener.
     */
    public class ClockEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        public Canvas canvas = null;
        public final Runnable drawTask = new Runnable() {
            @Override
            public void run() {
                // The holder is fetched again on every tick, so the finally block below always
                // works with the engine's current holder.
                surfaceHolder = getSurfaceHolder();
                try {
                    // post only queues the ClockDrawTask on the main looper, so it runs after this
                    // run() has returned. That means it also runs after the finally block below
                    // has checked canvas.
                    new Handler(outerService().getBaseContext().getMainLooper()).post(new ClockDrawTask(ClockEngine.this));
                    // Removing every pending copy before posting again leaves at most one delayed
                    // tick from this Runnable, however many times it was posted.
                    handler.removeCallbacks(drawTask);
                    if (running) {
                        handler.postDelayed(drawTask, 1000);
                    } else {
                        // This branch is reached when a tick runs after running was cleared. It
                        // then stops the service instead of scheduling another tick.
                        outerService().stopSelf();
                    }
                } finally {
                    // The canvas is posted even if the code above threw. It is skipped while the
                    // field is still null, as it is when the engine starts.
                    if (canvas != null) {
                        try {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        } catch (IllegalArgumentException e) {
                            // The exception is printed and not rethrown, so it cannot escape
                            // run(). Rescheduling has already happened above, so the loop carries
                            // on.
                            e.printStackTrace();
                        }
                    }
                }

            }
        };
        /**
         * Created with no Looper argument, so it is bound to the looper of the thread that builds
         * the engine. Every drawTask post and removal goes through it.
         */
        public final Handler handler = new Handler();
        public int[] clockNumbers = new int[]{
                1, 2, 3, 4, 5, 6,
                7, 8, 9, 10, 11, 12};
        /**
         * Geometry in pixels read by the draw methods. Every field starts at zero, so until they
         * are set each radius derived from them is zero or negative.
         */
        public int minRingOffset = 0;
        public int minRingExtensionThickness = 0;
        public int timeRingOffset = 0;
        public int radiusDarkness = 0;
        public int hoursRingOffset = 0;
        public int metricDegree = 0;
        public int minRingImgStroke = 0;
        public int clockRadius = 0;
        public int hoursRingImgStroke = 0;
        public int secondDotRadius = 0;
        public int smallRadius = 0;
        public int ringthickness = 0;
        public int littleRadius = 0;
        public int bigRadius = 0;
        public Rect bounds = new Rect();
        public int canvasWidth = 0;
        public int bigdotRadius = 0;
        public int hourHandLength;
        public float scale;
        public boolean initialized;
        public int timeRingExtensionThickness;
        public int canvasHeight;
        public int surfaceHeight;
        public int surfaceWidth;
        /**
         * Starts true so the post from the constructor keeps rescheduling. It is cleared when the
         * wallpaper is hidden or the surface is destroyed.
         */
        public boolean running = true;
        public Paint paint;
        public SurfaceHolder surfaceHolder;
        public int secondHandColor, minuteHandColor, dotColor, numberColor;
        public SharedPreferences prefs, defaultPrefs;
        public int lineColor;

        public ClockEngine() {
            // Fallbacks when a key is absent: white for hands, dots and numbers, and 0xA9A9A9A9
            // for lines. onSharedPreferenceChanged reuses the same defaults.
            defaultPrefs = PreferenceManager.getDefaultSharedPreferences(WallpaperService1.this);
            secondHandColor = defaultPrefs.getInt("selectsecondColor" , Color.WHITE);
            Log.e("colors",""+secondHandColor);
            minuteHandColor = defaultPrefs.getInt("selecthrormintColor" , Color.WHITE);
            Log.e("colors",""+minuteHandColor);
            lineColor = defaultPrefs.getInt("Line_color" , 0xA9A9A9A9);
            dotColor = defaultPrefs.getInt("select_dots_Color" , Color.WHITE);
            numberColor = defaultPrefs.getInt("select_num_Color" , Color.WHITE);
            // Registered after the first reads, so later changes reach onSharedPreferenceChanged
            // and update these fields in place.
            defaultPrefs.registerOnSharedPreferenceChangeListener(this);
            prefs = getSharedPreferences(getResources().getString(R.string.my_shared_prefrences), Context.MODE_PRIVATE);
            new AppContextHolder(outerService().getApplicationContext());
            // The tick loop starts here, before onSurfaceChanged has run, so surfaceWidth and
            // surfaceHeight are still zero on the first ticks.
            handler.post(drawTask);
        }




        /**
         * A wide ring with its centre line clockRadius + timeRingOffset - 50sp from the middle.
         * For example, with 50sp = 100 px, clockRadius = 400 and an offset of 0 the circle's
         * radius is 300 px.
         */
        public void drawOuterRing(Canvas canvas) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
            paint.setColor(Color.parseColor("#D8D4D4"));
            paint.setStyle(Paint.Style.STROKE);
            int difference = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 50, getResources().getDisplayMetrics());
            Shader shader = new LinearGradient(0, 0, 100, 70,
                    new int[]{Color.parseColor("#F3F0F0"), Color.parseColor("#F3F0F0")}, null, Shader.TileMode.MIRROR);
            // Once a shader is set it supplies the drawn colour. Both gradient stops are equal, so
            // the ring is a solid #F3F0F0 rather than the colour set above.
            paint.setShader(shader);
            try {
                canvas.drawCircle(canvasWidth / 2, canvasHeight / 2, clockRadius + timeRingOffset - difference, paint);
            } catch (NullPointerException a) {
                a.printStackTrace();
            }

        }

        /**
         * A 7sp dark stroke at 58sp inside the same base radius as drawOuterRing. The 20sp outer
         * ring spans 40sp to 60sp inside that radius, so this stroke lies along its inner edge.
         */
        public void drawInnerBezel(Canvas canvas) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 7, getResources().getDisplayMetrics()));
            paint.setColor(Color.parseColor("#171513"));
            paint.setStyle(Paint.Style.STROKE);
            int difference = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 58, getResources().getDisplayMetrics());
            Shader shader = new LinearGradient(0, 0, 100, 70,
                    new int[]{Color.parseColor("#171513"), Color.parseColor("#171513")}, null, Shader.TileMode.MIRROR);
            paint.setShader(shader);
            try {
                canvas.drawCircle(canvasWidth / 2, canvasHeight / 2, clockRadius + timeRingOffset - difference, paint);
            } catch (NullPointerException a) {
                a.printStackTrace();
            }

        }

        /**
         * Thin 2sp line-coloured circle at bigRadius + bigdotRadius - 65sp. drawInnerRing2 draws a
         * second one 5sp further in, which makes a pair of concentric lines.
         */
        public void drawOuterRing2(Canvas canvas) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics()));
            paint.setColor(lineColor);
            paint.setStyle(Paint.Style.STROKE);
            int difference = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 65, getResources().getDisplayMetrics());
            try {
                canvas.drawCircle((canvasWidth / 2), (canvasHeight / 2), bigRadius + bigdotRadius - difference, paint);
            } catch (NullPointerException a) {
                a.printStackTrace();
            }
        }

        public void drawInnerRing2(Canvas canvas) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics()));
            paint.setColor(lineColor);
            paint.setStyle(Paint.Style.STROKE);
            int difference = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 70, getResources().getDisplayMetrics());
            try {
                canvas.drawCircle((canvasWidth / 2), (canvasHeight / 2), bigRadius + bigdotRadius - difference, paint);
            } catch (NullPointerException a) {
                a.printStackTrace();
            }
        }

        /**
         * loc is the hand's position on a 60-unit dial. angle = pi*loc/30 - pi/2, so 0 points up
         * (screen y grows downward), 15 points right and 30 points down.
         */
        public final void drawHand(Canvas canvas, double loc, boolean isHour, boolean isSecond) {
            int secondHandtrail = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics());
            // minute hand paint
            Paint minshade = new Paint(Paint.ANTI_ALIAS_FLAG);
            minshade.setStyle(Paint.Style.STROKE);
            minshade.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 3, getResources().getDisplayMetrics()));
            minshade.setColor(minuteHandColor);
            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeCap(Paint.Cap.ROUND);
            // orange hand paint
            Paint sechand = new Paint(Paint.ANTI_ALIAS_FLAG);
            sechand.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 5, getResources().getDisplayMetrics()));
            sechand.setColor(Color.parseColor("#F79120"));
            sechand.setStrokeCap(Paint.Cap.ROUND);
            double angle;
            angle = (Math.PI * loc / 30)
                    - (Math.PI / 2);

            // Every radius is shortened by timeRingExtensionThickness, and also by minRingOffset
            // when isHour is set, so the hour hand is drawn shorter.
            int bigSickleRadius = clockRadius - timeRingExtensionThickness;
            // Example: clockRadius 300, timeRingExtensionThickness 20 and minRingOffset 40 give
            // 240 px for an hour hand and 280 px otherwise.
            if (isHour)
                bigSickleRadius -= minRingOffset;

            int smallRingRadius = littleRadius - timeRingExtensionThickness;
            if (isHour)
                smallRingRadius -= minRingOffset;

            // tail length follows the big radius once it is known
            if (bigRadius != 0) {
                int tailLength = bigRadius - timeRingExtensionThickness;
                // hourHandLength is a field that outlives this call. The second-hand tail below
                // reads whatever the most recent call set, so it is shorter if an hour hand was
                // drawn last.
                hourHandLength = isHour ? tailLength - minRingOffset : tailLength;
            }

            int smallestRingRadius = smallRadius - timeRingExtensionThickness;
            if (isHour)
                smallestRingRadius -= minRingOffset;

            int bigoutRingRadius = secondDotRadius - timeRingExtensionThickness;
            if (isHour)
                bigoutRingRadius -= minRingOffset;

            // paint2 is only given a colour and width, and only used, when isSecond is set.
            if (isSecond)
                paint2.setColor(secondHandColor);
            if (isSecond)
                paint2.setStrokeWidth(secondHandtrail);
            if (isSecond) {
                double x, y, cos, sin, length, cos1;
                // With the angle rule above, loc 45 gives angle pi, so cos is -1 and the x end
                // lies smallestRingRadius to the left of centre.
                x = smallestRingRadius * Math.cos(angle);
                x = x + canvasWidth / 2;

                y = smallestRingRadius * ClockDrawHelper.sinAt(angle, smallestRingRadius, canvasHeight / 2);
                y = y + canvasHeight / 2;
                canvas.drawLine((canvasWidth / 2), (canvasHeight / 2), (float) x, (float) y, paint2);

                x = bigoutRingRadius * Math.cos(angle);
                x = x + (canvasWidth / 2);

                y = bigoutRingRadius * Math.sin(angle);
                y = y + (canvasHeight / 2);
                // A 4sp-radius ring drawn with the 2sp second-hand stroke, placed secondDotRadius
                // minus the thickness out along the hand. Unlike the line above it, its y uses
                // plain Math.sin.
                canvas.drawCircle((float) x, (float) y, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 4, getResources().getDisplayMetrics()), paint2);
                Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint1.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, getResources().getDisplayMetrics()));
                paint1.setColor(secondHandColor);
                paint1.setStrokeCap(Paint.Cap.ROUND);
                cos = Math.cos(angle);
                length = hourHandLength;
                x = canvasWidth / 2;
                cos1 = cos * length;
                // Subtracting the offset points the tail opposite the hand: at loc 15 the hand
                // goes right and the tail goes left by hourHandLength.
                x = x - cos1;

                sin = Math.sin(angle);
                y = canvasHeight / 2 - sin * length;
                canvas.drawLine((canvasWidth / 2), (canvasHeight / 2), (float) x, (float) y, paint1);
            } else {
                double x, y;
                // For hour and minute hands, a 5sp orange line first runs out to smallRingRadius.
                x = (smallRingRadius) * Math.cos(angle);
                x = x + canvasWidth / 2;
                y = (smallRingRadius) * ClockDrawHelper.sinAt(angle, smallRingRadius, canvasHeight / 2);
                y = y + canvasHeight / 2;
                canvas.drawLine((canvasWidth / 2), (canvasHeight / 2), (float) x, (float) y, sechand);

                // A thinner 3sp line in minuteHandColor is drawn next, so it lies over the orange
                // stroke wherever the two overlap.
                x = (bigSickleRadius) * Math.cos(angle);
                x = x + canvasWidth / 2;
                y = (bigSickleRadius) * ClockDrawHelper.sinAt(angle, bigSickleRadius, canvasHeight / 2);
                y = y + canvasHeight / 2;
                canvas.drawLine((canvasWidth / 2), (canvasHeight / 2), (float) x, (float) y, minshade);
            }

            // Draws the tail again with the same 6sp width, colour and hourHandLength as the tail
            // above.
            if (isSecond) {
                Paint sechand2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                sechand2.setStrokeWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, getResources().getDisplayMetrics()));
                sechand2.setColor(secondHandColor);
                sechand2.setStrokeCap(Paint.Cap.ROUND);
                double cos =Math.cos( angle);
                float  centerX = (canvasWidth / 2);
                double length = hourHandLength;
                double x = centerX - cos * length;
                double sin = Math.sin(angle);
                double y = canvasHeight / 2 - sin * length;
                canvas.drawLine((canvasWidth / 2), (canvasHeight / 2), (float) x, (float) y, sechand2);
            }
        }

        /**
         * Sixty marks go clockwise from the top: x follows sin and y follows -cos, so i = 0 is at
         * the top and i = 15 at the right, as in drawHand.
         */
        public void drawDial(Canvas canvas) {
            int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics());
            Paint dialsecondmin = new Paint(Paint.ANTI_ALIAS_FLAG);
            dialsecondmin.setStrokeWidth(strokeWidth);
            dialsecondmin.setColor(dotColor);
            dialsecondmin.setStrokeCap(Paint.Cap.ROUND);
            dialsecondmin.setStyle(Paint.Style.STROKE);

            // A tick's radial length equals this value divided by the scale factor. With width
            // 1080 and 2sp = 6 px, the marks run from 534/2.2 to 540/2.2, about 242.7 to 245.5 px
            // from the centre.
            int radiusOfCircle = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2, getResources().getDisplayMetrics());
            float xCenter, yCenter, startDx, startDy, endDx;
            int i;
            try {
                // Both the x and the y offsets are scaled from half the canvas width, so the dial
                // is a circle whose size depends on the width alone.
                xCenter = canvas.getWidth() / 2;
                yCenter = canvas.getHeight() / 2;
                float distanceToDial = xCenter - radiusOfCircle;
                for (i = 0; i < 60; i++) {
                    // quarter marks are drawn in orange
                    if (i % 15 == 0) {
                        try {
                            // An outer row at scale 1.98 is drawn only when strokeWidth is not 720
                            // and surfaceHeight is not 1208. surfaceHeight is zero until
                            // onSurfaceChanged, so that row is drawn on the early ticks.
                            if (strokeWidth != 720) {
                                if(surfaceHeight!=1208) {
                                    Paint quarterTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                    quarterTickPaint.setStrokeWidth(strokeWidth);
                                    quarterTickPaint.setColor(Color.parseColor("#F79120"));
                                    quarterTickPaint.setStrokeCap(Paint.Cap.ROUND);
                                    quarterTickPaint.setStyle(Paint.Style.STROKE);
                                    double rotationAngle = (float) (i * Math.PI * 2.0 / 60.0);
                                    startDx = (float) Math.sin(rotationAngle) * distanceToDial;
                                    float  startX = (float) (xCenter +startDx/1.98);
                                    startDy = (float) -Math.cos(rotationAngle) * distanceToDial;
                                    endDx = (float) Math.sin(rotationAngle) * xCenter;
                                    float  endX =(float) ( xCenter +(endDx/1.98 ));
                                    float  endDy = (float) -Math.cos(rotationAngle) * xCenter;
                                    canvas.drawLine(startX, (float) (yCenter +startDy/1.98), endX, (float) (yCenter +endDy/1.98), quarterTickPaint);
                                }
                            }
                        } catch (NullPointerException a) {
                            a.printStackTrace();
                        }
                        // The inner row at scale 2.2 is drawn for every mark, whatever the
                        // conditions above.
                        Paint quarterTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        quarterTickPaint.setStrokeWidth(strokeWidth);
                        quarterTickPaint.setColor(Color.parseColor("#F79120"));
                        quarterTickPaint.setStrokeCap(Paint.Cap.ROUND);
                        quarterTickPaint.setStyle(Paint.Style.STROKE);
                        double rotationAngle = (float) (i * Math.PI * 2.0 / 60.0);
                        float  cxpos = (float) (xCenter +(((float) Math.sin(rotationAngle) * distanceToDial) / 2.2));
                        float  cypos =(float) (yCenter + (((float) -Math.cos(rotationAngle) * distanceToDial) / 2.2));
                        float  cxpos2 = (float) (xCenter +(((float) Math.sin(rotationAngle) * xCenter) / 2.2));
                        float  cypos2 =(float) (yCenter + (((float) -Math.cos(rotationAngle) * xCenter) / 2.2));
                        canvas. drawLine(cxpos, cypos, cxpos2, cypos2, quarterTickPaint);
                    } else {
                        try {
                            if (strokeWidth != 720 && surfaceHeight!=1208) {
                                double rotationAngle = (float) (i * Math.PI * 2.0 / 60.0);
                                float cxpos = (float) (xCenter +(((float) Math.sin(rotationAngle) * distanceToDial) / 1.98));
                                float cypos = (float) (yCenter +(((float) -Math.cos(rotationAngle) * distanceToDial) / 1.98));
                                float cxpos2 =(float)( xCenter +(((float) Math.sin(rotationAngle) * xCenter) / 1.98));
                                float cypos2 =(float)( yCenter +(((float) -Math.cos(rotationAngle) * xCenter) / 1.98));
                                canvas.drawLine(cxpos, cypos, cxpos2, cypos2, dialsecondmin);
                            }
                        } catch (NullPointerException a) {
                            a.printStackTrace();
                        }

                        double rotationAngle = (float) (i * Math.PI * 2.0 / 60.0);
                        float  cxpos =(float ) (xCenter +(((float) Math.sin(rotationAngle) * distanceToDial) / 2.2));
                        float  cypos =(float) (yCenter + (((float) -Math.cos(rotationAngle) * distanceToDial) / 2.2));
                        float  cxpos2 =(float) (xCenter +(((float) Math.sin(rotationAngle) * xCenter) / 2.2));
                        float  cypos2 =(float) (yCenter + (((float) -Math.cos(rotationAngle) * xCenter) / 2.2));
                        canvas.drawLine(cxpos, cypos, cxpos2, cypos2, dialsecondmin);
                    }
                }
            } catch (NullPointerException a) {
                a.printStackTrace();
            }
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Each key refreshes only its own field, using the same fallback as the constructor.
            // The draw methods read these fields on each call, so a change shows on the next
            // drawing after it.
            if ("selectsecondColor".equals(key)) {
                secondHandColor = sharedPreferences.getInt("selectsecondColor", Color.WHITE);
            }
            if ("selecthrormintColor".equals(key)) {
                minuteHandColor = sharedPreferences.getInt("selecthrormintColor", Color.WHITE);
            }
            // These three read defaultPrefs rather than the SharedPreferences passed in. The
            // constructor registers this listener on defaultPrefs, so both refer to the
            // preferences it watches.
            if ("Line_color".equals(key)) {
                lineColor = defaultPrefs.getInt("Line_color" ,  0xA9A9A9A9);
            }
            if ("select_dots_Color".equals(key)) {
                dotColor = defaultPrefs.getInt("select_dots_Color" ,Color.WHITE);
            }
            if ("select_num_Color".equals(key)) {
                numberColor = defaultPrefs.getInt("select_num_Color" ,Color.WHITE);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            // The size is stored and any pending tick is replaced by one at once while visible, so
            // the clock goes on ticking at the new size.
            surfaceWidth = width;
            // surfaceHeight feeds the outer tick row check in drawDial.
            surfaceHeight = height;
            handler.removeCallbacks(drawTask);
            if (running)
                handler.post(drawTask);
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);

            // Clearing running before cancelling means any later run of drawTask stops the service
            // instead of rescheduling.
            this.running = false;
            handler.removeCallbacks(drawTask);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // running tracks visibility, so a tick that runs while hidden calls stopSelf instead
            // of rescheduling.
            running = visible;
            // Showing posts a tick at once. Hiding cancels pending ticks, so none runs with
            // running false and stops the service.
            if (visible)
                handler.post(drawTask);
            else
                handler.removeCallbacks(drawTask);
        }

        /**
         * The draw Runnable uses this to reach the service's context and stopSelf, because inside
         * the Runnable this refers to the Runnable.
         */
        final WallpaperService1 outerService() {
            return WallpaperService1.this;
        }
    }
}
