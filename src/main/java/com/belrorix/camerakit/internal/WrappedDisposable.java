package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/** A closeable as a disposable: the first dispose closes it; a failing close is rethrown unchecked. */
public final class WrappedDisposable extends AtomicReference<Closeable> implements Disposable {
    public WrappedDisposable(Closeable closeable) {
        super(closeable);
    }

    @Override
    public void dispose() {
        Closeable closeable = getAndSet(null);
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw Exceptions.propagate(e);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
