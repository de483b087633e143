/*
 * Mirrors each colour change of the picker into the activity's hexCodeText while the user drags.
 * Nothing is stored here; ColorConfirmListener stores the colour.
 */
package app.clock.base.screens;

import com.example.nightclock.DigitalClockNew.BackgroundSelectionActivity;
import com.larswerkman.holocolorpicker.ColorPicker;

/** Shows the colour being picked as a hex code in the background colour dialog. */
public class ColorChangeListener implements ColorPicker.OnColorChangedListener {
    public BackgroundSelectionActivity activity;

    public ColorChangeListener(BackgroundSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        // %08X prints all 32 bits as eight upper-case hex digits, alpha first: opaque red
        // 0xFFFF0000 shows "#FFFF0000".
        activity.hexCodeText.setText(String.format("#%08X", color));
    }
}
