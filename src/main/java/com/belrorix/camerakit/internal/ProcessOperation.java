package com.belrorix.camerakit.internal;

/**
 * Hands each subscriber a new ResultListener after adding it to the processor's listeners (told
 * the elapsed milliseconds of each call); disposing the subscription removes it again.
 */
public final class ProcessOperation implements ObservableOnSubscribe {
    public final DefaultImageProcessor processor;

    public ProcessOperation(DefaultImageProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void subscribe(RequestEmitter emitter) {
        ResultListener listener = new ResultListener();
        processor.listeners.add(listener);
        DisposableHelper.set((DisposableEmitter) emitter, new ActionDisposable(() -> processor.listeners.remove(listener)));
        emitter.onNext(listener);
    }
}
