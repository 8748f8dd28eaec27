package com.belrorix.camerakit.internal;

/**
 * Transforms an RxSingle stream of one value (SingleTransformer), as the filter requests'
 * transformers do.
 */
public interface RxSingleTransformer {
    RxSingleSource a(RxSingle upstream);
}
