package com.belrorix.camerakit.internal;

/** A sequence filtered by a predicate. */
public final class pb2 {
    public final ItemSequence a;
    public final ij2 b;

    public pb2(ItemSequence source, ij2 predicate) {
        this.a = source;
        this.b = predicate;
    }

    public static ItemSequence a(pb2 sequence) {
        return sequence.a;
    }
}
