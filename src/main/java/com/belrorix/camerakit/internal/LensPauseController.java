/*
 * Pauses a lens effect on the native core, either directly through pauseEffect or as RxSingle work
 * scheduled through the PauseLensCache. Every path reads the shared core's j flag. When j is set,
 * the native core is not touched and the prebuilt Single of UnitResult.a is returned. pauseEffect
 * must run on the thread the native core was bound to, or it throws. Registered ResultListeners
 * receive the elapsed milliseconds of each direct pause.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class LensPauseController implements PauseOperation {

    public final PauseLensCache core;
    /**
     * The list is copy-on-write, so the loop in pauseEffect walks a stable snapshot even if
     * listeners are added or removed meanwhile.
     */
    public final CopyOnWriteArrayList listeners;
    public final WallClock clock;
    public final LensScheduler scheduler;

    public LensPauseController(PauseLensCache core) {
        this.core = core;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = core.y();
        this.scheduler = core.z();
    }

    public final Object pauseEffect(Object id) {
        PauseLensCache core = this.core;
        UnitResult result = UnitResult.a;
        // The clock is read only when someone listens; with no listeners the start time stays 0
        // and no time is measured.
        boolean hasListeners = !this.listeners.isEmpty();
        long elapsedRealtime;
        if (hasListeners) {
            elapsedRealtime = this.clock.a(TimeUnit.MILLISECONDS);
        } else {
            elapsedRealtime = 0;
        }
        NativeCoreHolder holder = core.d;
        UnitResult unit;
        // When core.j is set, the native call is skipped and unit stays null, so result keeps its
        // UnitResult.a default.
        if (!core.j) {
            ThreadBoundCore boundCore = (ThreadBoundCore) holder.e.getValue();
            // The native core may only be touched from the thread it was bound to
            if (boundCore.c != Thread.currentThread().getId()) {
                throw new IllegalStateException(v65.a(jf0.a(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), boundCore.c, ']'));
            }
            LSCoreManagerWrapper coreManager = boundCore.a;
            NativeCoreHolder.a(holder, coreManager);
            // Pauses the effect addressed by the handle's a field; true selects the paused state.
            coreManager.setEffectPaused(((EffectHandle) id).a, true);
            unit = result;
        } else {
            unit = null;
        }
        if (unit != null) {
            result = unit;
        }
        if (hasListeners) {
            // Example: a start of 1000 ms and an end of 1012 ms give each listener 12.
            long elapsedRealtime2 = this.clock.a(TimeUnit.MILLISECONDS) - elapsedRealtime;
            Iterator effectPaused = this.listeners.iterator();
            while (effectPaused.hasNext() != false) {
                ((ResultListener) effectPaused.next()).a(elapsedRealtime2);
            }
        }
        return result;
    }

    @Override public final RxSingle a(Object id, Func0 onStarted, Func1 onFinished) {
        ArgChecks.d(onStarted, "onStarted");
        ArgChecks.d(onFinished, "onFinished");
        // With core.j set, this returns a Single of UnitResult.a directly and never builds a
        // PauseStartCallback.
        if (this.core.j) {
            return RxSingle.a(UnitResult.a);
        }
        return RxSingle.a(new PauseStartCallback(this.core, onStarted, UnitResult.a, this, id, onFinished));
    }

    @Override public final RxObservable a(long timerDelay, TimeUnit timeUnit) {
        ArgChecks.d(timeUnit, "timeUnit");
        // Each subscription wraps this controller in a TimingSubscription, then passes the stream
        // through k with a TimedWindowMapper that carries the delay, the unit and this controller.
        return RxObservable.a(new TimingSubscription(this)).k(new TimedWindowMapper(timerDelay, timeUnit, this));
    }

    @Override public final RxSingle createSingle(long delay, Object context, Func0 onStarted, Func1 onFinished) {
        RxSingle value;
        ArgChecks.d(onStarted, "onStarted");
        ArgChecks.d(onFinished, "onFinished");
        // Even on the shortcut path, LensCache.a still receives the delay before the immediate
        // Single is returned.
        if (this.core.j) {
            LensCache.a(this.core, delay);
            value = RxSingle.a(UnitResult.a);
        } else {
            value = RxSingle.a(new DelayedPauseStartCallback(this.core, delay, onStarted, UnitResult.a, this, context, onFinished));
        }
        return value;
    }

    /**
     * Both single-argument overloads route into pauseEffect.
     */
    @Override public final Object a(Object handle) {
        return pauseEffect(handle);
    }

    @Override public final Object a(EffectReference reference) {
        return pauseEffect(reference);
    }

    @Override
    public final String toString() {
        return if0.a(new StringBuilder(""), UnitResult.a, ", trace: true]");
    }
}
