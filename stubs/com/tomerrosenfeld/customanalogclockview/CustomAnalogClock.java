// Stand-in for CustomAnalogClock of the customanalogclockview library (no registry serves it):
// draws a face drawable and hour, minute and second hand drawables at the current time.
package com.tomerrosenfeld.customanalogclockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;
import java.util.TimeZone;

public class CustomAnalogClock extends View {
    private Drawable face;
    private Drawable hourHand;
    private Drawable minuteHand;
    private Drawable secondHand;
    private boolean is24;
    private boolean hourOnTop;
    private boolean autoUpdate;
    private TimeZone timeZone;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, 1000);
        }
    };

    public CustomAnalogClock(Context context) {
        super(context);
    }

    public CustomAnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAnalogClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the face and the three hand drawables (each hand drawn pointing to 12 on a square
     * canvas). With is24 the hour hand goes round once a day; with hourOnTop it is drawn above
     * the minute hand.
     */
    public void init(Context context, int face, int hour, int minute, int second, boolean is24, boolean hourOnTop) {
        this.face = context.getDrawable(face);
        this.hourHand = context.getDrawable(hour);
        this.minuteHand = context.getDrawable(minute);
        this.secondHand = context.getDrawable(second);
        this.is24 = is24;
        this.hourOnTop = hourOnTop;
        invalidate();
    }

    /** When true, redraws every second while attached to a window. */
    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        removeCallbacks(tick);
        if (autoUpdate && isAttachedToWindow()) {
            post(tick);
        }
    }

    /** Shows the time in the given zone instead of the device's zone. */
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoUpdate) {
            removeCallbacks(tick);
            post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        Calendar now = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        int hours = now.get(Calendar.HOUR_OF_DAY);
        int minutes = now.get(Calendar.MINUTE);
        int seconds = now.get(Calendar.SECOND);
        float hourAngle = is24 ? hours * 15f + minutes * 0.25f : hours % 12 * 30f + minutes * 0.5f;
        float minuteAngle = minutes * 6f + seconds * 0.1f;

        drawRotated(canvas, face, 0f, left, top, size);
        if (hourOnTop) {
            drawRotated(canvas, minuteHand, minuteAngle, left, top, size);
            drawRotated(canvas, hourHand, hourAngle, left, top, size);
        } else {
            drawRotated(canvas, hourHand, hourAngle, left, top, size);
            drawRotated(canvas, minuteHand, minuteAngle, left, top, size);
        }
        drawRotated(canvas, secondHand, seconds * 6f, left, top, size);
    }

    private static void drawRotated(Canvas canvas, Drawable drawable, float degrees, int left, int top, int size) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.rotate(degrees, left + size / 2f, top + size / 2f);
        drawable.setBounds(left, top, left + size, top + size);
        drawable.draw(canvas);
        canvas.restore();
    }
}
