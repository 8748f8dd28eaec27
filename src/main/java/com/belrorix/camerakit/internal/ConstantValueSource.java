/*
 * Reactive source that holds one fixed value, returns it from get() and delivers it to each
 * subscriber.
 */
package com.belrorix.camerakit.internal;

public final class ConstantValueSource extends ReactiveSource implements ScalarSupplier {

    public final Object value;

    public ConstantValueSource(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final void subscribeActual(final ResultObserver singleObserver) {
        // Each subscriber gets a no-op disposable first, then the value at once through onNext.
        singleObserver.onSubscribe(NoOpDisposable.INSTANCE);
        singleObserver.onNext(this.value);
    }
}
