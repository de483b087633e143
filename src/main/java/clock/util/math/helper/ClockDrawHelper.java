/*
 * Holds one static sine helper, in radians, for WallpaperService1's hands.
 */
package clock.util.math.helper;

/**
 * Arithmetic pulled out of WallpaperService1's hand drawing.
 */
public class ClockDrawHelper {

    /** The sine of angle; the caller multiplies by the radius and adds the centre. */
    public static double sinAt(double angle, double radius, double center) {
        // Angle pi / 2 gives 1, angle 0 gives 0.
        return Math.sin(angle);
    }
}
