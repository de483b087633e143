/*
 * Runs an analog-clock live wallpaper whose six colors come from the default shared preferences
 * under keys ending in "_three". Each engine posts drawTask on its own handler. Each run of
 * drawTask hands a DrawClockTask for the engine to the main looper, then queues itself again one
 * second later while running is true, and stops the service otherwise. Surface and visibility
 * callbacks set running and post or remove the queued tick. The draw methods take a canvas and
 * read the engine's public color and length fields, which the preference listener keeps current.
 */
package com.example.nightclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.TypedValue;
import android.view.SurfaceHolder;

import clock.graphics.draw.util.ClockDrawHelper;
import clock.wallpaper.engine.DrawClockTask;
import clock.wallpaper.engine.context.AppContextHolder;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

public class WallpaperService3 extends WallpaperService {

    /**
     * Each call builds a fresh ClockEngine, so every engine gets its own handler, running flag and
     * preference listener.
     */
    @Override
    public Engine onCreateEngine() {
        return new ClockEngine();
    }


    /**
     * Holds all drawing state in public fields, so DrawClockTask, which receives the engine
     * itself, can read and set them. The numeric size fields start at zero until something assigns
     * them.
     */
    public class ClockEngine extends Engine implements
            SharedPreferences.OnSharedPreferenceChangeListener {



        /**
         * One tick of the redraw loop. It reschedules itself, so a single post keeps the clock
         * updating every second until running turns false or the callbacks remove it.
         */
        public final Runnable drawTask = new Runnable() {


            @Override
            public void run() {
                // The holder is re-read on every tick so that the finally block unlocks the canvas
                // against the engine's current surface holder.
                ClockEngine.this.surfaceHolder = ClockEngine
                        .this.getSurfaceHolder();
                try{
                    // the actual drawing is done on the main looper
                    new Handler(getService().getBaseContext()
                            .getMainLooper()).post(new DrawClockTask(ClockEngine.this));
                    // removeCallbacks drops every queued copy of this runnable first. Without it,
                    // a tick posted from a callback and this delayed repost could both stay
                    // queued, and the clock would redraw twice as often.
                    handler.removeCallbacks(ClockEngine.this.drawTask);
                    // While visible the loop continues. Once running is false, for example after
                    // the surface is destroyed, the tick stops the whole service instead of
                    // queueing another.
                    if (ClockEngine.this.running) {
                        handler.postDelayed(ClockEngine.this.drawTask, 1000);
                    } else {
                        ClockEngine.this.getService().stopSelf();
                    }
                }finally {
                    // The canvas is posted only when one is held. An IllegalArgumentException from
                    // unlockCanvasAndPost is printed and swallowed, so it does not escape the
                    // handler callback.
                    if (ClockEngine.this.lockedCanvas != null) {
                        try {
                            ClockEngine.this.surfaceHolder
                                    .unlockCanvasAndPost(ClockEngine.this.lockedCanvas);
                        }catch (IllegalArgumentException e)
                        {
                            e.printStackTrace();
                        }


                    }

                }}



        };

        /**
         * The no-argument Handler binds to the looper of the thread that constructs the engine, so
         * every tick runs on that thread and never overlaps with another tick.
         */
        public final Handler handler = new Handler();
        /**
         * Starting true means the first tick, posted from the constructor, reschedules itself
         * rather than stopping the service.
         */
        public boolean running = true;
        public SurfaceHolder surfaceHolder;
        public Canvas lockedCanvas = null;
        public int width = 0;
        public int height;
        public int borderPadding = 0;
        public int tickCountX = 0;
        public int tickCountY = 0;
        public int markerCount = 0;
        public Paint tickPaint;
        public int shadowOffsetX = 0;
        public int shadowOffsetY = 0;
        public int tailLength = 0;
        public int hourHandLength = 0;
        public int hourTailLength = 0;
        public int minuteHandLength = 0;
        public int secondHandLength = 0;
        public int secondTailLength = 0;
        public boolean paused;
        public int handInset;
        public int secondColor;
        public int hourHandColor;
        public int lineColor;
        public int dotsColor;
        public int backgroundColor;


        public Paint framePaint;
        public int borderColor;
        public SharedPreferences appPreferences;
        public float scale;
        public SharedPreferences preferences;


        /**
         * Reads the six colors with their defaults before registering the listener, then posts the
         * first tick at once without waiting for a visibility callback.
         */
        public ClockEngine() {
            new Rect();
            preferences = PreferenceManager.getDefaultSharedPreferences(WallpaperService3.this);

            secondColor =  preferences.getInt("selectsecondColor_three", Color.WHITE);
            hourHandColor =  preferences.getInt("selecthrormintColor_three", 0xffff9d2c);
            lineColor =  preferences.getInt("Line_color_three", 0xffff9d2c);
            dotsColor =  preferences.getInt("select_dots_Color_three", Color.WHITE);
            backgroundColor =  preferences.getInt("select_background_Color_three", Color.BLACK);
            borderColor =  preferences.getInt("select_border_Color_three", 0xffff9d2c);
            // Registered after the initial reads, so any later write to these keys reaches
            // onSharedPreferenceChanged and updates the matching field.
            preferences.registerOnSharedPreferenceChangeListener(this);


            // A separate private preferences file, named by a string resource, kept apart from the
            // default preferences that hold the colors.
            appPreferences = getSharedPreferences(
                    getResources().getString(R.string.my_shared_prefrences),
                    Context.MODE_PRIVATE);
            Color.parseColor("#3F51B5");
            new AppContextHolder(getApplicationContext());
            // The first tick runs as soon as the handler's looper is free, so the engine starts
            // drawing before any surface or visibility callback.
            this.handler.post(this.drawTask);
        }





        /**
         * Only the changed key is re-read, and it is read from the preferences field rather than
         * from sharedPreferences. Unknown keys are ignored.
         */
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,

                                              String key) {
            // The six keys are distinct, so one change matches at most one branch. Each default is
            // the same as the one the constructor uses, so a removed key falls back to the
            // starting color.
            if ("selectsecondColor_three".equals(key)) {

                secondColor = preferences.getInt("selectsecondColor_three", Color.WHITE);
            }
            if ("selecthrormintColor_three".equals(key)) {
                hourHandColor = preferences.getInt("selecthrormintColor_three", 0xffff9d2c);

            }
            if ("Line_color_three".equals(key)) {
                lineColor = preferences.getInt("Line_color_three", 0xffff9d2c);
            }
            if ("select_dots_Color_three".equals(key)) {
                dotsColor = preferences.getInt("select_dots_Color_three", Color.WHITE);

            }

            if ("select_background_Color_three".equals(key)) {
                backgroundColor = preferences.getInt("select_background_Color_three", Color.BLACK);

            }
            if ("select_border_Color_three".equals(key)) {

                borderColor = preferences.getInt("select_border_Color_three", 0xffff9d2c);

            }

        }


        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
                                     int height) {
            // This replaces the pending tick by one at once while running, so the loop goes on at
            // the new size.
            handler.removeCallbacks(this.drawTask);
            if (running) {
                handler.post(this.drawTask);
            }
            super.onSurfaceChanged(holder, format, width, height);

        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // running is cleared before the queued tick is removed. If a tick still runs
            // afterwards, it reads false and stops the service instead of rescheduling.
            super.onSurfaceDestroyed(holder);
            running = false;
            handler.removeCallbacks(this.drawTask);
        }


        @Override
        public void onVisibilityChanged(boolean visible) {
            // Hiding removes the queued tick before it can read running, so the service keeps
            // running while hidden. Showing again restarts the loop with an immediate tick.
            running = visible;
            if (visible) {
                ClockEngine.this.handler.post(ClockEngine.this.drawTask);
            } else {
                ClockEngine.this.handler.removeCallbacks(ClockEngine.this.drawTask);
            }
        }


        /**
         * Draws 60 evenly indexed tick lines in dotsColor with a 4sp square-capped stroke. The
         * radius is half the canvas width less a 20sp tick length. For example, with a width of
         * 1080 and a scaled density of 3, centerX is 540, the length is 60 and the radius is 480.
         */
        public void drawHourTicks(Canvas canvas) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(dotsColor);
            int ThickLength = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 4, getResources()
                            .getDisplayMetrics());
            paint.setStrokeWidth(ThickLength);
            paint.setStrokeCap(Paint.Cap.SQUARE);

            float TickLength = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 20, getResources()
                            .getDisplayMetrics());
            float centerX;
            float centerY;
            float radius;
            try{
                int length = (int) TickLength;
                // The integer division happens before the float conversion, so an odd width loses
                // its half pixel: 1081 gives 540.
                centerX = (canvas.getWidth() / 2);
                centerY = (canvas.getHeight() / 2);
                radius = centerX - length;
            }catch (NullPointerException e)
            {
                e.printStackTrace();
                // without a canvas this never returns
                while (true) {
                }
            }
            for (int i = 0; i < 60; i++) {
                double minuteAngle = (float) ClockDrawHelper.tickAngle(i, i, i, Math.PI, 2.0, 12.0);
                // Sine for x and negative cosine for y measure the angle clockwise from straight
                // up, because screen y grows downward. Both values are offsets from the center,
                // not absolute coordinates.
                double x = (float) Math.sin(minuteAngle) * radius;
                double y = (float) -Math.cos(minuteAngle) * radius;
                double x2 = (float) ClockDrawHelper.tickSineFactor(y, centerY, minuteAngle) * centerX;
                double y2 = (float) -ClockDrawHelper.tickCosineFactor(x2, centerX, minuteAngle) * centerX;
                canvas.drawLine((float) ClockDrawHelper.scaledTickStartX(y2, centerY, x, x, 1.75, centerX, centerX),
                        (float) ClockDrawHelper.scaledTickPoint(y, y, 1.75, centerY, centerY),
                        (float) ClockDrawHelper.scaledTickPoint(x2, x2, 1.75, centerX, centerX),
                        (float) ClockDrawHelper.scaledTickPoint(y2, y2, 1.75, centerY, centerY), paint);
            }
        }

        /**
         * Of the 60 indices, the 12 that are multiples of five draw hour markers in dotsColor with
         * a 6sp stroke. The other 48 draw minute lines in lineColor with a 2sp stroke.
         */
        public void drawMarkers(Canvas canvas) {

            Paint point = new Paint(Paint.ANTI_ALIAS_FLAG);
            point.setColor(dotsColor);

            int markerStrokeWidth = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 6, getResources()
                            .getDisplayMetrics());

            point.setStrokeWidth(markerStrokeWidth);
            point.setStrokeCap(Paint.Cap.SQUARE);
            float centerX = (canvas.getWidth() / 2);
            float centerY = (canvas.getHeight() / 2);
            // The sp sizes are cast to int before subtraction. With centerX 540 and a scaled
            // density of 3, radius is 534 for hour markers and radius2 is 522 for minute lines, so
            // minute lines start further in from the edge.
            float radius = centerX - ((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 2, getResources()
                            .getDisplayMetrics()));
            float radius2 = centerX - ((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 6, getResources()
                            .getDisplayMetrics()));
            for (int i = 0; i < 60; i++) {
                if (i % 5 == 0) {
                    // hour markers
                    double fMinuteAngle =
                            (float) ClockDrawHelper.markerAngle(i, i, i, i, Math.PI, 2.0, 12.0);
                    // x2 and y2 lie on a circle of radius centerX, the outer edge. innerX and
                    // innerY lie on the shorter radius, and the line runs between the two.
                    float x2 = (float) Math.sin(fMinuteAngle) * centerX;
                    float y2 = (float) -Math.cos(fMinuteAngle) * centerX;
                    double innerX = (float) Math.sin(fMinuteAngle) * radius;
                    double innerY = (float) -Math.cos(fMinuteAngle) * radius;
                    float startY = (float) ClockDrawHelper.markerStartPoint(innerY, centerY, innerY, innerY, innerY, 1.55, centerY, centerY, centerY);
                    canvas.drawLine(
                            (float) ClockDrawHelper.markerStartPoint(y2, centerY, innerX, innerX, innerX, 1.55, centerX, centerX, centerX),
                            startY,
                            (float) ClockDrawHelper.markerEndPoint(x2, x2, x2, 1.55, centerX, centerX, centerX),
                            (float) ClockDrawHelper.markerEndPoint(y2, y2, y2, 1.55, centerY, centerY, centerY), point);
                } else {
                    // minute lines
                    Paint point_line = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // A new Paint is built for every minute line, 48 per call. Changing lineColor
                    // therefore takes effect on the next draw.
                    point_line.setColor(lineColor);
                    point_line.setStrokeWidth((int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP, 2, getResources()
                                    .getDisplayMetrics()));
                    point_line.setStrokeCap(Paint.Cap.SQUARE);
                    // This branch passes 60.0 where the hour-marker branch passes 12.0, with the
                    // other arguments unchanged.
                    double minuteAngle = (float) ClockDrawHelper.markerAngle(i, i, i, i, Math.PI, 2.0, 60.0);
                    float edgeX = (float) Math.sin(minuteAngle) * centerX;
                    float y2 = (float) -Math.cos(minuteAngle) * centerX;
                    double innerX = (float) Math.sin(minuteAngle) * radius2;
                    float startX = (float) ClockDrawHelper.markerStartPoint(innerX, centerX, innerX, innerX, innerX, 1.55, centerX, centerX, centerX);
                    double innerY = (float) -Math.cos(minuteAngle) * radius2;
                    float startY = (float) ClockDrawHelper.markerStartPoint(innerY, centerY, innerY, innerY, innerY, 1.55, centerY, centerY, centerY);
                    canvas.drawLine(startX, startY,
                            (float) ClockDrawHelper.markerStartPoint(y2, centerY, edgeX, edgeX, edgeX, 1.55, centerX, centerX, centerX),
                            (float) ClockDrawHelper.markerEndPoint(y2, y2, y2, 1.55, centerY, centerY, centerY), point_line);
                }
            }
        }

        /**
         * pos is in minute units: the angle is pi times pos over 30, minus pi over 2. For example,
         * pos 15 gives an angle of 0, so cos is 1 and sin is 0, and the hand points right toward
         * three o'clock. isHour shortens every length by tailLength, and isSecond switches to the
         * thin second-hand drawing.
         */
        public final void drawHand(Canvas canvas, double pos, boolean isHour,
                             boolean isSecond) {
            // This 3sp width is applied to the main paint only when isSecond is true.
            int secondStrokeWidth = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 3, getResources()
                            .getDisplayMetrics());

            // The main paint starts as a 6sp stroke in hourHandColor. The isSecond checks below
            // switch it to secondColor and 3sp.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(hourHandColor);
            paint.setStrokeWidth((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 6, getResources()
                            .getDisplayMetrics()));

            paint.setStrokeCap(Paint.Cap.SQUARE);

            // For non-second hands, three lines are drawn from the center in turn: paint, then
            // this black handPaint, then shadowPaint. Each later line covers the earlier ones
            // where they overlap.
            Paint handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            handPaint.setStrokeWidth((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 3, getResources()
                            .getDisplayMetrics()));
            handPaint.setColor(Color.BLACK);
            handPaint.setStrokeCap(Paint.Cap.SQUARE);

            Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            shadowPaint.setStrokeWidth((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 6, getResources()
                            .getDisplayMetrics()));
            shadowPaint.setColor(hourHandColor);
            shadowPaint.setStrokeCap(Paint.Cap.SQUARE);

            // position 0 points to twelve o'clock
            double angle = Math.PI * pos / 30 - Math.PI / 2;

            // Each length loses handInset, and loses tailLength as well when isHour is true. For
            // example, 200 − 20 − 10 = 170 with hourHandLength 200, tailLength 20 and handInset
            // 10.
            int handRadius = hourHandLength - handInset;

            if (isHour) {
                handRadius = hourHandLength - tailLength - handInset;
            }
            int handRadiusminute = minuteHandLength - handInset;

            if (isHour) {
                handRadiusminute = minuteHandLength - tailLength - handInset;
            }
            int secondHandRadius = secondHandLength - handInset;

            if (isHour) {
                secondHandRadius = secondHandLength - tailLength - handInset;
            }

            // The shadow line's length comes from hourTailLength, trimmed the same way as the
            // other lengths.
            int ShadowRadius = hourTailLength - handInset;

            if (isHour) {
                ShadowRadius = hourTailLength - tailLength - handInset;
            }

            int secondTailRadius = secondTailLength - handInset;

            if (isHour) {
                secondTailRadius = secondTailLength - tailLength - handInset;
            }

            // The three isSecond checks are separate, so the color and width are both set before
            // the second hand line is drawn.
            if(isSecond) {
                paint.setColor(secondColor);
            }
            if(isSecond) {
                paint.setStrokeWidth(secondStrokeWidth);
            }
            if(isSecond)
            {
                // Hands start at (width/2, height/2), taken from the engine fields rather than
                // the canvas size. Integer division drops the half pixel of an odd value.
                canvas.drawLine((width / 2), height / 2, (float) (width / 2 + Math.cos(angle) * handRadius),
                        (float) (height / 2 + Math.sin(angle) * handRadius), paint);
            }else

            {
                // Both ends are computed from the center field values. The cosine is passed
                // straight in, while the sine comes through ClockDrawHelper.angleSine.
                double minuteCos = Math.cos(angle);
                double minuteSine = ClockDrawHelper.angleSine(angle, handRadiusminute, height / 2);
                canvas.drawLine(width / 2, height / 2,
                        (float) ClockDrawHelper.polarCoordinate(handRadiusminute, handRadiusminute, minuteCos, handRadiusminute, width / 2, width / 2, width / 2),
                        (float) ClockDrawHelper.polarCoordinate(handRadiusminute, handRadiusminute, minuteSine, handRadiusminute, height / 2, height / 2, height / 2), paint);
                // Only the x end goes through the helper. The y end is computed directly as the
                // center plus sin(angle) times secondHandRadius.
                canvas.drawLine(width / 2, height / 2,
                        (float) ClockDrawHelper.polarCoordinate(secondHandRadius, secondHandRadius, Math.cos(angle), secondHandRadius, width / 2, width / 2, width / 2),
                        (float) (height / 2 + Math.sin(angle) * secondHandRadius), handPaint);

                double shadowCos = Math.cos(angle);
                double shadowSine = ClockDrawHelper.angleSine(angle, ShadowRadius, height / 2);
                canvas.drawLine(width / 2, height / 2,
                        (float) ClockDrawHelper.polarCoordinate(ShadowRadius, ShadowRadius, shadowCos, ShadowRadius, width / 2, width / 2, width / 2),
                        (float) ClockDrawHelper.polarCoordinate(ShadowRadius, ShadowRadius, shadowSine, ShadowRadius, height / 2, height / 2, height / 2), shadowPaint);

            }if(isSecond)

            {

                // The tail uses a 3.5sp stroke with a round cap, unlike the square caps on the
                // hand lines.
                Paint separatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                separatorPaint.setStrokeWidth((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 3.5F, getResources()
                                .getDisplayMetrics()));

                separatorPaint.setColor(secondColor);


                separatorPaint.setStrokeCap(Paint.Cap.ROUND);
                // short tail on the opposite side of the second hand
                double tailCos = Math.cos(angle);
                double tailSine = ClockDrawHelper.angleSine(angle, secondTailRadius, height / 2);
                // Subtracting the offsets sends the tail the opposite way from the hand. For
                // example, with angle 0, secondTailRadius 30 and width 1080, the x end is 540 - 30
                // = 510, to the left of the center.
                canvas.drawLine(width / 2, height / 2,
                        (float) (width / 2 - tailCos * secondTailRadius),
                        (float) (height / 2 - tailSine * secondTailRadius), separatorPaint);
            }
       }

        /**
         * Strokes a ring 18sp wide whose radius is hourHandLength plus borderPadding less 50sp.
         * For example, with hourHandLength 400, borderPadding 0 and a scaled density of 3, the
         * radius is 400 - 150 = 250. A radius of zero or less draws nothing.
         */
        public void drawBorder(Canvas canvas) {
            Paint paint = ClockDrawHelper.createPaint(
                    "#FF9D2C", "#FF9D2C", "#FF9D2C", "#FF9D2C",
                    1);

            paint.setStrokeWidth((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 18, getResources()
                            .getDisplayMetrics()));

            // The user's border color is set on the paint after creation, so borderColor overrides
            // the hex values passed to createPaint.
            paint.setColor(borderColor);

            paint.setStyle(Paint.Style.STROKE);
            int borderInset = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 50, getResources()
                            .getDisplayMetrics());
            // A NullPointerException here is printed, and the method returns with no border drawn.
            try {
                canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() / 2,
                        hourHandLength + borderPadding - borderInset, paint);
                // A second circle with the same radius is centered on (width/2, height/2)
                // instead of the canvas center.
                canvas.drawCircle(width / 2, height / 2, hourHandLength
                        + borderPadding - borderInset, paint);
            }catch (NullPointerException e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Lets drawTask reach the outer service for its base context's main looper and for
         * stopSelf.
         */
        final WallpaperService3 getService() {
            return WallpaperService3.this;
        }
    }



}
