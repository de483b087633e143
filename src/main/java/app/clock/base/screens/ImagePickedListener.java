/*
 * Routes the choice made in ImagePickerActivity's option sheet to one of
 * BackgroundSelectionActivity's static starters, camera or gallery, passing the activity this
 * listener was built with. Each callback only starts the picker; nothing is stored here.
 */
package app.clock.base.screens;

import com.example.nightclock.DigitalClockNew.BackgroundSelectionActivity;
import com.example.nightclock.DigitalClockNew.ImagePickerActivity;

/** The picker option chosen for the background photo: camera or gallery. */
public class ImagePickedListener implements ImagePickerActivity.PickerOptionListener {
    public BackgroundSelectionActivity activity;

    public ImagePickedListener(BackgroundSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakeCameraSelected() {
        BackgroundSelectionActivity.startCameraPicker(activity);
    }

    @Override
    public void onChooseGallerySelected() {
        BackgroundSelectionActivity.startGalleryPicker(activity);
    }
}
