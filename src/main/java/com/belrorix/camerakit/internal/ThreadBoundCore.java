package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/** The core manager (a) and the id of the thread it is bound to (c). */
public final class ThreadBoundCore {
    public final LSCoreManagerWrapper a;
    public final long c;

    public ThreadBoundCore(LSCoreManagerWrapper a, long c) {
        this.a = a;
        this.c = c;
    }
}
