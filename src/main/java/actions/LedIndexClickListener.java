/*
 * Forwards every tap on an LED clock tile to LEDClocksFragment.clickLEDClock with the tapped view
 * itself, so all of the choosing logic stays in the fragment.
 */
package actions;

import android.view.View;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.newfragments.LEDClocksFragment;

/** Click listener of LEDClocksFragment's LED clock tiles: hands the tapped view to LEDClocksFragment.clickLEDClock. */
public class LedIndexClickListener implements View.OnClickListener {
    /**
     * This fragment handles every tap; it is set once and held for the listener's life.
     */
    private final LEDClocksFragment fragment;

    /** kind is the fragment's case number for this listener; each listener has only its one case. */
    public LedIndexClickListener(LEDClocksFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clickLEDClock(view);
    }
}
