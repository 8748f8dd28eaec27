package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's prefetcher, over the session state, the config and the lens content
 * cache its inputs give.
 */
public final class LensPrefetcherFactory implements kn4 {
    public final kn4 sessionState;
    public final kn4 config;
    public final kn4 cache;
    public final kn4 metrics;
    public final kn4 defaults;
    public final kn4 schedulers;

    public LensPrefetcherFactory(kn4 sessionState, kn4 config, kn4 cache, kn4 metrics, kn4 defaults, kn4 schedulers) {
        this.sessionState = sessionState;
        this.config = config;
        this.cache = cache;
        this.metrics = metrics;
        this.defaults = defaults;
        this.schedulers = schedulers;
    }

    @Override
    public final Object get() {
        return new LensPrefetcher(new LensesPart("LensStorage", sessionState.get(), config.get(), cache.get(),
                metrics.get(), defaults.get(), schedulers.get()));
    }
}
