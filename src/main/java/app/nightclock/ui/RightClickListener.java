/*
 * Moves the main pager one page to the right each time the right arrow is tapped.
 */
package app.nightclock.ui;

import android.view.View;

import com.example.nightclock.MainActivity;

/** The right arrow: the pager moves one page right (it stays on the last page). */
public class RightClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public RightClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ViewPager keeps the target within its pages, so a tap on the last page leaves it there.
        activity.pager.setCurrentItem(activity.pager.getCurrentItem() + 1);
    }
}
