/*
 * Commits the clock colour dialog. When called, it reads the picker's colour at that moment and
 * saves it through the activity's settings; whichever button value it receives, the colour is
 * stored.
 */
package app.nightclock.digital.settings;

import android.content.DialogInterface;

import com.example.nightclock.DigitalClockNew.SettingsActivity;
import com.larswerkman.holocolorpicker.ColorPicker;

/** OK in the clock colour dialog: stores the picked colour as the clock colour. */
public class ColorPickedListener implements DialogInterface.OnClickListener {
    public SettingsActivity activity;
    public ColorPicker picker;

    public ColorPickedListener(SettingsActivity activity, ColorPicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.settings.setClockColor(picker.getColor());
    }
}
