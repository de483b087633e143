/*
 * Commits the background colour dialog: it reads the picker's colour, saves it together with
 * background type 1 in themeSettings, and paints the activity's colorPreview with it so the screen
 * shows the choice at once.
 */
package app.clock.base.screens;

import android.content.DialogInterface;

import com.example.nightclock.DigitalClockNew.BackgroundSelectionActivity;
import com.larswerkman.holocolorpicker.ColorPicker;

/** OK in the background colour dialog: stores the colour and background type 1 (solid colour). */
public class ColorConfirmListener implements DialogInterface.OnClickListener {
    public BackgroundSelectionActivity activity;
    public ColorPicker picker;

    public ColorConfirmListener(BackgroundSelectionActivity activity, ColorPicker picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Colour and type are stored together; type 1 on its own would point at whatever colour
        // was stored before.
        activity.themeSettings.setBackgroundColor(picker.getColor());
        activity.themeSettings.setBackgroundType(1);
        activity.colorPreview.setBackgroundColor(picker.getColor());
    }
}
