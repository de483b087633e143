/*
 * Shows a label for the star count chosen on the exit dialog's rating bar. The label is read from
 * a string-array resource on every change.
 */
package app.nightclock.ui;

import android.widget.RatingBar;

import com.example.nightclock.MainActivity;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/** The exit dialog's rating bar: writes the label of the chosen number of stars in starTxt. */
public class RatingListener implements RatingBar.OnRatingBarChangeListener {

    private final MainActivity activity;

    public RatingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast drops any fraction, so 3.5 stars picks index 3 and 0 stars picks index 0.
        // rating_labels needs an entry for every whole count from zero to the bar's maximum.
        activity.starTxt.setText(activity.getResources().getStringArray(R.array.rating_labels)[(int) rating]);
    }
}
