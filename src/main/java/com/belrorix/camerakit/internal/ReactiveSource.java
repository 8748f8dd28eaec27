package com.belrorix.camerakit.internal;

/** A source of one result, also known as ResultSource and Source. */
public abstract class ReactiveSource extends AbstractReactiveSource implements ResultSource, Source {
    /** Succeeds with the item. */
    public static ReactiveSource just(Object item) {
        java.util.Objects.requireNonNull(item, "item is null");
        return new ReactiveSource() {
            @Override
            public void subscribeActual(ResultObserver observer) {
                observer.onSubscribe(EmptyDisposable.INSTANCE);
                observer.onSuccess(item);
            }
        };
    }
}
