package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/** The thread a core manager is bound to, and the manager. */
public final class CoreHandle {
    public final long threadId;
    public final LSCoreManagerWrapper coreManager;

    public CoreHandle(long threadId, LSCoreManagerWrapper coreManager) {
        this.threadId = threadId;
        this.coreManager = coreManager;
    }
}
