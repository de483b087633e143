/*
 * Adds ad setup to the toolbar screens. initAds must run before createInterstitialAd, so that the
 * Audience Network SDK is started when the interstitial is built and loaded.
 */
package app.nightclock.ui;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

/** Base of the screens that carry their own Toolbar. */
public class ToolbarActivity extends BaseActivity {

    /** Starts the Audience Network SDK once, for screens that show its ads. */
    public void initAds() {
        // The isInitialized check makes repeat calls from several screens harmless.
        if (!AudienceNetworkAds.isInitialized(this)) {
            AudienceNetworkAds.buildInitSettings(this).initialize();
        }
    }

    /** A Facebook interstitial for this screen, loading unless the ads are removed. */
    public InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // isAdFree comes from BaseActivity. When it is set, the ad is still built and returned,
        // but it never loads.
        if (!isAdFree) {
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().build());
        }
        return interstitialAd;
    }
}
