// Stand-in for Facebook Audience Network's InterstitialAd: loads nothing, never shows an ad.
package com.facebook.ads;

import android.content.Context;

/**
 * A load makes no request in this stub, while Audience Network's InterstitialAd fetches an ad and
 * reports to a listener.
 */
public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** No ad is ever delivered. */
    public void loadAd(InterstitialLoadAdConfig config) {
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdLoadConfigBuilder() {
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig();
        }
    }

    public static class InterstitialLoadAdConfig {
        private InterstitialLoadAdConfig() {
        }
    }
}
