package com.belrorix.camerakit.internal;

/**
 * The first value of a pending operation (LastValueRenderTask), as a source to map to a completable
 * (l).
 */
public final class FirstValueSource {
    public final ObservableSource source;

    public FirstValueSource(ObservableSource source) {
        this.source = source;
    }

    public final RxCompletable l(ItemMapper mapper) {
        Completables mapped = Completables.flatMapFirst(source, mapper::a);
        return new RxCompletable() {
            @Override
            public void subscribeObserver(CompletionObserver observer) {
                mapped.subscribeObserver(observer);
            }
        };
    }
}
