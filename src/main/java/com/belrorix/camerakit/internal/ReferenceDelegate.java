package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Provides what the graph's AtomicReference holds at the time of each get. */
public final class ReferenceDelegate implements GraphProvider {
    public final GraphProvider reference;

    public ReferenceDelegate(GraphProvider reference) {
        this.reference = reference;
    }

    @Override
    public final Object get() {
        return ((AtomicReference) reference.get()).get();
    }
}
