package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The emitter a completable's source signals through: it completes or fails its observer once,
 * then holds the disposed marker; the source keeps the handle of its work in it (set), so
 * disposing the emitter cancels that work.
 */
public class CompletionEmitter extends AtomicReference<Object> implements CompletionObserver, DisposableHandle {
    public final CompletionObserver downstream;

    public CompletionEmitter(CompletionObserver downstream) {
        this.downstream = downstream;
    }

    /** The value held once disposed. */
    public Object disposedMarker() {
        return DisposableHelper.DISPOSED;
    }

    static void release(Object resource) {
        if (resource instanceof Disposable) {
            ((Disposable) resource).dispose();
        } else if (resource instanceof RxDisposable) {
            ((RxDisposable) resource).c();
        }
    }

    private Object terminate() {
        Object marker = disposedMarker();
        Object current = get();
        if (current == marker) {
            return marker;
        }
        return getAndSet(marker);
    }

    @Override
    public void onSubscribe(DisposableHandle handle) {
        DisposableHelper.set(this, handle);
    }

    @Override
    public void onComplete() {
        Object current = terminate();
        if (current != disposedMarker()) {
            try {
                downstream.onComplete();
            } finally {
                release(current);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        Object current = terminate();
        if (current == disposedMarker()) {
            RxJavaPlugins.onError(error);
            return;
        }
        try {
            downstream.onError(error);
        } finally {
            release(current);
        }
    }

    @Override
    public void dispose() {
        Object current = terminate();
        if (current != disposedMarker()) {
            release(current);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == disposedMarker();
    }
}
