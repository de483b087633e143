package app.clock.base.screens;

import com.example.nightclock.DigitalClockNew.BackgroundSelectionActivity;
import com.example.nightclock.DigitalClockNew.ImagePickerActivity;

/** The picker option chosen for the background photo: camera is mode 0, gallery mode 1. */
public class ImagePickedListener implements ImagePickerActivity.PickerOptionListener {
    public BackgroundSelectionActivity activity;

    public ImagePickedListener(BackgroundSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakeCameraSelected() {
        BackgroundSelectionActivity.startImagePickerMode0(activity);
    }

    @Override
    public void onChooseGallerySelected() {
        BackgroundSelectionActivity.startImagePickerMode1(activity);
    }
}
