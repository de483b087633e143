/*
 * Stores the loaded ad in the screen's nativeAdvancedAd field and makes nativeAdmobFrame visible.
 * It is the counterpart of the helper NativeAdListener, which hides the same frame when loading
 * fails.
 */
package app.nightclock.helper;

import android.view.View;

import com.example.nightclock.LockScreen;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** A native ad loaded for the lock screen: keeps it and shows its frame. */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public LockScreen screen;

    public NativeAdLoadedListener(LockScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        screen.nativeAdvancedAd = ad;
        screen.nativeAdmobFrame.setVisibility(View.VISIBLE);
    }
}
