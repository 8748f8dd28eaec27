/*
 * Provides an Observable emitting the LensLocationProcessor obtained from the dependency provider.
 */
package com.belrorix.camerakit.internal;

public final class LensLocationProvider implements Provider {

    public final DependencyProvider defaultLensLocationProcessor;

    public LensLocationProvider(
            DependencyProvider defaultLensLocationProcessor) {
        super();
        this.defaultLensLocationProcessor = defaultLensLocationProcessor;
    }

    /**
     * Adapts a GraphProvider by using its get method as a DependencyProvider.
     */
    public LensLocationProvider(GraphProvider defaultLensLocationProcessor) {
        this((DependencyProvider) defaultLensLocationProcessor::get);
    }

    @Override
    public final Object get() {
        // The processor is fetched on each get, not cached, so each Observable carries whatever
        // the provider returns at that moment.
        LensLocationProcessor defaultLensLocationProcessor =
                (LensLocationProcessor) this.defaultLensLocationProcessor.get();
        ArgChecks.checkNotNull(defaultLensLocationProcessor, "defaultLensLocationProcessor");
        return Observable.just(defaultLensLocationProcessor);
    }
}
