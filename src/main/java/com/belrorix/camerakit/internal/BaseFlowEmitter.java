package com.belrorix.camerakit.internal;

/**
 * The emitter of a created flow: signals go to the subscriber until the flow ends or is disposed;
 * the resource set on it is released then.
 */
public class BaseFlowEmitter implements FlowEmitter, Disposable {
    public final Subscriber subscriber;
    private final java.util.concurrent.atomic.AtomicReference<Disposable> resource = new java.util.concurrent.atomic.AtomicReference<>();
    private volatile boolean disposed;

    public BaseFlowEmitter(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onNext(Object value) {
        if (!disposed) {
            subscriber.onNext(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (disposed) {
            RxJavaPlugins.onError(error);
            return;
        }
        try {
            subscriber.onError(error);
        } finally {
            dispose();
        }
    }

    @Override
    public void onComplete() {
        if (!disposed) {
            try {
                subscriber.onComplete();
            } finally {
                dispose();
            }
        }
    }

    /** The resource to release when the flow ends; one set before is released now. */
    public final void setResource(ResourceHandle handle) {
        Disposable previous = resource.getAndSet(handle);
        if (previous != null) {
            previous.dispose();
        }
        if (disposed) {
            handle.dispose();
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        Disposable current = resource.get();
        if (current != null) {
            current.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
