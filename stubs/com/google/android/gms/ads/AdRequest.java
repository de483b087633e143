// Stand-in for Google Mobile Ads' AdRequest: an empty request; no ad server is ever asked.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code that a load reports when no ad is available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        /** Test devices have no meaning when nothing is requested; the id is ignored. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
