// Stand-in for Facebook Audience Network's InterstitialAdListener: callbacks of an interstitial load (only onError is ever called).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
