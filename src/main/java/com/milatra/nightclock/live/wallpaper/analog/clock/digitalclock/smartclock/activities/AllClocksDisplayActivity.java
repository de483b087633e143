/*
 * Builds one full-screen clock view from the "Digital" number in the launching intent and makes it
 * the whole content. Numbers in one range become a CustomAnalogClock whose dial drawable is looked
 * up by name. Every other number, including the default 0, becomes a TextClock whose size, colour
 * and typeface are worked out from the number. Both branches end in the same background step, so
 * the clock always sits on black or on the theme's dark primary colour.
 */
package com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextClock;

import androidx.appcompat.app.AppCompatActivity;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.utils.CustomAnalogClock;

/**
 * Shows clock "Digital" full screen: 136..153 (AnimClocksFragment) the analog clock with the tile's dial, the others
 * (101..117 DigiClocksFragment, 161..173 LEDClocksFragment) a digital clock in the colour of its tile. "skipTheme" shows
 * it on black instead of the theme's background.
 */
public class AllClocksDisplayActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int number = getIntent().getIntExtra("Digital", 0);
        View clock;
        if (number >= 136 && number <= 153) {
            CustomAnalogClock analogClock = new CustomAnalogClock(this);
            // getIdentifier returns 0 when no drawable named anim_dial_<number> exists, so every
            // number in 136..153 needs its matching dial resource.
            int dial = getResources().getIdentifier("anim_dial_" + number, "drawable", getPackageName());
            analogClock.setClockDrawables(this, dial, R.drawable.clock_hand_hour, R.drawable.clock_hand_minute,
                    number == 136 ? R.drawable.clock_hand_second_alt : R.drawable.clock_hand_second);
            analogClock.setAutoUpdate(true);
            clock = analogClock;
        } else {
            TextClock digitalClock = new TextClock(this);
            digitalClock.setFormat12Hour("hh:mm:ss");
            digitalClock.setFormat24Hour("HH:mm:ss");
            digitalClock.setGravity(Gravity.CENTER);
            // The size cycles with number mod 4 in steps of 8 sp: 101 % 4 = 1, so clock 101 gets
            // 48.
            digitalClock.setTextSize(40 + number % 4 * 8);
            // Each channel is 128 plus a remainder mod 128, so for a non-negative number every
            // channel lies in 128..255 and the text stays light. For 101, red is 128 + 5353 % 128
            // = 128 + 105 = 233.
            digitalClock.setTextColor(Color.rgb(128 + number * 53 % 128, 128 + number * 97 % 128, 128 + number * 151 % 128));
            if (number > 160) {
                digitalClock.setTypeface(Typeface.MONOSPACE);
            }
            clock = digitalClock;
        }
        clock.setBackgroundColor(getIntent().getBooleanExtra("skipTheme", false)
                ? Color.BLACK : getResources().getColor(R.color.colorPrimaryDark, getTheme()));
        setContentView(clock);
    }
}
