/*
 * Defers one call in the same layout as the other dispatch tasks: an int type chooses the branch
 * in run, and two Object fields carry the receiver and its argument, cast only when the task runs.
 * Case 0 reports enabled decoder counters to the player's analytics, and the rest forward to
 * library methods. Every value other than 0 through 4 reaches the default branch.
 */
package app.dispatch;

import android.app.Activity;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.t2_2;

import java.util.Map;

import platform.Device;

import player.DecoderStats;
import player.PlayerCore;

import yads.at1;
import yads.jd1;

public final class AdLoadTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public AdLoadTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                // Case 0 needs an EventDispatcher first and a DecoderStats second.
                EventDispatcher dispatcher = (EventDispatcher) first;
                DecoderStats counters = (DecoderStats) second;
                PlayerCore.InternalListener listener = dispatcher.listener;
                int sdkLevel = Device.sdkLevel;
                listener.outer.analytics.onDecoderEnabled(counters);
                return;
            }
            case 1:
                com.applovin.impl.mediation.h_2.e((com.applovin.impl.mediation.h_2) first, (Activity) second);
                break;
            case 2:
                t2_2.c((AppLovinNativeAdLoadListener) first, (AppLovinError) second);
                break;
            case 3:
                com.vungle.ads.internal.ui.f_2.k((com.vungle.ads.internal.ui.f_2) first, (String) second);
                break;
            case 4:
                at1 target = (at1) first;
                // The Map is passed as a raw type, so its key and value types are not checked at
                // this call.
                at1.a(target, (Map) second);
                break;
            default:
                jd1.a((jd1) first, (Activity) second);
                break;
        }
    }
}
