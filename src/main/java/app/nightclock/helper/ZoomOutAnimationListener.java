package app.nightclock.helper;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.example.nightclock.LockScreen;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/** When the zoom-out of the "unslide" text ends, zooms it in again, then out with this same animation: the text pulses. */
public class ZoomOutAnimationListener implements Animation.AnimationListener {

    public LockScreen screen;

    public ZoomOutAnimationListener(LockScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Animation zoomIn = AnimationUtils.loadAnimation(screen.getApplicationContext(), R.anim.zoomin);
        zoomIn.setAnimationListener(new ZoomInAnimationListener(screen, animation));
        screen.unslideText.startAnimation(zoomIn);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
