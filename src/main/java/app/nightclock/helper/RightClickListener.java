/*
 * Works like the left listener in the other direction: all four indexes on LockScreen move forward
 * one step, and analogClock1 is rebuilt from the newly chosen face and needles.
 */
package app.nightclock.helper;

import android.view.View;

import com.example.nightclock.LockScreen;

/** Steps the lock screen's clock face and needles forward, wrapping past the last entry. */
public class RightClickListener implements View.OnClickListener {

    public LockScreen screen;

    public RightClickListener(LockScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // The modulo wraps the end back to the start: with 5 faces, index 4 becomes (4+1)%5 = 0.
        // Each array wraps on its own length.
        screen.indexface = (screen.indexface + 1) % screen.clockFace.length;
        screen.hrindex = (screen.hrindex + 1) % screen.hr_needle.length;
        screen.miniIndex = (screen.miniIndex + 1) % screen.minut_needle.length;
        screen.secindex = (screen.secindex + 1) % screen.sec_needle.length;
        screen.analogClock1.init(screen, screen.clockFace[screen.indexface], screen.hr_needle[screen.hrindex],
                screen.minut_needle[screen.miniIndex], screen.sec_needle[screen.secindex], false, false);
    }
}
