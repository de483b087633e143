// Stand-in for Facebook Audience Network's AdSettings: test devices mean nothing when no ad is ever requested.
package com.facebook.ads;

public class AdSettings {
    private AdSettings() {
    }

    /**
     * Empty in this stub; Audience Network registers the hash so that device gets test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
