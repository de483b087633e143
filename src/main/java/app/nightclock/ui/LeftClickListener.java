/*
 * Reads the pager's current page and asks for the one before it; from page 3 it moves to page 2.
 */
package app.nightclock.ui;

import android.view.View;

import com.example.nightclock.MainActivity;

/** The left arrow: the pager moves one page left (it stays on the first page). */
public class LeftClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public LeftClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pager.setCurrentItem(activity.pager.getCurrentItem() - 1);
    }
}
