package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class LensPauseController implements PauseOperation {

    public final PauseLensCache core;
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
        ct5 result = ct5.a;
        boolean hasListeners = !this.listeners.isEmpty();
        long elapsedRealtime;
        if (hasListeners) {
            elapsedRealtime = this.clock.a(TimeUnit.MILLISECONDS);
        } else {
            elapsedRealtime = 0;
        }
        NativeCoreHolder holder = core.d;
        ct5 unit;
        if (!core.j) {
            ThreadBoundCore boundCore = (ThreadBoundCore) holder.e.getValue();
            // The native core may only be touched from the thread it was bound to
            if (boundCore.c != Thread.currentThread().getId()) {
                throw new IllegalStateException(v65.a(jf0.a(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), boundCore.c, ']'));
            }
            LSCoreManagerWrapper coreManager = boundCore.a;
            NativeCoreHolder.a(holder, coreManager);
            coreManager.setEffectPaused(((EffectHandle) id).a, true);
            unit = result;
        } else {
            unit = null;
        }
        if (unit != null) {
            result = unit;
        }
        if (hasListeners) {
            long elapsedRealtime2 = this.clock.a(TimeUnit.MILLISECONDS) - elapsedRealtime;
            Iterator effectPaused = this.listeners.iterator();
            while (effectPaused.hasNext() != false) {
                ((ResultListener) effectPaused.next()).a(elapsedRealtime2);
            }
        }
        return result;
    }

    @Override public final p95 a(Object id, wi2 onStarted, yi2 onFinished) {
        x03.d(onStarted, "onStarted");
        x03.d(onFinished, "onFinished");
        if (this.core.j) {
            return p95.a(ct5.a);
        }
        return p95.a(new PauseStartCallback(this.core, onStarted, ct5.a, this, id, onFinished));
    }

    @Override public final p54 a(long timerDelay, TimeUnit timeUnit) {
        x03.d(timeUnit, "timeUnit");
        return p54.a(new TimingSubscription(this)).k(new TimedWindowMapper(timerDelay, timeUnit, this));
    }

    @Override public final p95 createSingle(long delay, Object context, wi2 onStarted, yi2 onFinished) {
        p95 value;
        x03.d(onStarted, "onStarted");
        x03.d(onFinished, "onFinished");
        if (this.core.j) {
            LensCache.a(this.core, delay);
            value = p95.a(ct5.a);
        } else {
            value = p95.a(new DelayedPauseStartCallback(this.core, delay, onStarted, ct5.a, this, context, onFinished));
        }
        return value;
    }

    @Override public final Object a(Object handle) {
        return pauseEffect(handle);
    }

    @Override public final Object a(EffectReference reference) {
        return pauseEffect(reference);
    }

    @Override
    public final String toString() {
        return if0.a(new StringBuilder(""), ct5.a, ", trace: true]");
    }
}
