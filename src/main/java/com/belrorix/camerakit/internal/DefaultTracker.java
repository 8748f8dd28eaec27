/*
 * Applies a platform tracking extension on the lens core thread and exposes that work as Single
 * and Observable operations backed by a LensCache. usePlatformTrackingExtension requires an open
 * cache and the core thread. It binds the core manager, stores the extension on the
 * PlatformTracker and, for native extensions, hands the native handle to the core manager. When
 * startListeners is non-empty, the call is timed with the cache's clock and each listener receives
 * the elapsed milliseconds. The Single factories return an immediate Unit once the cache is
 * closed.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultTracker implements TrackingOperation {
    /**
     * Listeners told how long each apply call took; iteration walks a snapshot of the list, so
     * registering a listener during a call does not affect that call's loop.
     */
    public final CopyOnWriteArrayList startListeners = new CopyOnWriteArrayList<>();
    public final PlatformTracker trackingExtension;
    public final WallClock clock;
    public final LensScheduler scheduler;
    public final GuardedLensCache tracker;

    public DefaultTracker(GuardedLensCache lensCache, PlatformTracker trackingExtension) {
        this.tracker = lensCache;
        this.trackingExtension = trackingExtension;
        this.clock = this.tracker.clock();
        this.scheduler = this.tracker.scheduler();
    }

    public final Unit usePlatformTrackingExtension(Object obj) {
        GuardedLensCache cache = this.tracker;
        Unit nLibType2 = Unit.INSTANCE;
        // The clock is read only when someone listens; otherwise the start time stays 0 and is
        // never used.
        boolean timed = !this.startListeners.isEmpty();
        final long startMillis = timed ? this.clock.now(TimeUnit.MILLISECONDS) : 0;

        boolean open = !cache.closed;
        CoreThreadGuard sg_enqueuer = cache.core;
        Unit nLibType;
        if (open) {
            CoreThreadInfo queue2 = (CoreThreadInfo) sg_enqueuer.threadInfo.getValue();

            // Any thread other than the one recorded for the core gets an IllegalStateException
            // before the extension or core manager is touched.
            if (queue2.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(TextFinisher.finish(
                        TextAppender.append(new StringBuilder("Called on a thread with id ["), "] while expecting id ["),
                        queue2.threadId, ']'));
            }

            final LSCoreManagerWrapper lSCoreManagerWrapper = queue2.coreManager;
            CoreThreadGuard.bind(sg_enqueuer, lSCoreManagerWrapper);

            TrackingExtension extension = (TrackingExtension) obj;
            final String sb = trackingExtension + " usePlatformTrackingExtension " + extension;

            LogSink.INSTANCE.log("DefaultTracker", sb);

            PlatformTracker.ensureOpen(trackingExtension);
            trackingExtension.extension = extension;

            if (extension instanceof NativeTrackingExtension) {
                lSCoreManagerWrapper.setPlatformTrackingNativeExtension(((NativeTrackingExtension) extension).nativeExtension);
            }
            nLibType = nLibType2;
        } else {
            nLibType = null;
        }

        // The result is always Unit: a closed cache applies nothing but still returns Unit.
        if (nLibType != null) {
            nLibType2 = nLibType;
        }

        if (timed) {
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startMillis;
            final Iterator<ResultListener> it = this.startListeners.iterator();
            while (it.hasNext()) {
                it.next().onElapsed(elapsed);
            }
        }
        return nLibType2;
    }

    @Override
    public final Object processExtension(TrackingExtension extension) {
        return usePlatformTrackingExtension(extension);
    }

    @Override
    public final Object process(Object obj) {
        return usePlatformTrackingExtension(obj);
    }

    @Override
    public final Single observeStart(Object key, ValueProvider onStarted, InvokableMapper onFinished) {
        ArgChecks.checkParameter(onStarted, "onStarted");
        ArgChecks.checkParameter(onFinished, "onFinished");
        return this.tracker.closed ? Single.just(Unit.INSTANCE) : Single.create(new StartSingleSource(this.tracker, onStarted, Unit.INSTANCE, this, key, onFinished));
    }

    @Override
    public final Single createSingle(long operationId, Object key, ValueProvider onStarted, InvokableMapper onFinished) {
        ArgChecks.checkParameter(onStarted, "onStarted");
        ArgChecks.checkParameter(onFinished, "onFinished");
        // Unlike observeStart, this variant takes an operation id and ends it immediately when the
        // cache is closed, so the id is not left open.
        if (this.tracker.closed) {
            Single single = Single.just(Unit.INSTANCE);
            LensCache.endOperation(this.tracker, operationId);
            return single;
        }
        return Single.create(new TimedStartSingleSource(this.tracker, operationId, onStarted, Unit.INSTANCE, this, key, onFinished));
    }

    @Override
    public final String toString() {
        StringBuilder accum = new StringBuilder("Operation[name: DefaultTracker#usePlatformTrackingExtension, defaultValue: ");
        return TextJoiner.join(accum, Unit.INSTANCE, ", trace: false]");
    }

    @Override
    public final Observable withTimeout(final long timeout, final TimeUnit timeUnit) {
        ArgChecks.checkParameter(timeUnit, "timeUnit");
        return Observable.create(new MetadataSubscription(this.startListeners))
                .transform(new TimeoutMapper(timeout, timeUnit, this));
    }
}
