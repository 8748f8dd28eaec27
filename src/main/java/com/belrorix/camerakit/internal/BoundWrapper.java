package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/** The thread a core manager wrapper is bound to, and the wrapper. */
public final class BoundWrapper {
    public final long threadId;
    public final LSCoreManagerWrapper wrapper;

    public BoundWrapper(long threadId, LSCoreManagerWrapper wrapper) {
        this.threadId = threadId;
        this.wrapper = wrapper;
    }
}
