package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What RetryableTransformer makes of one error: once the result is cancelled or disposed
 * (disposed set), nothing (no retry); a retryable error (retryPolicy) is one item, which
 * retries; any other error fails the result with that error.
 */
public final class RetryErrorMapper implements ItemMapper {
    public final RetryableTransformer transformer;
    public final AtomicBoolean disposed;

    public RetryErrorMapper(RetryableTransformer transformer, AtomicBoolean disposed) {
        this.transformer = transformer;
        this.disposed = disposed;
    }

    @Override
    public final Object a(Object value) {
        Throwable error = (Throwable) value;
        return new RxStream() {
            @Override
            public void c(RxObserver observer) {
                observer.a((RxDisposable) RxDisposableHelper.DISPOSED);
                if (disposed.get()) {
                    observer.a();
                } else if (transformer.retryPolicy.a(error)) {
                    observer.a((Object) error);
                    observer.a();
                } else {
                    observer.a(error);
                }
            }
        };
    }
}
