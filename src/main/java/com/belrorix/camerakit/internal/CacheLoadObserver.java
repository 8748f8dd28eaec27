/*
 * Reacts to a result subscription by looking up the event stream stored in a SessionCache under
 * one key and chaining a session start onto it. The lookup holds the cache's ReentrantLock only
 * while reading the sessions map. When the emitter is already disposed, the key is evicted
 * instead. When a stream is found, the wrapped subscription is installed on the emitter reference.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheLoadObserver implements ResultSubscribeHandler {
    public final SessionCache cache;
    public final long key;
    public final FilterFunction filter;
    public final Object payload;
    public final Object options;
    public final Callback config;
    public final SessionListener listener;

    public CacheLoadObserver(SessionCache cache, long key, FilterFunction filter, Object payload, SessionListener listener, Object options, Callback config) {
        this.cache = cache;
        this.key = key;
        this.filter = filter;
        this.payload = payload;
        this.options = options;
        this.config = config;
        this.listener = listener;
    }

    @Override // com.belrorix.camerakit.internal.ResultSubscribeHandler
    public final void onResult(ResultEmitter resultEmitter) {
        EmitterReference reference = (EmitterReference) resultEmitter;
        // A disposed emitter means no receiver remains, so the cached entry is dropped rather than
        // a session being started.
        if (DisposableHelper.isDisposed((Disposable) reference.get())) {
            SessionCache.evict(this.cache, this.key);
        } else if (!DisposableHelper.isDisposed((Disposable) reference.get())) {
            SessionCache cache = this.cache;
            ReentrantLock lock = cache.lock;
            long key = this.key;
            // The lock is taken before try and released in finally, so it is freed even if the map
            // lookup throws.
            lock.lock();
            EventStream events;
            try {
                events = (EventStream) cache.sessions.get(key);
            } finally {
                lock.unlock();
            }
            DisposableHandle handle;
            if (events != null) {
                // Each event from the cached stream is flat-mapped through SessionStarter, which
                // gets every captured field plus the emitter reference.
                EventObservable observable = new EventSourceAdapter(events).flatMap(new SessionStarter(this.cache, this.key, reference, this.filter, this.payload, this.listener, this.options, this.config));
                SessionEvictionAction evictionAction = new SessionEvictionAction(this.cache, this.key);
                ValueConsumer emptyConsumer = FunctionDefaults.EMPTY_CONSUMER;
                // Item, error and completion handlers are no-ops, and SessionEvictionAction is
                // passed as the fourth handler.
                handle = DisposableWrapper.wrap(observable.subscribe(emptyConsumer, emptyConsumer, FunctionDefaults.EMPTY_ACTION, evictionAction));
            } else {
                // With no stream cached for the key, a null handle is installed on the reference.
                handle = null;
            }
            DisposableHelper.set(reference, handle);
        } else {
            SessionCache.evict(this.cache, this.key);
        }
    }
}
