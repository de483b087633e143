/*
 * Subclasses the library's analog clock view only to add setClockDrawables, which forwards
 * everything to the inherited init in one call. The two constructors pass straight through, so the
 * view can be built from code or inflated from XML.
 */
package com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.utils;

import android.content.Context;
import android.util.AttributeSet;

/** The animated clocks' analog clock: the customanalogclockview clock, given its drawables in one call. */
public class CustomAnalogClock extends com.tomerrosenfeld.customanalogclockview.CustomAnalogClock {
    public CustomAnalogClock(Context context) {
        super(context);
    }

    public CustomAnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Face and hour, minute and second hands, on a 12-hour dial with the minute hand on top. */
    public void setClockDrawables(Context context, int dial, int hour, int minute, int second) {
        // AllClocksDisplayActivity calls this before setAutoUpdate(true), so the drawables are in
        // place before the clock starts updating.
        init(context, dial, hour, minute, second, false, false);
    }
}
