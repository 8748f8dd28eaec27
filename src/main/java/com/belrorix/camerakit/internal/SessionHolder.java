package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/**
 * Holds the lens core session, made on first use and bound to the thread that first uses it (the
 * core's thread, where posted work runs).
 */
public final class SessionHolder {
    public final LazyValue session;
    public volatile LSCoreManagerWrapper bound;

    public SessionHolder(LSCoreManagerWrapper coreManager) {
        this.session = new LazyValue(() -> new SessionState(Thread.currentThread().getId(), coreManager));
    }

    /** Records the core manager as the one the session's work is done with. */
    public static void bindSession(SessionHolder holder, LSCoreManagerWrapper wrapper) {
        holder.bound = wrapper;
    }
}
