/*
 * Paints one frame of a digital clock onto a given canvas. The caller fills the public fields
 * (context, radius, centerY, paint, the flags, the colours and the theme) and then calls draw for
 * each frame, which reads the current time on each call. The shared paint's colour, alignment,
 * typeface and size are changed on every call, and its style is put back after the date is drawn.
 */
package app.clock.base.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * Digital clock face of ClockWallpaperServicedigital: the background colour, the time (with seconds
 * when showSeconds) centred at centerY, and the date below it when showDate, in the typeface of the
 * theme chosen in SettingsActivitynew ("a".."f"; any other value keeps the plain typeface).
 */
public class ClockFaceRenderer {
    /**
     * Read on every draw for the system's 12/24-hour setting.
     */
    public Context context;
    /**
     * Sets both text sizes and the gap between the lines: the time is radius/2, the date radius/6,
     * and the date's baseline sits radius*0.4 below the time's; radius 200 gives 100px time, about
     * 33px date, 80px lower.
     */
    public float radius;
    public int centerY;
    public Paint paint;
    public boolean showSeconds, showDate;
    public int color, backgroundColor;
    public String theme;

    public ClockFaceRenderer(Context context) {
        this.context = context;
    }

    public void draw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(typeface());
        // Example: at 21:05:09 with the 24-hour setting off and showSeconds on, the pattern
        // becomes "h:mm:ss" and the text "9:05:09".
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm";
        // One Date serves both lines, so the time and the date cannot disagree across a midnight
        // tick.
        Date now = new Date();
        paint.setTextSize(radius / 2);
        canvas.drawText(DateFormat.format(showSeconds ? pattern + ":ss" : pattern, now).toString(),
                canvas.getWidth() / 2f, centerY, paint);
        if (showDate) {
            // The small date is filled, so that the engine's outline stroke does not blot it.
            Paint.Style style = paint.getStyle();
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(radius / 6);
            canvas.drawText(DateFormat.format("EEEE, d MMMM yyyy", now).toString(),
                    canvas.getWidth() / 2f, centerY + radius * 0.4f, paint);
            paint.setStyle(style);
        }
    }

    public Typeface typeface() {
        // theme must be set before draw: a switch on a null String throws NullPointerException.
        switch (theme) {
            case "b": return Typeface.DEFAULT_BOLD;
            case "c": return Typeface.MONOSPACE;
            case "d": return Typeface.SERIF;
            case "e": return Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC);
            case "f": return Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
            default: return Typeface.DEFAULT;
        }
    }
}
