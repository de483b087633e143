/*
 * Pure static arithmetic for Wallpaperservice9's drawFrame: unit conversion to pixels, an angle
 * from a step index, its sine and cosine, points offset from a centre, and a paint from a colour
 * string. Each result depends only on the operands named in that method's own comment.
 */
package clockapp.drawing.math.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Arithmetic and paints pulled out of Wallpaperservice9's drawFrame.
 */
public class ClockDrawHelper {

    /** value in the given TypedValue unit, in pixels. */
    public static float dimension(Context context, int unit, float value) {
        // Example: TypedValue.COMPLEX_UNIT_DIP with value 10 on a display of density 3 gives 30
        // pixels; the context's resources are read, so it must not be null.
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    /** The angle of step index on a dial of steps positions: index * pi * two / steps. */
    public static double angle(double index, double i2, double i3, double i4, double pi, double two, double steps) {
        // Example: index 45 of 60 steps with pi = Math.PI and two = 2 gives 3 * pi / 2.
        return index * pi * two / steps;
    }

    /** The cosine of angle; the caller multiplies by the radius. */
    public static double ratioA(double other, double center, double angle) {
        // Radians in: angle 0 gives 1, angle pi gives -1.
        return Math.cos(angle);
    }

    /** The sine of angle; the caller multiplies by the radius. */
    public static double ratioB(double other, double center, double angle) {
        return Math.sin(angle);
    }

    /** The sine of a hand's angle. */
    public static double ratioM(double angle, double length, double center) {
        // Radians in: pi / 2 gives 1.
        return Math.sin(angle);
    }

    /** center + coordinate / scale. */
    public static double scaledPoint(double other, double otherCenter, double coordinate, double c2, double c3,
                                     double scale, double center, double center2, double center3) {
        // Example: center 540, coordinate 300 and scale 2 give 690; scale 0 gives infinity.
        return center + coordinate / scale;
    }

    /** center + coordinate / scale. */
    public static double scaledCoordinate(double coordinate, double c2, double c3, double scale, double center,
                                          double center2, double center3) {
        return center + coordinate / scale;
    }

    /** coordinate / scale, to which the caller adds the centre. */
    public static double scaledOffset(double coordinate, double c2, double c3, double scale) {
        // Example: coordinate 300 and scale 4 give 75, before the caller adds the centre.
        return coordinate / scale;
    }

    /** center + factor * length: one coordinate of a hand's end. */
    public static double handCoordinate(double length, double l2, double factor, double l3, double center,
                                        double center2, double center3) {
        // Example: center 360, factor 0.5 and length 200 give 460.
        return center + factor * length;
    }

    /** A new paint with the given flags in the first colour. */
    public static Paint createGradientPaint(String color1, String color2, String color3, String color4, int flags) {
        Paint paint = new Paint(flags);
        // Color.parseColor throws IllegalArgumentException when color1 cannot be read.
        paint.setColor(Color.parseColor(color1));
        return paint;
    }
}
