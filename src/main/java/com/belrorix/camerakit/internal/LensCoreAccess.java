package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Access to the core manager from its thread: threadBinding is made on first read, on the thread
 * that reads it first; prepare records the core manager a call is about to use.
 */
public final class LensCoreAccess {
    public final LazyValue threadBinding;
    public volatile LSCoreManagerWrapper prepared;

    public LensCoreAccess(LSCoreManagerWrapper coreManager) {
        this.threadBinding = new LazyValue(() -> new ThreadBinding(Thread.currentThread().getId(), coreManager));
    }

    public static void prepare(LensCoreAccess access, LSCoreManagerWrapper coreManager) {
        access.prepared = coreManager;
    }
}
