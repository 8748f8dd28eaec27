package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The emitter a single-valued source signals through: it hands its observer one value (onSuccess
 * and its other names) or a failure, once, then holds the disposed marker; the source keeps the
 * handle of its work in it, so disposing the emitter cancels that work.
 */
public class StatefulSubject extends AtomicReference<Object> implements SubjectState, ResultEmitter, Disposable {
    public final Observer downstream;

    public StatefulSubject(Observer downstream) {
        this.downstream = downstream;
    }

    /** The value held once disposed. */
    public Object disposedMarker() {
        return DisposableHelper.DISPOSED;
    }

    private Object terminate() {
        Object marker = disposedMarker();
        Object current = get();
        if (current == marker) {
            return marker;
        }
        return getAndSet(marker);
    }

    public void onSuccess(Object value) {
        Object current = terminate();
        if (current != disposedMarker()) {
            try {
                if (value == null) {
                    downstream.onError(new NullPointerException("onSuccess called with a null value."));
                } else {
                    downstream.onSuccess(value);
                }
            } finally {
                CompletionEmitter.release(current);
            }
        }
    }

    public final void emit(Object value) {
        onSuccess(value);
    }

    public final void update(Object value) {
        onSuccess(value);
    }

    public final void deliver(Object value) {
        onSuccess(value);
    }

    public void onError(Throwable error) {
        Object current = terminate();
        if (current == disposedMarker()) {
            RxJavaPlugins.onError(error);
            return;
        }
        try {
            downstream.onError(error);
        } finally {
            CompletionEmitter.release(current);
        }
    }

    @Override
    public void dispose() {
        Object current = terminate();
        if (current != disposedMarker()) {
            CompletionEmitter.release(current);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == disposedMarker();
    }
}
