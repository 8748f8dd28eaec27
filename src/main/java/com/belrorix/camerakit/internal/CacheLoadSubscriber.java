/*
 * On subscription, builds a LensLoadTask from the captured emitter, filter, payload, options and
 * callback, and hands it to the SessionCache to load. The returned disposable is tied to the
 * subscription emitter. Loaded values reach the SinkHandler through a lambda that calls its load
 * method.
 */
package com.belrorix.camerakit.internal;

public final class CacheLoadSubscriber implements OnSubscribeHandler {
    public final SessionCache cache;
    public final long key;
    public final ResultEmitter emitter;
    public final FilterFunction filter;
    public final Object payload;
    public final Object options;
    public final Callback config;
    public final SinkHandler sink;

    public CacheLoadSubscriber(SessionCache cache, long key, ResultEmitter emitter, FilterFunction filter, Object payload, SinkHandler sink, Object options, Callback config) {
        this.cache = cache;
        this.key = key;
        this.emitter = emitter;
        this.filter = filter;
        this.payload = payload;
        this.options = options;
        this.config = config;
        this.sink = sink;
    }

    @Override // com.belrorix.camerakit.internal.OnSubscribeHandler
    public final void subscribe(SubscriptionEmitter subscriptionEmitter) {
        SessionCache cache = this.cache;
        LensLoadTask request = new LensLoadTask(this.emitter, this.filter, this.payload, value -> this.sink.load(value), this.options, this.config);
        LoadDisposable loadDisposable = cache.load(request);
        // The load disposable is attached to the subscription emitter before the key is evicted.
        DisposableHelper.set((DisposableEmitter) subscriptionEmitter, loadDisposable);
        // The key is evicted right after the load is started, whatever the load's outcome.
        SessionCache.evict(this.cache, this.key);
    }
}
