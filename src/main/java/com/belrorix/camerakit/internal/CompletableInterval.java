package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the current disposable of a slot (set and replaced through DisposableHelper). */
public final class CompletableInterval {
    public final AtomicReference current;

    public CompletableInterval(Disposable initial) {
        this.current = new AtomicReference(initial);
    }
}
