package com.belrorix.camerakit.internal;

/**
 * Hands each subscriber a new ResultListener after adding it to DefaultTracker2's listeners;
 * disposing the subscription removes it again.
 */
public final class MetadataSubscription implements SourceOnSubscribe {
    public final DefaultTracker2 tracker;

    public MetadataSubscription(DefaultTracker2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        ResultListener listener = new ResultListener();
        AtomicSubscriptionEmitter atomicEmitter = (AtomicSubscriptionEmitter) emitter;
        if (!atomicEmitter.isDisposed()) {
            DisposableHelper.set(atomicEmitter, Disposable.fromRunnable(() -> tracker.listeners.remove(listener)));
            tracker.listeners.add(listener);
        }
        if (!atomicEmitter.isDisposed()) {
            atomicEmitter.emit(listener);
        }
    }
}
