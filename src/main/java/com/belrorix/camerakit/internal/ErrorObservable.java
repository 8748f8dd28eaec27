/*
 * Source that fails at once: each subscriber gets a handle and then the stored error.
 */
package com.belrorix.camerakit.internal;

public final class ErrorObservable extends ReactiveSource {
    public final Throwable error;

    public ErrorObservable(Throwable th) {
        this.error = th;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        // onSubscribe comes first so the observer holds a handle before onError.
        observer.onSubscribe(EmptyHandle.INSTANCE);
        observer.onError(this.error);
    }
}
