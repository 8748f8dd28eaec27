package com.belrorix.camerakit.internal;

/** Transforms a p95 stream of one value (SingleTransformer), as the filter requests' transformers do. */
public interface zb5 {
    ib5 a(p95 upstream);
}
