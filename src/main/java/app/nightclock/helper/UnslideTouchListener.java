/*
 * startX is set on ACTION_DOWN and compared against the release point on ACTION_UP.
 */
package app.nightclock.helper;

import android.view.MotionEvent;
import android.view.View;

import com.example.nightclock.LockScreen;

/** A slide across at least half the "unslide" text closes the lock screen. */
public class UnslideTouchListener implements View.OnTouchListener {

    public LockScreen screen;
    public float startX;

    public UnslideTouchListener(LockScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - startX) > v.getWidth() / 2f) {
            screen.finish();
        }
        // Returning true claims the gesture, so the later ACTION_UP is delivered here too.
        return true;
    }
}
