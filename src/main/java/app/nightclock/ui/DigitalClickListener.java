/*
 * Delegates to MainActivity's static openLiveWallpaperChooser, with this activity as the context;
 * the listener keeps no state of its own.
 */
package app.nightclock.ui;

import android.view.View;

import com.example.nightclock.MainActivity;

/** The digital-clock icon: opens the live wallpaper chooser. */
public class DigitalClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public DigitalClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.openLiveWallpaperChooser(activity);
    }
}
