/*
 * When run, this passes the cache holder's dispatcher a predicate built over the captured HashSet
 * of keys, so the dispatcher can match entries against that set.
 */
package com.belrorix.camerakit.internal;

import java.util.HashSet;

public final class DispatchSetRunnable implements Runnable {
    public final CacheHolder cacheHolder;
    public final HashSet keys;

    public DispatchSetRunnable(CacheHolder cacheHolder, HashSet hashSet) {
        this.cacheHolder = cacheHolder;
        this.keys = hashSet;
    }

    @Override
    public final void run() {
        this.cacheHolder.dispatcher.dispatch(new HashSetContainsPredicate(this.keys));
    }
}
