/*
 * Drives the exit dialog's ad card from Audience Network callbacks. The loading indicator and the
 * caption are removed on both outcomes, while the container is made visible only on success, so a
 * failed ad leaves the container as it was.
 */
package app.nightclock.ui;

import android.util.Log;
import android.view.View;

import com.example.nightclock.MainActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * The exit dialog's native ad: once loaded it shows in nativeAdContainer; loaded or failed, the
 * progress bar and the ad caption are hidden.
 */
public class NativeAdListener implements com.facebook.ads.NativeAdListener {

    private final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        activity.adcardText.setVisibility(View.GONE);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The error message goes only to the debug log under the tag "NativeAd"; the user just
        // sees the spinner disappear.
        Log.d("NativeAd", adError.getErrorMessage());
        activity.progressBar.setVisibility(View.GONE);
        activity.adcardText.setVisibility(View.GONE);
    }

    /**
     * Media download, click and impression events need no reaction here and are left empty.
     */
    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
