package com.belrorix.camerakit.internal;

/** Controls a cache: a clear signal on clearRequests asks it to clear. */
public final class CacheController {
    public final ValueRelay clearRequests = new ValueRelay();
}
