/*
 * Forwards a first-frame report for an output object to the player's analytics when run.
 */
package app.dispatch;

import callbacks.BasicEvent;

import platform.Device;

import player.PlayerCore;

public final class ResultTask implements Runnable {
    public final EventDispatcher owner;
    public final Object payload;
    public final long positionMs;

    public ResultTask(EventDispatcher owner, Object payload, long positionMs) {
        this.owner = owner;
        this.payload = payload;
        this.positionMs = positionMs;
    }

    @Override
    public void run() {
        PlayerCore.InternalListener listener = owner.listener;
        int sdkLevel = Device.sdkLevel;
        PlayerCore outer = listener.outer;
        outer.analytics.onFirstFrameRendered(positionMs, payload);
        // The comparison is by identity, so only the exact instance set as the player's video
        // output triggers event 26 for listeners.
        if (outer.videoOutput == payload) {
            outer.listeners.sendEvent(26, new BasicEvent(3));
        }
    }
}
