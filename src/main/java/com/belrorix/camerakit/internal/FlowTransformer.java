package com.belrorix.camerakit.internal;

public interface FlowTransformer {
    /**
     * Converts an iterable of request items into a Singles result.
     */
    Singles transform(Iterable flowRequest);
}
