package com.belrorix.camerakit.internal;

/**
 * Hands each subscriber a new ResultListener after adding it to LensPauseController's listeners;
 * disposing the subscription removes it again.
 */
public final class TimingSubscription implements RxObservableOnSubscribe {
    public final LensPauseController controller;

    public TimingSubscription(LensPauseController controller) {
        this.controller = controller;
    }

    @Override
    public final void a(RxEmitter emitter) {
        ResultListener listener = new ResultListener();
        DisposableObserverWrapper wrapper = (DisposableObserverWrapper) emitter;
        if (!RxDisposableHelper.a((RxDisposable) wrapper.get())) {
            RxDisposableHelper.b(wrapper, RxDisposable.a(() -> controller.listeners.remove(listener)));
            controller.listeners.add(listener);
        }
        if (!RxDisposableHelper.a((RxDisposable) wrapper.get())) {
            wrapper.a(listener);
        }
    }
}
