package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

/** What the lens core's parts are made from: the core manager (a) and the session cache. */
public final class CacheHolder {
    public final LSCoreManagerWrapper a;
    public final SessionCache sessionCache;

    public CacheHolder(LSCoreManagerWrapper a, SessionCache sessionCache) {
        this.a = a;
        this.sessionCache = sessionCache;
    }
}
