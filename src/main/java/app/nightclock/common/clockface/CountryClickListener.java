/*
 * Finishing World_Clock returns to whatever screen started it, since this listener starts nothing
 * new.
 */
package app.nightclock.common.clockface;

import android.view.View;

import com.example.nightclock.UI_View.World_Clock;

/**
 * World_Clock's floating button: closes the clock and goes back to the zone list.
 */
public class CountryClickListener implements View.OnClickListener {
    public World_Clock activity;

    public CountryClickListener(World_Clock activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
