/*
 * Runs one of several deferred jobs chosen by an int type, casting the two Object fields per
 * branch. Case 6 merges a PlaybackWorker.Update into the PlayerCore: it subtracts the update's
 * acknowledgements from the pending count and applies the snapshot only when that count reaches
 * zero. The other cases report the video size, run a job while routing its exceptions to its
 * runner, link or cancel a foreground-info result, flush a resource cache, resume a handler, or
 * call library methods.
 */
package app.dispatch;

import android.util.LongSparseArray;

import async.ResumeHandler;

import com.applovin.impl.t2_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

import common.Empty;

import compat.ResourceCache;

import concurrent.SerialRunner;

import events.PayloadEvent;

import futures.BaseFuture;
import futures.SettableResult;

import java.util.Arrays;
import java.util.List;

import media.MediaTimeline;
import media.VideoDimensions;

import platform.Device;

import player.CompositeTimeline;
import player.PlaybackSnapshot;
import player.PlaybackWorker;
import player.PlayerCore;

import signals.Signal;

import source.PeriodSource;

import util.Checks;

import work.ForegroundTask;

import yads.cj3;

public final class DispatchTask implements Runnable {

    public final int type;
    public final Object first;
    public final Object second;

    public DispatchTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Starts true, so a pending discontinuity counts as a position change unless case 6 finds
        // the period and position unchanged.
        boolean positionChanged = true;
        switch (type) {
            case 0: {
                EventDispatcher dispatcher = (EventDispatcher) first;
                VideoDimensions dimensions = (VideoDimensions) second;
                PlayerCore.InternalListener listener = dispatcher.listener;
                int sdkLevel = Device.sdkLevel;
                listener.outer.listeners.sendEvent(25, new PayloadEvent(dimensions, 6));
                return;
            }
            case 1: {
                Runnable r = (Runnable) first;
                SerialRunner.Job job = (SerialRunner.Job) second;
                // An Exception from the job goes to the owning runner's reportFailure instead of
                // leaving run; Errors still propagate.
                try {
                    r.run();
                } catch (Exception e) {
                    job.outer.reportFailure(e);
                }
                return;
            }
            case 2: {
                ForegroundTask task = (ForegroundTask) first;
                SettableResult result = (SettableResult) second;
                // A cancelled task future cancels the result too; otherwise the result is bound to
                // the worker's foreground-info future.
                if (!(task.future.value instanceof BaseFuture.Cancelled)) {
                    result.setFuture(task.worker.getForegroundInfoAsync());
                    return;
                }
                result.cancel(true);
                return;
            }
            case 3:
                t2_2.q((AppLovinAdDisplayListener) first, (AppLovinAd) second);
                return;
            case 4:
                ResourceCache.Flusher.flush((ResourceCache) first, (LongSparseArray) second);
                return;
            case 5: {
                ResumeHandler handler = (ResumeHandler) first;
                handler.resume((Signal) second, Empty.INSTANCE);
                return;
            }
            case 6: {
                PlayerCore player = (PlayerCore) first;
                PlaybackWorker.Update update = (PlaybackWorker.Update) second;
                // Example: 3 pending minus 2 acks leaves 1, so only the discontinuity below is
                // recorded. A later update carrying 1 ack brings the count to 0 and applies its
                // snapshot.
                int remaining = player.pendingAcks -= update.operationAcks;
                // The discontinuity is recorded even when the snapshot is skipped, so the update
                // that reaches zero still reports it.
                if (update.hasDiscontinuity) {
                    player.discontinuityReason = update.discontinuityReason;
                    player.discontinuityPending = true;
                }
                // the update is applied only once every pending acknowledgement has arrived
                if (remaining == 0) {
                    MediaTimeline timeline = update.snapshot.timeline;
                    // Moving from a non-empty timeline to an empty one drops any pending window
                    // index and position.
                    if (!player.snapshot.timeline.isEmpty() && timeline.isEmpty()) {
                        player.pendingWindowIndex = -1;
                        player.pendingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List list = Arrays.asList(((CompositeTimeline) timeline).childTimelines);
                        // Each child timeline goes to the source info at the same index, so the
                        // two counts must match exactly.
                        Checks.checkState(list.size() == player.sourceInfos.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((PlayerCore.SourceInfo) player.sourceInfos.get(i)).timeline = (MediaTimeline) list.get(i);
                        }
                    }
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (player.discontinuityPending) {
                        // The same period, with a requested position equal to the earlier
                        // discontinuity start, means the position did not move.
                        if (update.snapshot.periodId.equals(player.snapshot.periodId)
                                && update.snapshot.requestedPositionUs == player.snapshot.discontinuityStartUs) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // Content periods are shifted into window time. For example, a
                            // requested 5,000,000 us with windowOffsetUs 2,000,000 gives 7,000,000
                            // us. Ad periods and empty timelines keep the requested position.
                            if (!timeline.isEmpty() && !update.snapshot.periodId.isAd()) {
                                PlaybackSnapshot snapshot = update.snapshot;
                                PeriodSource.PeriodKey periodId = snapshot.periodId;
                                long requestedPositionUs = snapshot.requestedPositionUs;
                                Object periodUid = periodId.periodUid;
                                MediaTimeline.Period period = player.period;
                                timeline.fillPeriod(periodUid, period);
                                discontinuityPositionUs = requestedPositionUs + period.windowOffsetUs;
                            } else {
                                discontinuityPositionUs = update.snapshot.requestedPositionUs;
                            }
                        }
                    } else {
                        positionChanged = false;
                    }
                    // The flag is cleared before updateSnapshot, so each pending discontinuity
                    // goes out with exactly one applied snapshot.
                    player.discontinuityPending = false;
                    player.updateSnapshot(update.snapshot, 1, positionChanged, player.discontinuityReason, discontinuityPositionUs);
                }
                return;
            }
            default:
                cj3 target = (cj3) first;
                target.b((String) second);
                return;
        }
    }
}
