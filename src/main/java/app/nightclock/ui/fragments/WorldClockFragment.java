/*
 * Builds the world clock page from fragment_world_clock. It shows the device's default time-zone
 * ID and a TextClock pinned to that zone.
 */
package app.nightclock.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.util.TimeZone;

/** Page 3: the device's time zone by name, and the time in it. */
public class WorldClockFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_world_clock, container, false);
        // The zone is read once, when the view is created. A later change to the device zone shows
        // only after the view is rebuilt.
        String zone = TimeZone.getDefault().getID();
        TextView zoneName = view.findViewById(R.id.zone_name);
        zoneName.setText(zone);
        TextClock zoneTime = view.findViewById(R.id.zone_time);
        // Setting the zone by its ID makes the clock follow that zone's offset and daylight rules.
        zoneTime.setTimeZone(zone);
        return view;
    }
}
