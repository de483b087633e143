/*
 * Ignores clicks on the pager: the pages and arrows take the input, so the stored activity is
 * never read.
 */
package app.nightclock.ui;

import android.view.View;

import com.example.nightclock.MainActivity;

/** A click on the pager itself: the pages and the arrows take the input, so it does nothing. */
public class PagerClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public PagerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
