package com.belrorix.camerakit.internal;

/**
 * Hands each subscriber a new ResultListener after adding it to DefaultTracker's start listeners;
 * disposing the subscription removes it again.
 */
public final class StartObservationSource implements SourceOnSubscribe {
    public final DefaultTracker tracker;

    public StartObservationSource(DefaultTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        ResultListener listener = new ResultListener();
        AtomicSubscriptionEmitter atomicEmitter = (AtomicSubscriptionEmitter) emitter;
        if (!atomicEmitter.isDisposed()) {
            DisposableHelper.set(atomicEmitter, Disposable.fromRunnable(() -> tracker.startListeners.remove(listener)));
            tracker.startListeners.add(listener);
        }
        if (!atomicEmitter.isDisposed()) {
            atomicEmitter.emit(listener);
        }
    }
}
