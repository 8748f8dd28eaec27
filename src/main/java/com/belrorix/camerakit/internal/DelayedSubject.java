/*
 * Makes the core's cacheTrackingDataByTimestamp call for a SessionLensCache, either directly or as
 * a task submitted through the cache. A direct call must come from the core session's thread and
 * is skipped once the cache is released. It reports the elapsed milliseconds to any registered
 * listeners. Submitted calls and the timeout completable wrap this object in helper tasks; after
 * release, submit returns a result that already holds Unit.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DelayedSubject implements CoreOperation {
    public final SessionLensCache lensCache;
    /**
     * Copy-on-write, so the loop in cacheTrackingData walks a fixed snapshot even if the listeners
     * change meanwhile.
     */
    public final CopyOnWriteArrayList listeners;
    public final WallClock clock;
    public final LensScheduler scheduler;

    public DelayedSubject(SessionLensCache lensCache) {
        this.lensCache = lensCache;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = lensCache.clock();
        this.scheduler = lensCache.scheduler();
    }

    @Override
    public final Object execute(Object input) {
        return cacheTrackingData(input);
    }

    @Override
    public final Object execute(CoreRequest request) {
        return cacheTrackingData(request);
    }

    /**
     * Always returns Unit.INSTANCE, whether the call ran or the cache was already released.
     */
    public final Object cacheTrackingData(Object input) {
        Unit result;
        SessionLensCache lensCache = this.lensCache;
        Unit unit = Unit.INSTANCE;
        CopyOnWriteArrayList listeners = this.listeners;
        WallClock clock = this.clock;
        // The clock is read only when someone listens; for example, a start of 1000 ms and an end
        // of 1012 ms gives each listener 12.
        boolean timed = !listeners.isEmpty();
        long start = timed ? clock.now(TimeUnit.MILLISECONDS) : 0L;
        if(!lensCache.released) {
            CoreSessionHolder core = lensCache.core;
            CoreSession session = (CoreSession)core.session.getValue();
            // The core session is bound to one thread; a call from any other thread throws
            // IllegalStateException before the core manager is touched.
            if(session.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(LongAppender.appendAndClose(StringAppend.append(new StringBuilder("Called on a thread with id ["), "] while expecting id ["), session.threadId, ']'));
            }
            LSCoreManagerWrapper coreManager = session.coreManager;
            // The manager is attached to the holder before the call is made.
            CoreSessionHolder.attach(core, coreManager);
            // The input must be a Boolean; anything else throws ClassCastException.
            coreManager.cacheTrackingDataByTimestamp(((Boolean)input));
            result = unit;
        }
        else {
            result = null;
        }
        if(result != null) {
            unit = result;
        }
        // Elapsed time is reported even when the cache was released and nothing ran.
        if(timed) {
            long end = clock.now(TimeUnit.MILLISECONDS);
            for(Object listener: listeners) {
                ((ResultListener)listener).onElapsed(end - start);
            }
        }
        return unit;
    }

    @Override
    public final CoreSingle submit(Object input, ValueProvider onStarted, UnaryFunction onFinished) {
        ArgChecks.checkNotNull(onStarted, "onStarted");
        ArgChecks.checkNotNull(onFinished, "onFinished");
        // After release no task is created; the returned single already holds Unit.INSTANCE.
        return lensCache.released ? CoreSingle.just(Unit.INSTANCE) : CoreSingle.create(new DelayedSubjectTask(lensCache, onStarted, Unit.INSTANCE, this, input, onFinished));
    }

    @Override
    public final CoreSingle submit(long key, Object input, ValueProvider onStarted, UnaryFunction onFinished) {
        ArgChecks.checkNotNull(onStarted, "onStarted");
        ArgChecks.checkNotNull(onFinished, "onFinished");
        CoreSingle single;
        if(lensCache.released) {
            single = CoreSingle.just(Unit.INSTANCE);
            // In the keyed form, release also drops the pending entry for that key.
            LensCache.removePending(lensCache, key);
        }
        else {
            single = CoreSingle.create(new DelayedSubjectKeyedTask(lensCache, key, onStarted, Unit.INSTANCE, this, input, onFinished));
        }
        return single;
    }

    @Override
    public final CoreCompletable timeout(long duration, TimeUnit timeUnit) {
        ArgChecks.checkNotNull(timeUnit, "timeUnit");
        // The timeout is a completable sourced from this subject, followed by a step that applies
        // the duration and timeUnit.
        return CoreCompletable.create(new DelayedSubjectSource(this)).then(new DelayedSubjectTimeout(duration, timeUnit, this));
    }

    @Override
    public final String toString() {
        return StringJoin.join(new StringBuilder(""), Unit.INSTANCE, ", trace: false]");
    }
}
