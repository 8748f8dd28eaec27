/*
 * LoadingTracker that answers whether face tracking is active on the core manager held by a
 * HeldLensCache, answering FALSE when the cache is destroyed. queryFaceTracking checks that the
 * core is used from its bound thread, asks the manager, and reports the elapsed milliseconds to
 * each registered ResultListener. startTracking and createSingle wrap the query in Singles and
 * short-circuit to FALSE for a destroyed cache; withTimeout combines an ObserverSubscriber and a
 * TimedSwitchMapper over this tracker.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.TrackingRequirement;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class TrackingStateSupplier implements LoadingTracker {

    public final HeldLensCache owner;
    /**
     * CopyOnWriteArrayList lets the query iterate listeners while others are added, with no lock
     * and no ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;
    public final WallClock clock;
    public final LensScheduler source;

    public TrackingStateSupplier(HeldLensCache lensCache) {
        this.owner = lensCache;
        this.listeners = new CopyOnWriteArrayList();
        // Clock and scheduler are read from the cache once, at construction.
        this.clock = lensCache.getClock();
        this.source = lensCache.getLensScheduler();
    }

    @Override
    public final Observable withTimeout(long timeout, TimeUnit timeUnit) {
        ArgChecks.requireNonNull(timeUnit, "timeUnit");
        ObserverSubscriber jLensTracker = new ObserverSubscriber(this);
        TimedSwitchMapper transformer = new TimedSwitchMapper(timeout, timeUnit, this);
        // The Observable from Observable.a over the subscriber is passed to k with a
        // TimedSwitchMapper holding the timeout, unit and this tracker.
        return Observable.a(jLensTracker).k(transformer);
    }

    @Override
    public final String toString() {
        return "" + Boolean.FALSE + ", trace: false]";
    }

    @Override
    public final Object apply(Object input) {
        return queryFaceTracking(input);
    }

    public final Object queryFaceTracking(Object input) {
        HeldLensCache owner = this.owner;
        Boolean result = Boolean.FALSE;
        boolean hasListeners = !this.listeners.isEmpty();
        // The clock is read only when listeners exist; otherwise startTime stays 0 and is never
        // used.
        long startTime = hasListeners ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
        // destroyed is read once here; the core is used only if the cache was live at that read.
        boolean notDestroyed = !owner.destroyed;
        CoreManagerHolder holder = owner.coreHolder;
        Boolean tracking = null;
        if (notDestroyed) {
            CoreBinding value = (CoreBinding) holder.core.getValue();
            // The core manager may only be used from the thread it is bound to.
            if (value.threadId != Thread.currentThread().getId()) {
                // A thread mismatch throws IllegalStateException before the manager is touched.
                throw new IllegalStateException(StringBuilderFinisher.finish(StringBuilderUtils.appendPart(new StringBuilder("Called on a thread with id ["), "] while expecting id ["), value.threadId, ']'));
            }
            LSCoreManagerWrapper manager = value.coreManager;
            CoreManagerHolder.prepare(holder, manager);
            // input must be a Unit or null, or this cast throws ClassCastException.
            Unit unit = (Unit) input;
            tracking = manager.isActiveTracking(TrackingRequirement.Face);
        }
        // When the cache was destroyed, tracking stays null and the result stays FALSE.
        if (tracking != null) result = tracking;

        if (hasListeners) {
            // Elapsed time covers the thread check and the query; if either throws, no listener is
            // called.
            long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startTime;
            for (ResultListener listener : (CopyOnWriteArrayList<ResultListener>) this.listeners) {
                listener.record(elapsed);
            }
        }
        return result;
    }

    @Override
    public final Object apply(ProcessingInput input) {
        return queryFaceTracking(input);
    }

    @Override
    public final Singles startTracking(Object input, ValueProvider loadingEvent, InvokableMapper cameraKitHandler) {
        ArgChecks.requireNonNull(loadingEvent, "onStarted");
        ArgChecks.requireNonNull(cameraKitHandler, "onFinished");
        if (this.owner.destroyed) {
            // For a destroyed cache no action is created; the Single simply yields FALSE.
            return Singles.just(Boolean.FALSE);
        }
        return Singles.create(new TrackingQueryAction(this.owner, loadingEvent, Boolean.FALSE, this, input, cameraKitHandler));
    }

    @Override
    public final Singles createSingle(long delay, Object input, final ValueProvider loadingEvent, InvokableMapper cameraKitHandler) {
        ArgChecks.requireNonNull(loadingEvent, "onStarted");
        ArgChecks.requireNonNull(cameraKitHandler, "onFinished");
        Singles single;
        if (this.owner.destroyed) {
            single = Singles.just(Boolean.FALSE);
            // On the destroyed path LensCache.release is called immediately with delay, before the
            // FALSE Single is returned.
            LensCache.release(this.owner, delay);
        } else {
            // Otherwise the delay is passed into DelayedTrackingQueryAction along with the cache,
            // callbacks, input and this tracker.
            single = Singles.create(new DelayedTrackingQueryAction(this.owner, delay, loadingEvent, Boolean.FALSE, this, input, cameraKitHandler));
        }
        return single;
    }
}
