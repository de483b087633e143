// Stand-in for Google Mobile Ads' InterstitialAd: loads nothing, never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /** Nothing is ever requested, so the id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Nothing is fetched, so the ad never becomes loaded. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void show() {
    }
}
