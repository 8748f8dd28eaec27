/*
 * Applies a recorded metadata file to the lens core as the AR metadata playback source, and
 * exposes this as stream and single-value operations. applyMetadata does the work on the wrapper's
 * bound thread, returns UnitValue.INSTANCE whether or not the core is released, and reports its
 * duration to any registered ResultListener. useLensMetadata wraps a metadata subscription in a
 * timeout. The two createSingle overloads return UnitValue at once for a released core, and
 * otherwise wrap this tracker in a deferred metadata operation that carries start and finish
 * callbacks.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.MetadataRecordingType;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultMetadataTracker implements MetadataTracker {
    public final ManagedLensCache lensCore;
    /**
     * Copy-on-write, so applyMetadata can iterate a snapshot while the list changes on other
     * threads.
     */
    public final CopyOnWriteArrayList<ResultListener> listeners;
    public final WallClock clock;
    public final LensScheduler scheduler;

    @Override
    public final LensStream useLensMetadata(long timeout, TimeUnit timeUnit) {
        ArgChecks.checkNotNull(timeUnit, "timeUnit");
        return LensStream.create(new MetadataSubscription(this.listeners))
                .transform(new MetadataTimeout(timeout, timeUnit, this));
    }

    @Override
    public final String toString() {
        return ConcatObject.build(new StringBuilder("Operation[name: DefaultTracker#useLensMetadata, defaultValue: "), UnitValue.INSTANCE, ", trace: true]");
    }

    public DefaultMetadataTracker(ManagedLensCache lensCore) {
        this.lensCore = lensCore;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = lensCore.clock();
        this.scheduler = lensCore.scheduler();
    }

    @Override
    public final Object apply(Object obj) {
        return applyMetadata(obj);
    }

    public final Object applyMetadata(Object item) {
        ManagedLensCache lensCore = this.lensCore;
        boolean hasListeners = !this.listeners.isEmpty();
        // The clock is read only when someone listens; otherwise the start stays 0 and is never
        // used.
        long baitMillis = hasListeners ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        Object applied = null;
        // A released core skips the native calls entirely; the fallback below still yields
        // UnitValue.
        if (!lensCore.released) {
            LensCoreManager lensCoreManager = lensCore.coreManager;
            BoundWrapper boundWrapper = (BoundWrapper) lensCoreManager.wrapperHolder.getValue();
            // The wrapper may only be used on the thread it is bound to
            if (boundWrapper.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(ConcatLong.build(ThreadIdText.append(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), boundWrapper.threadId, ']'));
            }
            LSCoreManagerWrapper wrapper = boundWrapper.wrapper;
            // The manager prepares the wrapper before the playback delegate and AR playback type
            // are installed.
            LensCoreManager.prepare(lensCoreManager, wrapper);
            // item must be a FileSource; anything else fails this cast with ClassCastException,
            // after prepare has already run.
            wrapper.setMetadataPlaybackDelegate(new FilePlaybackDelegate((FileSource) item));
            wrapper.setMetadataPlaybackType(MetadataRecordingType.AR);
            applied = UnitValue.INSTANCE;
        }
        if (applied == null) {
            applied = UnitValue.INSTANCE;
        }
        if (hasListeners) {
            // Elapsed time covers the thread check and native calls; for example, a start of 1000
            // and an end of 1012 report 12 ms to each listener.
            long elapsedTime = this.clock.now(TimeUnit.MILLISECONDS) - baitMillis;
            for (ResultListener listener : this.listeners) {
                listener.onElapsed(elapsedTime);
            }
        }
        return applied;
    }

    @Override
    public final Object apply(TrackedInput item) {
        return applyMetadata(item);
    }

    @Override
    public final LensSingle createSingle(Object viewFactory, ValueProvider configurator, FinishCallback onSuccess) {
        ArgChecks.checkNotNull(configurator, "onStarted");
        ArgChecks.checkNotNull(onSuccess, "onFinished");
        // A released core yields UnitValue directly, without passing configurator or onSuccess to
        // any operation.
        if (this.lensCore.released) {
            return LensSingle.just(UnitValue.INSTANCE);
        }
        return LensSingle.just(new MetadataOperation(this.lensCore, configurator, UnitValue.INSTANCE, this, viewFactory, onSuccess));
    }

    @Override
    public final LensSingle createSingle(long baitMillis, Object a, ValueProvider supplier, FinishCallback onSuccess) {
        ArgChecks.checkNotNull(supplier, "onStarted");
        ArgChecks.checkNotNull(onSuccess, "onFinished");
        LensSingle single;
        if (this.lensCore.released) {
            single = LensSingle.just(UnitValue.INSTANCE);
            // Unlike the other overload, this released path still ends the trace begun at
            // baitMillis, even though no operation runs.
            LensCache.endTrace(this.lensCore, baitMillis);
        } else {
            single = LensSingle.just(new TimedMetadataOperation(this.lensCore, baitMillis, supplier, UnitValue.INSTANCE, this, a, onSuccess));
        }
        return single;
    }
}
