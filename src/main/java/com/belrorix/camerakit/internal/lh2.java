package com.belrorix.camerakit.internal;

/** Transforms an lc2 stream (ObservableTransformer). */
public interface lh2 {
    un4 a(lc2 upstream);
}
