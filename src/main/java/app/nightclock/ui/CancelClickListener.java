/*
 * Only dismisses MainActivity's shared dialog. Unlike ExitClickListener, it leaves the activity
 * running, so the user stays where they were.
 */
package app.nightclock.ui;

import android.view.View;

import com.example.nightclock.MainActivity;

/** The exit dialog's Cancel: closes the dialog and stays in the app. */
public class CancelClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
