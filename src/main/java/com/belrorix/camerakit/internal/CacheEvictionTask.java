/*
 * Defers evicting one key from a SessionCache until run is called. Both the cache and the key are
 * captured at construction, so the action can be handed off and triggered later.
 */
package com.belrorix.camerakit.internal;

public final class CacheEvictionTask implements RunnableAction {
    public final SessionCache cache;
    public final long key;

    public CacheEvictionTask(SessionCache cache, long key) {
        this.cache = cache;
        this.key = key;
    }

    @Override // com.belrorix.camerakit.internal.RunnableAction
    public final void run() {
        SessionCache.evict(this.cache, this.key);
    }
}
