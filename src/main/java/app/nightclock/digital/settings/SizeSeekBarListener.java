/*
 * Stores each progress value as the clock size straight away. It does not wait for the touch to
 * end and does not check whether the user or code moved the bar; the start and stop of tracking
 * are ignored.
 */
package app.nightclock.digital.settings;

import android.widget.SeekBar;

import com.example.nightclock.DigitalClockNew.SettingsActivity;

/** Clock size, 0..60: stores the seek bar's progress as it moves. */
public class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public SettingsActivity activity;

    public SizeSeekBarListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.settings.setClockSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
