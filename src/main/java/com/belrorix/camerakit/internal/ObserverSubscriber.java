/*
 * Hands each subscriber a new ResultListener after adding it to the supplier's listener list.
 * Disposing that subscription removes the listener again.
 */
package com.belrorix.camerakit.internal;

public final class ObserverSubscriber implements SourceOnSubscribe {
    public final TrackingStateSupplier subscriptions;

    public ObserverSubscriber(TrackingStateSupplier trackingStateSupplier) {
        this.subscriptions = trackingStateSupplier;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        ResultListener resultListener = new ResultListener();
        AtomicSubscriptionEmitter disposableObserverWrapper = (AtomicSubscriptionEmitter) emitter;
        if (!DisposableHelper.isDisposed((Disposable) disposableObserverWrapper.get())) {
            // The removal action is attached before the listener is added, so a dispose after this
            // point takes it out. An emitter that is already disposed registers nothing.
            DisposableHelper.set(disposableObserverWrapper, Disposable.fromRunnable(new RemoveListenerAction(this.subscriptions, resultListener)));
            this.subscriptions.listeners.add(resultListener);
        }
        // Checked again because disposal can happen between registration and emission. A disposed
        // emitter receives no listener.
        if (!DisposableHelper.isDisposed((Disposable) disposableObserverWrapper.get())) {
            disposableObserverWrapper.emit(resultListener);
        }
    }
}
