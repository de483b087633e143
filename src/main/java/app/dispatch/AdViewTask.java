/*
 * Defers a call that takes three arguments. Unlike the two-argument tasks, its constructor takes
 * the type last, and run casts first, second and third for the branch it selects. Case 0 reports
 * an input format change, with decoder reuse information, to the player's analytics. Case 1 passes
 * an owner, an item and an option to a static method on p5_2, and case 2 calls an AppLovin ad view
 * listener helper. Every other code reaches the default.
 */
package app.dispatch;

import android.webkit.WebView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.c5_2;
import com.applovin.impl.d5_2;
import com.applovin.impl.p5_2;
import com.applovin.impl.t2_2;
import com.applovin.sdk.AppLovinAd;

import media.TrackFormat;

import platform.Device;

import player.DecoderReuseInfo;
import player.PlayerCore;

public final class AdViewTask implements Runnable {

    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order differs from the sibling tasks, which take the type first, so callers
     * must put the type last here.
     */
    public AdViewTask(Object first, Object second, Object third, int type) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                EventDispatcher dispatcher = (EventDispatcher) first;
                TrackFormat format = (TrackFormat) second;
                DecoderReuseInfo evaluation = (DecoderReuseInfo) third;
                PlayerCore.InternalListener listener = dispatcher.listener;
                int sdkLevel = Device.sdkLevel;
                listener.outer.analytics.onInputFormatChanged(format, evaluation);
                return;
            }
            case 1: {
                p5_2 owner = (p5_2) first;
                d5_2 item = (d5_2) second;
                c5_2.a_2 option = (c5_2.a_2) third;
                p5_2.e(owner, item, option);
                return;
            }
            case 2:
                t2_2.h((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third);
                return;
            default:
                com.vungle.ads.internal.ui.f_2.b((com.vungle.ads.internal.ui.f_2) first, (WebView) second, (String) third);
                return;
        }
    }
}
