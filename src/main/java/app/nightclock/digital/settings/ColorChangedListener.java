/*
 * Live preview only: every colour change updates SettingsActivity's hexCodeText. Saving is left to
 * ColorPickedListener.
 */
package app.nightclock.digital.settings;

import com.example.nightclock.DigitalClockNew.SettingsActivity;
import com.larswerkman.holocolorpicker.ColorPicker;

/** Shows the colour being picked as a hex code in the clock colour dialog. */
public class ColorChangedListener implements ColorPicker.OnColorChangedListener {
    public SettingsActivity activity;

    public ColorChangedListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        // Eight hex digits with alpha first: semi-transparent blue 0x800000FF shows "#800000FF".
        activity.hexCodeText.setText(String.format("#%08X", color));
    }
}
