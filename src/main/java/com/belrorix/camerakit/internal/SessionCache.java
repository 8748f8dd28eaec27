package com.belrorix.camerakit.internal;

import com.looksery.sdk.LSCoreManagerWrapper;
import java.util.concurrent.Executor;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** The lens core's work queue (LensCache) under another name: sessions are its pending operations, evict drops one, load posts; entries (which hides the
 * operations' name) are its session sets by key, read and changed under its monitor. */
public class SessionCache extends RequestStore {
    public SessionCache(LSCoreManagerWrapper coreManager, Executor executor) {
        super(coreManager, executor);
    }

    public final Map<Long, Object> sessions = super.entries;
    public final Map<String, Set> entries = new HashMap<>();

    public final PostedTask load(Object action) {
        return post(action);
    }

    public static void evict(SessionCache cache, long id) {
        release(cache, id);
    }
}
