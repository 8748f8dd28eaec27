package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Guards the core manager's thread: threadInfo is made on first read, on the thread that reads it
 * first; bind records the core manager a call is about to use.
 */
public final class CoreThreadGuard {
    public final LazyValue threadInfo;
    public volatile LSCoreManagerWrapper bound;

    public CoreThreadGuard(LSCoreManagerWrapper coreManager) {
        this.threadInfo = new LazyValue(() -> new CoreThreadInfo(Thread.currentThread().getId(), coreManager));
    }

    public static void bind(CoreThreadGuard guard, LSCoreManagerWrapper coreManager) {
        guard.bound = coreManager;
    }
}
