package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/** Disposes all it holds at once; what is added after dispose is disposed at once. */
public class DisposableGroup implements Disposable, DisposableContainer {
    public LinkedHashSet<Disposable> resources = new LinkedHashSet<>();
    public volatile boolean disposed;

    public DisposableGroup(Disposable... disposables) {
        for (Disposable d : disposables) {
            resources.add(java.util.Objects.requireNonNull(d, "A Disposable item in the disposables array is null"));
        }
    }

    @Override
    public final boolean add(Disposable d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    resources.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    /** Removes d without disposing it. */
    @Override
    public final boolean delete(Disposable d) {
        if (disposed) {
            return false;
        }
        synchronized (this) {
            return !disposed && resources.remove(d);
        }
    }

    @Override
    public final void dispose() {
        List<Disposable> list;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            list = new ArrayList<>(resources);
            resources.clear();
        }
        for (Disposable d : list) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
