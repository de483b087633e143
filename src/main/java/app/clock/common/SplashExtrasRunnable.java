/*
 * Run once when the splash wait ends. Unlike SplashStartRunnable, it copies the splash's own
 * intent extras into the MainActivity intent, so the notification's data reaches MainActivity.
 */
package app.clock.common;

import android.content.Intent;

import com.example.nightclock.MainActivity;
import com.example.nightclock.SplashActivity;

/**
 * Ends a splash that was opened with notification extras: shows the interstitial if one loaded,
 * opens MainActivity with the same extras and closes the splash.
 */
public class SplashExtrasRunnable implements Runnable {

    private final SplashActivity activity;

    public SplashExtrasRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.interstitialAd.isLoaded()) {
            // When no ad has loaded, none is shown and the flow goes on the same way.
            activity.interstitialAd.show();
        }
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(activity.getIntent().getExtras());
        activity.startActivity(intent);
        activity.finish();
    }
}
