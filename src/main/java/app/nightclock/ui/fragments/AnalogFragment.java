/*
 * Builds the analog clock page from fragment_analog. It sets the face and hour, minute and second
 * needle drawables on the CustomAnalogClock view, then turns on self-updating so that the hands
 * keep moving.
 */
package app.nightclock.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;
import com.tomerrosenfeld.customanalogclockview.CustomAnalogClock;

/** Page 1: an analog clock (face anologclock1 with its needles) that follows the current time. */
public class AnalogFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_analog, container, false);
        CustomAnalogClock analogClock = view.findViewById(R.id.analog_clock);
        // The library draws the face and the three needles from these drawables. Both trailing
        // flags are passed as false.
        analogClock.init(getActivity(), R.drawable.anologclock1, R.drawable.new_hr_needle1,
                R.drawable.new_mint_needle1, R.drawable.new_sec_needle1, false, false);
        // Without auto-update the clock would show only the time at which it was created.
        analogClock.setAutoUpdate(true);
        return view;
    }
}
