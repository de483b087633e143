/*
 * Runs one deferred call chosen by an int type, with the receiver and argument held as Objects and
 * cast in run. Case 0 synchronizes on the decoder counters before reporting them as disabled to
 * the player's analytics. Case 4 delivers a Message to a Receiver, with the shared Empty instance
 * as the second argument. The other cases forward to library methods, and any code outside 0
 * through 5 reaches the default.
 */
package app.dispatch;

import android.app.Activity;
import android.view.MotionEvent;

import channels.Message;
import channels.Receiver;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;

import common.Empty;

import platform.Device;

import player.DecoderStats;
import player.PlayerCore;

import yads.g9;
import yads.jm;
import yads.l4_2;
import yads.ps;

public final class AdTouchTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public AdTouchTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: {
                EventDispatcher dispatcher = (EventDispatcher) first;
                DecoderStats counters = (DecoderStats) second;
                // waits for any thread that still holds the counters' lock
                synchronized (counters) {}
                // The empty block took the same monitor, so writes that another thread made to the
                // counters while holding that lock are visible from here on.
                PlayerCore.InternalListener listener = dispatcher.listener;
                int sdkLevel = Device.sdkLevel;
                listener.outer.analytics.onDecoderDisabled(counters);
                return;
            }
            case 1:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) first, (MotionEvent) second);
                break;
            case 2:
                MaxFullscreenAdImpl.b_2.e((MaxFullscreenAdImpl.b_2) first, (MaxAd) second);
                break;
            case 3:
                com.applovin.impl.mediation.h_2.n((com.applovin.impl.mediation.h_2) first, (Activity) second);
                break;
            case 4:
                Receiver receiver = (Receiver) first;
                receiver.receive((Message) second, Empty.INSTANCE);
                break;
            case 5:
                jm.a((jm) first, (l4_2) second);
                break;
            default:
                ps.b((ps) first, (g9) second);
                break;
        }
    }
}
