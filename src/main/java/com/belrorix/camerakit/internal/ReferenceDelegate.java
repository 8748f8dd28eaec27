package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Provides what the graph's AtomicReference holds at the time of each get. */
public final class ReferenceDelegate implements kn4 {
    public final kn4 reference;

    public ReferenceDelegate(kn4 reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return ((AtomicReference) reference.get()).get();
    }
}
