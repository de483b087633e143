/*
 * Builds the date page from fragment_date. It fills in the weekday name and the full date, both
 * formatted in the device's default locale.
 */
package app.nightclock.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Page 8: today's day name and date. */
public class DateFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date, container, false);
        // Both labels are formatted from one Date, so they always agree. The values are fixed when
        // the view is created and do not roll over at midnight until the page's view is built
        // again.
        Date today = new Date();
        TextView dayName = view.findViewById(R.id.day_name);
        dayName.setText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(today));
        TextView date = view.findViewById(R.id.date_text);
        // d has no leading zero, MMMM is the full month name and yyyy is the four-digit year.
        date.setText(new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(today));
        return view;
    }
}
