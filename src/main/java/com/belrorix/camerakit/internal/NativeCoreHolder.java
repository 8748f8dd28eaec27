package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Holds the core manager's thread binding under short names: e is made on first read, on the
 * thread that reads it first; a(holder, manager) records the core manager a call is about to use.
 */
public final class NativeCoreHolder {
    public final LazyValue e;
    public volatile LSCoreManagerWrapper bound;

    public NativeCoreHolder(LSCoreManagerWrapper coreManager) {
        this.e = new LazyValue(() -> new ThreadBoundCore(coreManager, Thread.currentThread().getId()));
    }

    public static void a(NativeCoreHolder holder, LSCoreManagerWrapper coreManager) {
        holder.bound = coreManager;
    }
}
