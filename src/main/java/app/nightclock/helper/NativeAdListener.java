/*
 * Only the failure callback is overridden; other AdListener events keep their default behaviour.
 * On failure the frame is set to GONE, so it takes no room in the layout.
 */
package app.nightclock.helper;

import android.view.View;

import com.example.nightclock.LockScreen;
import com.google.android.gms.ads.AdListener;

/** The lock screen's native ad failed to load: its frame is hidden. */
public class NativeAdListener extends AdListener {

    public LockScreen screen;

    public NativeAdListener(LockScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        screen.nativeAdmobFrame.setVisibility(View.GONE);
    }
}
