package com.belrorix.camerakit.internal;

import com.looksery.sdk.domain.LSCoreManagerOutputType;

/** A size stream of the lens core's inputs, per output type, with its counters. */
public final class CountedLensCore implements SizeStream {
    public final LensCache lensCache;
    public final LSCoreManagerOutputType[] outputTypes;
    public final int[] counters;

    public CountedLensCore(LensCache lensCache, LSCoreManagerOutputType[] outputTypes, int[] counters) {
        this.lensCache = lensCache;
        this.outputTypes = outputTypes;
        this.counters = counters;
    }
}
