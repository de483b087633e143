/*
 * Saves the tapped row's position as the date format index and closes the selection screen. The
 * index is the list order, so reordering the rows changes which format each stored index selects.
 */
package app.clock.base.screens;

import android.view.View;
import android.widget.AdapterView;

import com.example.nightclock.DigitalClockNew.DateformateSelectionActivity;

/** A tap on a date format row stores its position (0..12) as the date format. */
public class DateSelectListener implements AdapterView.OnItemClickListener {
    public DateformateSelectionActivity activity;

    public DateSelectListener(DateformateSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.themeSettings.setDateFormat(position);
        activity.finish();
    }
}
