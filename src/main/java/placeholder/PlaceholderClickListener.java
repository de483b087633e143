/*
 * Keeps only the fragment and forwards every click, with the clicked view, to
 * AnalogClocksFragment.analogClockShow. The fragment must therefore decide from that view alone
 * which clock to open.
 */
package placeholder;

import android.view.View;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.newfragments.AnalogClocksFragment;

/** Click listener of AnalogClocksFragment's placeholders: hands the tapped view to AnalogClocksFragment.analogClockShow. */
public class PlaceholderClickListener implements View.OnClickListener {
    private final AnalogClocksFragment fragment;

    /** kind is the fragment's case number for this listener; each listener has only its one case. */
    public PlaceholderClickListener(AnalogClocksFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.analogClockShow(view);
    }
}
