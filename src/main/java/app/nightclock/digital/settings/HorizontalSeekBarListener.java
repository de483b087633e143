/*
 * Every progress change is stored at once, whether the user or code moved the bar, since fromUser
 * is not checked. The touch start and stop callbacks do nothing.
 */
package app.nightclock.digital.settings;

import android.widget.SeekBar;

import com.example.nightclock.DigitalClockNew.SettingsActivity;

/** Horizontal position, 0..100 percent: stores the seek bar's progress as it moves. */
public class HorizontalSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public SettingsActivity activity;

    public HorizontalSeekBarListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 50 stores 50, the midpoint on the 0..100 percent scale.
        activity.settings.setHorizontalOffset(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
