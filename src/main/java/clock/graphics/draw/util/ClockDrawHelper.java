/*
 * Pure static arithmetic for WallpaperService3's dial: an angle from a step index, its sine and
 * cosine, a point offset from a centre, and a paint built from a colour string. Each result
 * depends only on the operands named in that method's own comment.
 */
package clock.graphics.draw.util;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Arithmetic and paints pulled out of WallpaperService3's drawing.
 */
public class ClockDrawHelper {

    /** The angle of step index on a dial of steps positions: index * pi * two / steps. */
    public static double tickAngle(double index, double i2, double i3, double pi, double two, double steps) {
        // Example: index 15 with pi = Math.PI, two = 2 and steps 60 gives pi / 2, a quarter turn;
        // steps 0 yields infinity or NaN in double arithmetic.
        return index * pi * two / steps;
    }

    /** The sine of angle; the caller multiplies by the radius. */
    public static double tickSineFactor(double other, double center, double angle) {
        // Takes radians, so the quarter turn from tickAngle gives 1.
        return Math.sin(angle);
    }

    /** The cosine of angle; the caller multiplies by the radius. */
    public static double tickCosineFactor(double other, double center, double angle) {
        // Takes radians: angle 0 gives 1, angle pi gives -1.
        return Math.cos(angle);
    }

    /** center + coordinate / scale. */
    public static double scaledTickStartX(double other, double otherCenter, double coordinate, double c2, double scale,
                                          double center, double center2) {
        // Example: center 540, coordinate 300 and scale 2 give 690; scale 0 gives an infinite
        // coordinate.
        return center + coordinate / scale;
    }

    /** center + coordinate / scale. */
    public static double scaledTickPoint(double coordinate, double c2, double scale, double center, double center2) {
        // Same formula as scaledTickStartX: center 540, coordinate -300, scale 3 gives 440.
        return center + coordinate / scale;
    }

    /** The angle of step index on a dial of steps positions: index * pi * two / steps. */
    public static double markerAngle(double index, double i2, double i3, double i4, double pi, double two, double steps) {
        // Same formula as tickAngle: index 5 of 12 steps gives 5 * pi / 6.
        return index * pi * two / steps;
    }

    /** center + coordinate / scale. */
    public static double markerStartPoint(double other, double otherCenter, double coordinate, double c2, double c3,
                                          double scale, double center, double center2, double center3) {
        // Example: center 360, coordinate 120, scale 4 gives 390.
        return center + coordinate / scale;
    }

    /** center + coordinate / scale. */
    public static double markerEndPoint(double coordinate, double c2, double c3, double scale, double center,
                                        double center2, double center3) {
        return center + coordinate / scale;
    }

    /** The sine of angle; the caller multiplies by the radius. */
    public static double angleSine(double angle, double radius, double center) {
        // Radians in, so angle 3 * pi / 2 gives -1.
        return Math.sin(angle);
    }

    /** center + factor * radius: one coordinate of a hand's end. */
    public static double polarCoordinate(double radius, double r2, double factor, double r3, double center,
                                         double center2, double center3) {
        // Example: center 540, factor -1 and radius 300 give 240.
        return center + factor * radius;
    }

    /** A new paint with the given flags in the first colour. */
    public static Paint createPaint(String color1, String color2, String color3, String color4, int flags) {
        Paint paint = new Paint(flags);
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        paint.setColor(Color.parseColor(color1));
        return paint;
    }
}
