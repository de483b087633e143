/*
 * Packs one deferred call into a Runnable. The int type picks the branch in run, and the two
 * Object fields hold the receiver and its single argument, which are cast to concrete types only
 * when run executes. Case 0 passes a codec exception from an EventDispatcher to the player's
 * analytics. The other cases hand their pair to methods on library classes. Any type outside 0
 * through 7 runs the default branch, which casts both fields to wz1 and j5_2.
 */
package app.dispatch;

import android.app.Activity;
import android.webkit.WebView;

import com.applovin.impl.l8_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.u0_2;

import io.appmetrica.analytics.impl.Eb_2;
import io.appmetrica.analytics.impl.V_2;

import platform.Device;

import player.PlayerCore;

import yads.bf2;
import yads.go0;
import yads.j5_2;
import yads.m82;
import yads.o82;
import yads.wz1;

public final class AdEventTask implements Runnable {

    /**
     * Selects the branch in run, so the creator must pair each code with objects of the types that
     * branch casts to.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public AdEventTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                // Case 0 needs an EventDispatcher first and an Exception second. The exception
                // reaches analytics through the dispatcher's listener and the player that owns it.
                EventDispatcher dispatcher = (EventDispatcher) first;
                Exception e = (Exception) second;
                PlayerCore.InternalListener listener = dispatcher.listener;
                int sdkLevel = Device.sdkLevel;
                listener.outer.analytics.onCodecError(e);
                return;
            }
            case 1:
                l8_2.b((l8_2) first, (String) second);
                break;
            case 2:
                MaxFullscreenAdImpl.q((MaxFullscreenAdImpl) first, (String) second);
                break;
            case 3:
                u0_2.g((u0_2) first, (Activity) second);
                break;
            case 4:
                com.vungle.ads.internal.ui.f_2.d((com.vungle.ads.internal.ui.f_2) first, (WebView) second);
                break;
            case 5:
                Eb_2.a((Eb_2) first, (V_2) second);
                break;
            case 6:
                go0 loader = (go0) first;
                loader.b((bf2) second);
                break;
            case 7:
                o82 receiver = (o82) first;
                receiver.a((m82) second);
                break;
            default:
                wz1.a((wz1) first, (j5_2) second);
                break;
        }
    }
}
