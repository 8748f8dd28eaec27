package com.belrorix.camerakit.internal;

/**
 * Provides the lenses graph's prefetcher, over the session state, the config and the lens content
 * cache its inputs give.
 */
public final class LensPrefetcherFactory implements GraphProvider {
    public final GraphProvider sessionState;
    public final GraphProvider config;
    public final GraphProvider cache;
    public final GraphProvider metrics;
    public final GraphProvider defaults;
    public final GraphProvider schedulers;

    public LensPrefetcherFactory(GraphProvider sessionState, GraphProvider config, GraphProvider cache, GraphProvider metrics, GraphProvider defaults, GraphProvider schedulers) {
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
