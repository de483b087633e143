/*
 * Keeps only the fragment and forwards every click, with the clicked view, to
 * LEDClocksFragment.premiumClocksClick. The fragment must therefore decide from that view alone
 * which tile was tapped.
 */
package listeners;

import android.view.View;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.newfragments.LEDClocksFragment;

/** Click listener of LEDClocksFragment's premium tiles: hands the tapped view to LEDClocksFragment.premiumClocksClick. */
public class LedClickListener implements View.OnClickListener {
    private final LEDClocksFragment fragment;

    /** kind is the fragment's case number for this listener; each listener has only its one case. */
    public LedClickListener(LEDClocksFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.premiumClocksClick(view);
    }
}
