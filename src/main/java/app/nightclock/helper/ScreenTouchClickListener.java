/*
 * Finishing the activity is the whole response. Nothing is saved first, so a tap anywhere on that
 * area dismisses the lock screen.
 */
package app.nightclock.helper;

import android.view.View;

import com.example.nightclock.LockScreen;

/** A tap on the lock screen's screen area closes it. */
public class ScreenTouchClickListener implements View.OnClickListener {

    public LockScreen screen;

    public ScreenTouchClickListener(LockScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.finish();
    }
}
