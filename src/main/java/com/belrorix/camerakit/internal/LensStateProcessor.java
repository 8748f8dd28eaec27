package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/** The lens core's state part, over the core manager. */
public final class LensStateProcessor {
    public final LSCoreManagerWrapper coreManager;

    public LensStateProcessor(LSCoreManagerWrapper coreManager) {
        this.coreManager = coreManager;
    }
}
