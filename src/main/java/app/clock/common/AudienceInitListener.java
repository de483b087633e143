/*
 * Callback passed to the Audience Network initialisation. It only writes the result message to the
 * debug log, tagged with the SDK class name, and changes no state.
 */
package app.clock.common;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

/** Logs the result of the Audience Network initialisation. */
public class AudienceInitListener implements AudienceNetworkAds.InitListener {

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.d(AudienceNetworkAds.class.getSimpleName(), result.getMessage());
    }
}
