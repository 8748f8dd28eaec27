package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Holds the core manager's session: made on first read, on the thread that reads it first;
 * attach records the core manager a call is about to use.
 */
public final class CoreSessionHolder {
    public final LazyValue session;
    public volatile LSCoreManagerWrapper attached;

    public CoreSessionHolder(LSCoreManagerWrapper coreManager) {
        this.session = new LazyValue(() -> new CoreSession(Thread.currentThread().getId(), coreManager));
    }

    public static void attach(CoreSessionHolder core, LSCoreManagerWrapper coreManager) {
        core.attached = coreManager;
    }
}
