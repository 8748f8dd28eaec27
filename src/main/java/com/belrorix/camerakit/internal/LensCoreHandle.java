package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/** The lens core as its users hold it: its processor and the core manager it runs on. */
public final class LensCoreHandle {
    public final LensCoreProcessor core;
    public final LSCoreManagerWrapper coreManager;
    public final CacheHolder component;

    public LensCoreHandle(LensCoreProcessor core, LSCoreManagerWrapper coreManager, CacheHolder component) {
        this.core = core;
        this.coreManager = coreManager;
        this.component = component;
    }
}
