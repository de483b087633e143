/*
 * One listener per list row, holding that row's CityZone. A tap first updates the world-clock
 * screen's header (the zone name, a clock set to the zone, and today's date in that zone), then
 * starts World_Clock with the name and zone ID as extras.
 */
package app.nightclock.common.zones;

import android.content.Intent;
import android.view.View;

import com.example.nightclock.UI_View.World_Clock;
import com.example.nightclock.World_Clock.World_clockacivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * A tapped row of the world-clock list: shows its zone in the screen's "selected zone" header and opens
 * World_Clock for it.
 */
public class CityClickListener implements View.OnClickListener {
    public World_clockacivity.ZoneAdapter adapter;
    public int position;
    public CityZone zone;

    public CityClickListener(World_clockacivity.ZoneAdapter adapter, int position, CityZone zone) {
        this.adapter = adapter;
        this.position = position;
        this.zone = zone;
    }

    @Override
    public void onClick(View v) {
        World_clockacivity activity = (World_clockacivity) v.getContext();
        // TimeZone.getTimeZone returns GMT for an ID it does not know, so an unknown zoneId shows
        // the GMT date rather than throwing.
        TimeZone timeZone = TimeZone.getTimeZone(zone.zoneId);
        activity.selectedTimeZone.setText(zone.displayName);
        activity.selectedZoneTime.setTimeZone(zone.zoneId);
        // The date is formatted in the row's zone, not the device's. Near midnight they differ: at
        // 23:30 in London, a Tokyo row shows the next day's date.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        sdf.setTimeZone(timeZone);
        activity.selectedZoneDate.setText(sdf.format(Calendar.getInstance().getTime()));

        Intent intent = new Intent(activity, World_Clock.class);
        // World_Clock must read the extras under these exact keys.
        intent.putExtra("coutry_name", zone.displayName);
        intent.putExtra("time_zone", zone.zoneId);
        activity.startActivity(intent);
    }
}
