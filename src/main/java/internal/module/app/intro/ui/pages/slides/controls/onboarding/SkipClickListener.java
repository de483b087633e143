/*
 * On a click, starts MainActivity from the intro and then finishes Appintro, so Back from the main
 * screen does not return to the slides. It behaves exactly like StartClickListener.
 */
package internal.module.app.intro.ui.pages.slides.controls.onboarding;

import android.content.Intent;
import android.view.View;

import com.example.nightclock.MainActivity;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.Appintro;

/** Appintro's skip button: opens the program's main screen and closes the intro. */
public class SkipClickListener implements View.OnClickListener {
    private final Appintro appintro;

    public SkipClickListener(Appintro appintro) {
        this.appintro = appintro;
    }

    @Override
    public void onClick(View view) {
        appintro.startActivity(new Intent(appintro, MainActivity.class));
        appintro.finish();
    }
}
