/*
 * Creates a library Clock view, lets ClockStateHelper.applyClockState style it for the intent's
 * "clockNumber" extra, and shows it full screen. A missing extra passes 0 to the helper.
 */
package com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.arbelkilani.clock.Clock;

import clockstyle.ClockStateHelper;

/** Shows analog clock "clockNumber" (601..636 of AnalogClocksFragment) full screen, in its own look. */
public class AnalogClockPreview extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Clock clock = new Clock(this);
        ClockStateHelper.applyClockState(clock, this, getIntent().getIntExtra("clockNumber", 0));
        setContentView(clock);
    }
}
