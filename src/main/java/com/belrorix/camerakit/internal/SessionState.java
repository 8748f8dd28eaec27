package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/** The live lens core session: its core manager and the id of the thread it is bound to. */
public final class SessionState {
    public final long threadId;
    public final LSCoreManagerWrapper wrapper;

    public SessionState(long threadId, LSCoreManagerWrapper wrapper) {
        this.threadId = threadId;
        this.wrapper = wrapper;
    }
}
