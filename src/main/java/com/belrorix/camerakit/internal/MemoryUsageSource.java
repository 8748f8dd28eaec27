package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each subscriber a new DurationListener after adding it to a monitor's listeners
 * (DefaultMemoryMonitor's, DefaultPerformanceMonitor's); disposing the subscription removes it again.
 */
public final class MemoryUsageSource implements SourceOnSubscribe {
    public final CopyOnWriteArrayList listeners;

    public MemoryUsageSource(CopyOnWriteArrayList listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        DurationListener listener = new DurationListener();
        AtomicSubscriptionEmitter atomicEmitter = (AtomicSubscriptionEmitter) emitter;
        if (!atomicEmitter.isDisposed()) {
            DisposableHelper.set(atomicEmitter, Disposable.fromRunnable(() -> listeners.remove(listener)));
            listeners.add(listener);
        }
        if (!atomicEmitter.isDisposed()) {
            atomicEmitter.emit(listener);
        }
    }
}
