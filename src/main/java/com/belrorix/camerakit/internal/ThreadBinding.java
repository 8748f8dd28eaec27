package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/** The thread a core manager is bound to, and the manager. */
public final class ThreadBinding {
    public final long threadId;
    public final LSCoreManagerWrapper coreManager;

    public ThreadBinding(long threadId, LSCoreManagerWrapper coreManager) {
        this.threadId = threadId;
        this.coreManager = coreManager;
    }
}
