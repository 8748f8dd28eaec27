package com.belrorix.camerakit.internal;

/**
 * Emits the elapsed milliseconds of each call of the processor while subscribed (as one of its
 * listeners, removed at dispose).
 */
public final class ProcessOperation implements ObservableOnSubscribe {
    public final DefaultImageProcessor processor;

    public ProcessOperation(DefaultImageProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void subscribe(RequestEmitter emitter) {
        ResultListener listener = emitter::onNext;
        processor.listeners.add(listener);
        DisposableHelper.set((DisposableEmitter) emitter, new ActionDisposable(() -> processor.listeners.remove(listener)));
    }
}
