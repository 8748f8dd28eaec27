package com.belrorix.camerakit.internal;

/**
 * Hands each subscriber a new DurationListener after adding it to DefaultPerformanceMonitor's listeners;
 * disposing the subscription removes it again.
 */
public final class StatisticsSource implements SourceOnSubscribe {
    public final DefaultPerformanceMonitor monitor;

    public StatisticsSource(DefaultPerformanceMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        DurationListener listener = new DurationListener();
        AtomicSubscriptionEmitter atomicEmitter = (AtomicSubscriptionEmitter) emitter;
        if (!atomicEmitter.isDisposed()) {
            DisposableHelper.set(atomicEmitter, Disposable.fromRunnable(() -> monitor.listeners.remove(listener)));
            monitor.listeners.add(listener);
        }
        if (!atomicEmitter.isDisposed()) {
            atomicEmitter.emit(listener);
        }
    }
}
