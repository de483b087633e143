/*
 * Builds the digital clock page from fragment_digital and sets a custom typeface on its TextClock.
 */
package app.nightclock.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.fragment.app.Fragment;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/** Page 2: a digital clock in fonts/digital.ttf. */
public class DigitalFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_digital, container, false);
        TextClock digitalClock = view.findViewById(R.id.digital_clock);
        // The font is loaded from assets each time the view is created, and createFromAsset throws
        // if the file is missing. The TextClock then updates its own text.
        digitalClock.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/digital.ttf"));
        return view;
    }
}
