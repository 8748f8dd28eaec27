package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/** The lens core's processing part, over the core manager. */
public final class LensCoreProcessor {
    public final LSCoreManagerWrapper coreManager;
    public final CacheHolder component;

    public LensCoreProcessor(LSCoreManagerWrapper coreManager, CacheHolder component) {
        this.coreManager = coreManager;
        this.component = component;
    }
}
