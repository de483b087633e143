/*
 * On a click, asks Appintro.getRelativePosition for the page one before the current one and moves
 * the pager there. What happens at the first page is left to getRelativePosition.
 */
package internal.module.app.intro.ui.pages.slides.controls.onboarding;

import android.view.View;

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.Appintro;

/** Appintro's back arrow: moves the slider one page back. */
public class BackClickListener implements View.OnClickListener {
    private final Appintro appintro;

    public BackClickListener(Appintro appintro) {
        this.appintro = appintro;
    }

    @Override
    public void onClick(View view) {
        appintro.viewPager.setCurrentItem(appintro.getRelativePosition(-1));
    }
}
