package com.belrorix.camerakit.internal;

/** A sequence filtered by a predicate. */
public final class pb2 {
    public final ItemSequence a;
    public final ItemMapper b;

    public pb2(ItemSequence source, ItemMapper predicate) {
        this.a = source;
        this.b = predicate;
    }

    public static ItemSequence a(pb2 sequence) {
        return sequence.a;
    }
}
