package com.belrorix.camerakit.internal;

/** Transforms a p95 stream of one value (SingleTransformer). */
public interface zb5 {
    ib5 a(p95 upstream);
}
