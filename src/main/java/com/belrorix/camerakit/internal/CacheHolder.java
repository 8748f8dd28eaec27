package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/** What the lens core's parts are made from: the core manager (a) and the session cache; its
 * relays tell of its dispatch state (stateRelay) and of what is dispatched to it (dispatcher). */
public final class CacheHolder {
    public final LSCoreManagerWrapper a;
    public final SessionCache sessionCache;
    public final ValueRelay stateRelay = new ValueRelay();
    public final ValueRelay dispatcher = new ValueRelay();

    public CacheHolder(LSCoreManagerWrapper a, SessionCache sessionCache) {
        this.a = a;
        this.sessionCache = sessionCache;
    }

    /** The scheduler its dispatches are made on. */
    public LensScheduler scheduler;

    public CacheHolder(LSCoreManagerWrapper a, SessionCache sessionCache, LensScheduler scheduler) {
        this(a, sessionCache);
        this.scheduler = scheduler;
    }

    /** Applies the command to the core manager (on the core's thread). */
    public static void apply(CacheHolder holder, LSCoreManagerWrapper coreManager, LensCommand command) {
        command.applyTo(coreManager);
    }
}
