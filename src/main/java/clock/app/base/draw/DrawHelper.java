/*
 * Pure helpers for wallpaper drawing: an angle around a dial, a point scaled about a centre, a
 * cosine and a coloured Paint. Only the parameters used in each return affect the result.
 */
package clock.app.base.draw;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Arithmetic and paints pulled out of WallpaperService2's drawing.
 */
public class DrawHelper {

    /** The angle of step index on a dial of steps positions: index * pi * two / steps. */
    public static double tickAngle(double index, double i2, double i3, double i4, double pi, double two, double steps) {
        // For 60 steps, index 15 with pi and two = 2 gives 15 × π × 2 / 60 = π/2, a quarter turn.
        return index * pi * two / steps;
    }

    /** center + coordinate / scale. */
    public static double scaledPoint(double other, double otherCenter, double coordinate, double c2, double c3,
                                     double scale, double center, double center2, double center3) {
        // With center = 540, coordinate = 200 and scale = 2, this returns 640.
        return center + coordinate / scale;
    }

    /** center + coordinate / scale. */
    public static double scaledEnd(double coordinate, double c2, double c3, double scale, double center, double center2,
                                   double center3) {
        // The same arithmetic as scaledPoint: center 540, coordinate −100 and scale 1 give 440.
        return center + coordinate / scale;
    }

    /** The cosine of angle; the caller multiplies by the radius. */
    public static double cosine(double other, double center, double angle) {
        // angle is in radians, as returned by tickAngle.
        return Math.cos(angle);
    }

    /** A new paint with the given flags in the first colour. */
    public static Paint createPaint(String color1, String color2, String color3, String color4, int flags) {
        Paint paint = new Paint(flags);
        // Color.parseColor throws IllegalArgumentException for an unknown colour string.
        paint.setColor(Color.parseColor(color1));
        return paint;
    }
}
