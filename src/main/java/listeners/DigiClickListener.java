/*
 * Keeps only the fragment and forwards every click, with the clicked view, to
 * DigiClocksFragment.digitalClockShow. The fragment must therefore decide from that view alone
 * which clock to show.
 */
package listeners;

import android.view.View;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.newfragments.DigiClocksFragment;

/** Click listener of DigiClocksFragment's clock tiles: hands the tapped view to DigiClocksFragment.digitalClockShow. */
public class DigiClickListener implements View.OnClickListener {
    private final DigiClocksFragment fragment;

    /** kind is the fragment's case number for this listener; each listener has only its one case. */
    public DigiClickListener(DigiClocksFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.digitalClockShow(view);
    }
}
