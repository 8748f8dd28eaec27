package com.belrorix.camerakit.internal;

/** The lens core as its users see it: the lenses side (which lens is applied). */
public interface LensAdjustments {
    Lenses lenses();

    /** The lenses of the core: appliedLens streams the id of the applied lens (EmptyId for none). */
    interface Lenses {
        EventStream appliedLens();
    }
}
