// Stand-in for Facebook Audience Network's NativeAdListener: callbacks of a native ad load (only onError is ever called).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
