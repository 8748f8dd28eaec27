/*
 * Each invoke builds a new CountedLensCore over the shared lens cache with every
 * LSCoreManagerOutputType and a fresh counter array, logs it and returns it.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.domain.LSCoreManagerOutputType;

public final class LensCoreWithCounters extends BaseLambda implements Function0 {
    public final LensCache lensCache;

    public LensCoreWithCounters(LensCache cache) {
        super(0);
        lensCache = cache;
    }

    @Override
    public final Object invoke() {
        LSCoreManagerOutputType[] values = LSCoreManagerOutputType.values();
        // The counter array is new per core and zero-filled, so no two cores built here share
        // counters.
        int[] counters = new int[2];
        LensCache fieldWithType = this.lensCache;
        CountedLensCore lensCore = new CountedLensCore(fieldWithType, values, counters);
        LensLogger.INSTANCE.log("DefaultLensCore", "Created: " + lensCore);
        return lensCore;
    }
}
