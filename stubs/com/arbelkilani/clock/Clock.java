// Stand-in for Clock of arbelkilani's clock library (no registry serves it): a plain analog clock
// view (face circle, border, minute ticks, hour/minute/second hands) that redraws every second
// while attached.
package com.arbelkilani.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

public class Clock extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int faceColor = Color.BLACK;
    private int borderColor = Color.WHITE;
    private int degreesColor = Color.WHITE;
    private int hoursNeedleColor = Color.WHITE;
    private int minutesNeedleColor = Color.WHITE;
    private int secondsNeedleColor = Color.RED;
    private boolean showSecondsNeedle = true;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, 1000);
        }
    };

    public Clock(Context context) {
        super(context);
    }

    public Clock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Clock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFaceColor(int color) {
        faceColor = color;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    /** Colour of the minute and hour ticks. */
    public void setDegreesColor(int color) {
        degreesColor = color;
        invalidate();
    }

    public void setHoursNeedleColor(int color) {
        hoursNeedleColor = color;
        invalidate();
    }

    public void setMinutesNeedleColor(int color) {
        minutesNeedleColor = color;
        invalidate();
    }

    public void setSecondsNeedleColor(int color) {
        secondsNeedleColor = color;
        invalidate();
    }

    public void setShowSecondsNeedle(boolean show) {
        showSecondsNeedle = show;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(tick);
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.95f;
        if (radius <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(faceColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius * 0.04f);
        paint.setColor(borderColor);
        canvas.drawCircle(cx, cy, radius, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(degreesColor);
        for (int i = 0; i < 60; i++) {
            boolean hourTick = i % 5 == 0;
            paint.setStrokeWidth(radius * (hourTick ? 0.03f : 0.012f));
            drawRadial(canvas, cx, cy, i * 6, radius * (hourTick ? 0.78f : 0.86f), radius * 0.92f);
        }

        Calendar now = Calendar.getInstance();
        int hours = now.get(Calendar.HOUR);
        int minutes = now.get(Calendar.MINUTE);
        int seconds = now.get(Calendar.SECOND);
        paint.setStrokeWidth(radius * 0.06f);
        paint.setColor(hoursNeedleColor);
        drawRadial(canvas, cx, cy, hours * 30 + minutes * 0.5, 0, radius * 0.5f);
        paint.setStrokeWidth(radius * 0.04f);
        paint.setColor(minutesNeedleColor);
        drawRadial(canvas, cx, cy, minutes * 6 + seconds * 0.1, 0, radius * 0.75f);
        if (showSecondsNeedle) {
            paint.setStrokeWidth(radius * 0.015f);
            paint.setColor(secondsNeedleColor);
            drawRadial(canvas, cx, cy, seconds * 6, -radius * 0.12f, radius * 0.85f);
        }
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, radius * 0.04f, paint);
    }

    /** Draws a line along the direction degrees clockwise from 12, from distance from to distance to. */
    private void drawRadial(Canvas canvas, float cx, float cy, double degrees, float from, float to) {
        double rad = Math.toRadians(degrees);
        float dx = (float) Math.sin(rad);
        float dy = (float) -Math.cos(rad);
        canvas.drawLine(cx + dx * from, cy + dy * from, cx + dx * to, cy + dy * to, paint);
    }
}
