/*
 * Moves four indexes on LockScreen back one step together, then rebuilds analogClock1 from the
 * selected face and needles. The indexes live in the screen's fields and are shared with
 * RightClickListener.
 */
package app.nightclock.helper;

import android.view.View;

import com.example.nightclock.LockScreen;

/** Steps the lock screen's clock face and needles back, wrapping past the first entry. */
public class LeftClickListener implements View.OnClickListener {

    public LockScreen screen;

    public LeftClickListener(LockScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Adding the length before subtracting keeps the value non-negative: with 5 faces, index 0
        // becomes (0+5-1)%5 = 4, the last face. Each array wraps on its own length.
        screen.indexface = (screen.indexface + screen.clockFace.length - 1) % screen.clockFace.length;
        screen.hrindex = (screen.hrindex + screen.hr_needle.length - 1) % screen.hr_needle.length;
        screen.miniIndex = (screen.miniIndex + screen.minut_needle.length - 1) % screen.minut_needle.length;
        screen.secindex = (screen.secindex + screen.sec_needle.length - 1) % screen.sec_needle.length;
        screen.analogClock1.init(screen, screen.clockFace[screen.indexface], screen.hr_needle[screen.hrindex],
                screen.minut_needle[screen.miniIndex], screen.sec_needle[screen.secindex], false, false);
    }
}
