/*
 * Chains two animations without a timer: when the zoom-in ends, the animation given at
 * construction starts on the same unslideText.
 */
package app.nightclock.helper;

import android.view.animation.Animation;

import com.example.nightclock.LockScreen;

/** When the zoom-in of the "unslide" text ends, starts the next animation on it. */
public class ZoomInAnimationListener implements Animation.AnimationListener {

    public LockScreen screen;
    /**
     * Set once at construction; the start and repeat events are ignored.
     */
    public Animation next;

    public ZoomInAnimationListener(LockScreen screen, Animation next) {
        this.screen = screen;
        this.next = next;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        screen.unslideText.startAnimation(next);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
