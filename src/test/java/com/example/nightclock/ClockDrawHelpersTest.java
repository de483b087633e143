/*
 * Checks several ClockDrawHelper and DrawHelper classes, each from its own package, against plain
 * clock-face trigonometry. At 12, 3, 6 and 9 o'clock, hand ends must land one radius R from the
 * centre in the expected direction. Tick points must land R / K from the centre. Every helper is
 * fed the same angle, radius and centre, and its result goes through at() for comparison.
 */
package com.example.nightclock;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The drawing helpers put ticks and hand ends at 12, 3, 6 and 9 o'clock where the engines' call sites need them. */
public class ClockDrawHelpersTest {
    /**
     * The centre is away from the origin, so a helper that drops the centre offset fails.
     */
    private static final double CX = 300, CY = 450, R = 200, K = 1.7;
    /** Position on the 60-step dial at 12, 3, 6 and 9 o'clock, and its direction (x right, y down). */
    private static final int[][] CLOCK = {{0, 0, -1}, {15, 1, 0}, {30, 0, 1}, {45, -1, 0}};

    /**
     * The expected point is the centre plus the direction times R / scale, within 1e-6. For
     * example, 3 o'clock {15, 1, 0} with scale 1.7 gives x = 300 + 200 / 1.7 ≈ 417.65 and y = 450.
     */
    private static void at(int[] clock, double scale, double x, double y) {
        assertEquals(CX + clock[1] * R / scale, x, 1e-6);
        assertEquals(CY + clock[2] * R / scale, y, 1e-6);
    }

    @Test
    public void handEnds() {
        for (int[] p : CLOCK) {
            // The hand angle puts step 0 at 12 o'clock. For step 15 the angle is π·15/30 − π/2 =
            // 0, so cos gives 1 and x = 500, to the right of the centre.
            double a = Math.PI * p[0] / 30 - Math.PI / 2;
            double x = CX + Math.cos(a) * R;
            // Each sine-style helper is multiplied by R and added to CY, so at these angles it
            // must reduce to sin(a).
            at(p, 1, x, CY + clock.util.math.helper.ClockDrawHelper.sinAt(a, R, CY) * R);
            at(p, 1, x, CY + com.app.base.util.ClockDrawHelper.sine(a, R, CY) * R);
            at(p, 1, x, CY + core.graphics.paint.helper.ClockDrawHelper.sine(a, R, CY) * R);
            at(p, 1, x, CY + clock.art.base.draw.ClockDrawHelper.sinFactor(a, R, CY) * R);
            // polarCoordinate must itself add the centre, since its result is compared directly
            // with no CX or CY added.
            at(p, 1, clock.graphics.draw.util.ClockDrawHelper.polarCoordinate(R, R, Math.cos(a), R, CX, CX, CX),
                    clock.graphics.draw.util.ClockDrawHelper.polarCoordinate(R, R,
                            clock.graphics.draw.util.ClockDrawHelper.angleSine(a, R, CY), R, CY, CY, CY));
            at(p, 1, x, clockapp.drawing.math.util.ClockDrawHelper.handCoordinate(R, R,
                    clockapp.drawing.math.util.ClockDrawHelper.ratioM(a, R, CY), R, CY, CY, CY));
        }
    }

    @Test
    public void ticksOfWallpaperService2() {
        for (int[] p : CLOCK) {
            // The 60-step angle for p[0] must equal the 12-step angle for p[0] / 5 (for example,
            // 15 and 3), so minute and hour ticks coincide at the quarters.
            double a = clock.app.base.draw.DrawHelper.tickAngle(p[0], p[0], p[0], p[0], Math.PI, 2.0, 60.0);
            assertEquals(a, clock.app.base.draw.DrawHelper.tickAngle(p[0] / 5, 0, 0, 0, Math.PI, 2.0, 12.0), 1e-9);
            // Ticks use sin for x and −cos for y, so angle 0 points up with y growing downwards,
            // unlike the hand angle above.
            double tx = Math.sin(a) * R, ty = -clock.app.base.draw.DrawHelper.cosine(tx, CX, a) * R;
            at(p, K, clock.app.base.draw.DrawHelper.scaledPoint(ty, CY, tx, tx, tx, K, CX, CX, CX),
                    clock.app.base.draw.DrawHelper.scaledEnd(ty, ty, ty, K, CY, CY, CY));
        }
    }

    @Test
    public void ticksOfWallpaperService3() {
        for (int[] p : CLOCK) {
            double a = clock.graphics.draw.util.ClockDrawHelper.tickAngle(p[0] / 5, 0, 0, Math.PI, 2.0, 12.0);
            assertEquals(a, clock.graphics.draw.util.ClockDrawHelper.markerAngle(p[0], 0, 0, 0, Math.PI, 2.0, 60.0), 1e-9);
            double x = Math.sin(a) * R, y = -Math.cos(a) * R;
            double x2 = clock.graphics.draw.util.ClockDrawHelper.tickSineFactor(y, CY, a) * R;
            double y2 = -clock.graphics.draw.util.ClockDrawHelper.tickCosineFactor(x2, CX, a) * R;
            // Two routes must reach the same scaled point: the tick sine and cosine factors, and
            // the marker start and end points.
            at(p, K, clock.graphics.draw.util.ClockDrawHelper.scaledTickStartX(y2, CY, x, x, K, CX, CX),
                    clock.graphics.draw.util.ClockDrawHelper.scaledTickPoint(y2, y2, K, CY, CY));
            at(p, K, clock.graphics.draw.util.ClockDrawHelper.markerStartPoint(y, CY, x, x, x, K, CX, CX, CX),
                    clock.graphics.draw.util.ClockDrawHelper.markerEndPoint(y, y, y, K, CY, CY, CY));
        }
    }

    @Test
    public void ticksOfWallpaperservice9() {
        for (int[] p : CLOCK) {
            double a = clockapp.drawing.math.util.ClockDrawHelper.angle(p[0], p[0], p[0], p[0], Math.PI, 2.0, 60.0);
            // ratioB is given 0 where the others take the opposite coordinate, and must still
            // yield sin(a).
            double x = clockapp.drawing.math.util.ClockDrawHelper.ratioB(0, CY, a) * R;
            double y = -clockapp.drawing.math.util.ClockDrawHelper.ratioA(x, CX, a) * R;
            at(p, K, clockapp.drawing.math.util.ClockDrawHelper.scaledPoint(y, CY, x, x, x, K, CX, CX, CX),
                    clockapp.drawing.math.util.ClockDrawHelper.scaledCoordinate(y, y, y, K, CY, CY, CY));
            // The same scaled point is checked again, with scaledCoordinate on the x side and
            // scaledOffset plus CY on the y side.
            at(p, K, clockapp.drawing.math.util.ClockDrawHelper.scaledCoordinate(x, x, x, K, CX, CX, CX),
                    CY + clockapp.drawing.math.util.ClockDrawHelper.scaledOffset(y, y, y, K));
        }
    }
}
