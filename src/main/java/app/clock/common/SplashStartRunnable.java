/*
 * Run once when the splash wait ends on a normal launch. It starts MainActivity without extras,
 * then finishes the splash so that Back does not return to it.
 */
package app.clock.common;

import android.content.Intent;

import com.example.nightclock.MainActivity;
import com.example.nightclock.SplashActivity;

/** Ends the splash: shows the interstitial if one loaded, opens MainActivity and closes the splash. */
public class SplashStartRunnable implements Runnable {

    private final SplashActivity activity;

    public SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // isLoaded guards show, so an ad that is still loading or has failed is skipped rather
        // than waited for.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
