/*
 * Shows an analog clock and a text clock for one time zone, with a country name, all taken from
 * the launching intent's extras. onCreate binds the views, gives the analog clock its dial and
 * hand drawables, and turns on its auto update. It also attaches a CountryClickListener to the
 * floating button. The name and zone are applied only when extras exist; otherwise both fields
 * stay null and this code does not change the clocks' zones.
 */
package com.example.nightclock.UI_View;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.nightclock.common.clockface.CountryClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;
import com.tomerrosenfeld.customanalogclockview.CustomAnalogClock;

import java.util.TimeZone;

public class World_Clock extends AppCompatActivity {
    public CustomAnalogClock analogClock;
    public FloatingActionButton floatingButton;
    public TextClock timeShowClock;
    public String countryName;
    public String timeZoneId;
    public TextView countryNameView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.world_clock);
        analogClock=findViewById(R.id.analog_clock1);
        floatingButton=findViewById(R.id.Float);
        countryNameView=findViewById(R.id.country_name);
        timeShowClock=findViewById(R.id.time_show);
        analogClock.init(this,R.drawable.worl_clock,R.drawable.worl_clock_hour,R.drawable.worl_clock_mint,R.drawable.worl_clock_sec,false,false);
        analogClock.setAutoUpdate(true);
        // The listener gets this activity, so it can act on this screen.
        floatingButton.setOnClickListener(new CountryClickListener(this));
        Bundle bundle = getIntent().getExtras();

        if(bundle==null) {
            countryName= null;
            timeZoneId= null;
        }
        else {
            // Both keys are read exactly as spelled here, so a sender must put its extras under
            // these same strings or the values come back null.
            countryName= bundle.getString("coutry_name");
            timeZoneId= bundle.getString("time_zone");
            Log.e("country_name", countryName);
            Log.e("country_name", timeZoneId);
            countryNameView.setText(countryName);
            timeShowClock.setTimeZone(timeZoneId);
            // TextClock takes the raw ID string, while TimeZone.getTimeZone falls back to GMT for
            // an ID it does not recognise, so an unknown ID gives the analog clock a GMT zone.
            analogClock.setTimeZone(TimeZone.getTimeZone(timeZoneId));

        }
    }
}
