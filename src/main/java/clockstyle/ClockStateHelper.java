/*
 * Static styling for the Clock view: colours are derived from the clock's number alone, so the
 * same number always gets the same look.
 */
package clockstyle;

import android.content.Context;
import android.graphics.Color;

import com.arbelkilani.clock.Clock;

/** The looks of the analog clocks 601..636 of AnalogClocksFragment. */
public final class ClockStateHelper {
    private ClockStateHelper() {
    }

    /** Gives the clock numbered clockNumber its own look: face, border and needle colours from its own hue; every other clock shows seconds. */
    public static void applyClockState(Clock clock, Context context, int clockNumber) {
        // Clocks 601..636 give hues 0..350 in steps of 10; clock 604 gets (3 * 10) % 360 = 30.
        float hue = (clockNumber - 601) * 10 % 360;
        clock.setFaceColor(Color.HSVToColor(new float[]{hue, 0.7f, 0.3f}));
        clock.setBorderColor(Color.HSVToColor(new float[]{hue, 0.8f, 1f}));
        clock.setDegreesColor(Color.WHITE);
        clock.setHoursNeedleColor(Color.HSVToColor(new float[]{hue, 0.4f, 1f}));
        clock.setMinutesNeedleColor(Color.WHITE);
        // The seconds needle takes the opposite hue: 30 becomes 210.
        clock.setSecondsNeedleColor(Color.HSVToColor(new float[]{(hue + 180) % 360, 1f, 1f}));
        // Odd numbers such as 601 show the seconds needle; even ones such as 602 hide it.
        clock.setShowSecondsNeedle(clockNumber % 2 == 1);
    }
}
