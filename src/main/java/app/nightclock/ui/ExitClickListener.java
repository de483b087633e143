/*
 * Dismisses the dialog before finishing, so the dialog is closed while its window still belongs to
 * a live activity.
 */
package app.nightclock.ui;

import android.view.View;

import com.example.nightclock.MainActivity;

/** The exit dialog's Exit: closes the dialog and the app. */
public class ExitClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.finish();
    }
}
