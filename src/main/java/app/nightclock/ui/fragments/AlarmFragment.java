/*
 * Builds the alarm page of the main pager from fragment_alarm. Its one button gets the same
 * AlarmClickListener that the toolbar uses, so both entry points share one flow.
 */
package app.nightclock.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.nightclock.ui.AlarmClickListener;

import com.example.nightclock.MainActivity;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/** Page 4: a Set-alarm button that runs the same flow as the toolbar's alarm icon. */
public class AlarmFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alarm, container, false);
        // The cast needs a MainActivity host; any other activity throws ClassCastException here.
        view.findViewById(R.id.set_alarm).setOnClickListener(new AlarmClickListener((MainActivity) getActivity()));
        return view;
    }
}
