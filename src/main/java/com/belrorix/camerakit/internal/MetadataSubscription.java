package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each subscriber a new ResultListener after adding it to a tracker's listeners
 * (DefaultMetadataTracker's, DefaultTracker's start listeners); disposing the subscription removes it again.
 */
public final class MetadataSubscription implements SourceOnSubscribe {
    public final CopyOnWriteArrayList listeners;

    public MetadataSubscription(CopyOnWriteArrayList listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        ResultListener listener = new ResultListener();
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
