package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Holds the core manager's thread binding (coreState): made on first read, on the thread that
 * reads it first; checkCore records the core manager a call is about to use.
 */
public final class CoreThreadHolder {
    public final LazyValue coreState;
    public volatile LSCoreManagerWrapper checked;

    public CoreThreadHolder(LSCoreManagerWrapper coreManager) {
        this.coreState = new LazyValue(() -> new CoreHandle(Thread.currentThread().getId(), coreManager));
    }

    public static void checkCore(CoreThreadHolder holder, LSCoreManagerWrapper coreManager) {
        holder.checked = coreManager;
    }
}
