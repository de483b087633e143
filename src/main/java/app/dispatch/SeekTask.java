/*
 * Defers a dropped-frames report: when run, the stored index and microsecond time go to the
 * player's analytics through the dispatcher's listener.
 */
package app.dispatch;

import platform.Device;

import player.PlayerCore;

public final class SeekTask implements Runnable {
    public final EventDispatcher owner;
    public final int index;
    public final long timeUs;

    public SeekTask(int index, long timeUs, EventDispatcher owner) {
        this.owner = owner;
        this.index = index;
        this.timeUs = timeUs;
    }

    @Override
    public void run() {
        PlayerCore.InternalListener listener = owner.listener;
        int sdkLevel = Device.sdkLevel;
        listener.outer.analytics.onDroppedFrames(index, timeUs);
    }
}
