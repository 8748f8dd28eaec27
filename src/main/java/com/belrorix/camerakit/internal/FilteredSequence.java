package com.belrorix.camerakit.internal;

/** A sequence filtered by a predicate. */
public final class FilteredSequence {
    public final ItemSequence a;
    public final ItemMapper b;

    public FilteredSequence(ItemSequence source, ItemMapper predicate) {
        this.a = source;
        this.b = predicate;
    }

    public static ItemSequence a(FilteredSequence sequence) {
        return sequence.a;
    }
}
