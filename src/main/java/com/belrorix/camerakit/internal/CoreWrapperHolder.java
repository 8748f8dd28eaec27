package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Holds the core manager's thread binding: boundCore is made on first read, on the thread that
 * reads it first; prepare records the core manager a call is about to use.
 */
public final class CoreWrapperHolder {
    public final LazyValue boundCore;
    public volatile LSCoreManagerWrapper prepared;

    public CoreWrapperHolder(LSCoreManagerWrapper coreManager) {
        this.boundCore = new LazyValue(() -> new BoundCore(Thread.currentThread().getId(), coreManager));
    }

    public static void prepare(CoreWrapperHolder holder, LSCoreManagerWrapper wrapper) {
        holder.prepared = wrapper;
    }
}
