/*
 * Each invoke builds a new DefaultLensCore over the shared lens cache with every
 * LSCoreManagerOutputType, logs it and returns it.
 */
package com.belrorix.camerakit.internal;

import com.looksery.sdk.domain.LSCoreManagerOutputType;

public final class DefaultLensCoreProvider extends BaseLambda implements Function0 {
    public final LensCache lensCache;

    public DefaultLensCoreProvider(LensCache lensCache) {
        super(0);
        this.lensCache = lensCache;
    }

    @Override
    public final Object invoke() {
        // Enum values() returns a fresh array on every call, so each core gets its own copy.
        LSCoreManagerOutputType[] values = LSCoreManagerOutputType.values();
        LensCache fieldWithType = this.lensCache;
        DefaultLensCore lensCore = new DefaultLensCore(fieldWithType, values);
        LensLogger.INSTANCE.log("DefaultLensCore", "Created: " + lensCore);
        return lensCore;
    }
}
