package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class IterableWrapper implements Iterable, MappedMarker {

    public final ItemSequence items;

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }

    public IterableWrapper(GeneratedSequence sequence) {
        this.items = sequence;
    }
}
