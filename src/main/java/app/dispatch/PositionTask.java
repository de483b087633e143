/*
 * Defers an analytics report: when run, it passes the stored index and millisecond time to the
 * frame-processing-offset callback of the player, reached through the dispatcher's listener.
 */
package app.dispatch;

import platform.Device;

import player.PlayerCore;

public final class PositionTask implements Runnable {
    public final EventDispatcher owner;
    public final long timeMs;
    public final int index;

    public PositionTask(int index, long timeMs, EventDispatcher owner) {
        this.owner = owner;
        this.timeMs = timeMs;
        this.index = index;
    }

    @Override
    public void run() {
        PlayerCore.InternalListener listener = owner.listener;
        int sdkLevel = Device.sdkLevel;
        listener.outer.analytics.onFrameProcessingOffset(index, timeMs);
    }
}
