package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Holds the core manager's thread binding (wrapperHolder): made on first read, on the thread that
 * reads it first; prepare records the wrapper a call is about to use.
 */
public final class LensCoreManager {
    public final LazyValue wrapperHolder;
    public volatile LSCoreManagerWrapper prepared;

    public LensCoreManager(LSCoreManagerWrapper wrapper) {
        this.wrapperHolder = new LazyValue(() -> new BoundWrapper(Thread.currentThread().getId(), wrapper));
    }

    public static void prepare(LensCoreManager manager, LSCoreManagerWrapper wrapper) {
        manager.prepared = wrapper;
    }
}
