package com.belrorix.camerakit.internal;

/**
 * Maps the value a segment's pending operation gives to the completable that posts the segment's
 * load: unless the segment's emitter is disposed, it starts, loads, hands the result to the
 * callback and completes the emitter; then the pending operation is dropped.
 */
public final class SegmentEventHandler implements Mapper {
    public final SegmentLoader cache;
    public final long key;
    public final DisposableEmitter subject;
    public final ValueProvider onStarted;
    public final Object initial;
    public final SegmentState loader;
    public final Object input;
    public final LoadCallback onFinished;

    public SegmentEventHandler(SegmentLoader cache, long key, DisposableEmitter subject, ValueProvider onStarted, Object initial, SegmentState loader, Object input, LoadCallback onFinished) {
        this.cache = cache;
        this.key = key;
        this.subject = subject;
        this.onStarted = onStarted;
        this.initial = initial;
        this.loader = loader;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final Object apply(Object value) {
        return Completables.create((CompletableStart) emitter -> {
            DisposableHelper.set(emitter, cache.post((UnaryFunction) core -> {
                if (!subject.isDisposed()) {
                    onStarted.get();
                    Object result = initial;
                    try {
                        result = loader.load(input);
                    } finally {
                        onFinished.load(result);
                    }
                    subject.onComplete();
                }
                return Unit.INSTANCE;
            }));
            SegmentLoader.release(cache, key);
        });
    }
}
