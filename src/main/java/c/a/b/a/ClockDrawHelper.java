/*
 * Builds a Paint with the given flags in a colour parsed from a string.
 */
package c.a.b.a;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Paints pulled out of WallpaperService6's drawing.
 */
public class ClockDrawHelper {

    /** A new paint with the given flags in the first colour. */
    public static Paint createPaint(String color1, String color2, String color3, String color4, int flags) {
        Paint paint = new Paint(flags);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        paint.setColor(Color.parseColor(color1));
        return paint;
    }
}
