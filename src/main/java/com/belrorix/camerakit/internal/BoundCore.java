package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/** The thread a core manager is bound to, and the manager. */
public final class BoundCore {
    public final long threadId;
    public final LSCoreManagerWrapper wrapper;

    public BoundCore(long threadId, LSCoreManagerWrapper wrapper) {
        this.threadId = threadId;
        this.wrapper = wrapper;
    }
}
