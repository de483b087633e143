/*
 * Static helpers for WallpaperService4's drawing: one builds a flagged Paint from a colour string,
 * the other returns a sine in radians.
 */
package com.app.base.util;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Arithmetic and paints pulled out of WallpaperService4's drawing.
 */
public class ClockDrawHelper {

    /** A new paint with the given flags in the first colour. */
    public static Paint createPaint(String color1, String color2, String color3, String color4, int flags) {
        Paint paint = new Paint(flags);
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot read.
        paint.setColor(Color.parseColor(color1));
        return paint;
    }

    /** The sine of angle; the caller multiplies by the radius and adds the centre. */
    public static double sine(double angle, double radius, double center) {
        // Radians in: pi / 2 gives 1, pi gives about 0.
        return Math.sin(angle);
    }
}
