/*
 * Bridges a LensEventDispatcher to an Rx emitter by registering a new ResultListener with the
 * dispatcher. Each subscription creates its own listener, and a ListenerRemovalTask bound to the
 * emitter unregisters it.
 */
package com.belrorix.camerakit.internal;

public final class DisposableSubscriber implements RxObservableOnSubscribe {
    public final LensEventDispatcher registry;

    public DisposableSubscriber(LensEventDispatcher registry) {
        this.registry = registry;
    }

    @Override
    public final void a(RxEmitter emitter) {
        ResultListener resultListener = new ResultListener();
        DisposableObserverWrapper disposableObserverWrapper = (DisposableObserverWrapper) emitter;
        // The removal task is attached before the listener is added to registry.listeners, so a
        // listener that gets registered always has its removal task already in place.
        if (!RxDisposableHelper.a((RxDisposable) disposableObserverWrapper.get())) {
            RxDisposableHelper.b(disposableObserverWrapper, RxDisposable.a(new ListenerRemovalTask(this.registry, resultListener)));
            this.registry.listeners.add(resultListener);
        }
        // Checked again because the emitter's state may have changed after registration; the
        // listener is handed to the emitter only if the check still passes.
        if (!RxDisposableHelper.a((RxDisposable) disposableObserverWrapper.get())) {
            disposableObserverWrapper.a(resultListener);
        }
    }
}
