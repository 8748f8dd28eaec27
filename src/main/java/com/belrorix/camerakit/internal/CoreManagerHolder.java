package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Holds the core manager's thread binding: core is made on first read, on the thread that reads
 * it first; prepare records the core manager a call is about to use.
 */
public final class CoreManagerHolder {
    public final LazyValue core;
    public volatile LSCoreManagerWrapper prepared;

    public CoreManagerHolder(LSCoreManagerWrapper coreManager) {
        this.core = new LazyValue(() -> new CoreBinding(Thread.currentThread().getId(), coreManager));
    }

    public static void prepare(CoreManagerHolder holder, LSCoreManagerWrapper coreManager) {
        holder.prepared = coreManager;
    }
}
