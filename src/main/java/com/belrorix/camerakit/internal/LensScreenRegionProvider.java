/*
 * Wraps the LensScreenRegionProcessor from the dependency provider in a single-item Observable. It
 * fetches the processor again on every get and passes it through a null check first.
 */
package com.belrorix.camerakit.internal;

public final class LensScreenRegionProvider implements Provider {

    public final DependencyProvider provider;

    public LensScreenRegionProvider(DependencyProvider provider) {
        super();
        this.provider = provider;
    }

    @Override
    public final Object get() {
        LensScreenRegionProcessor controller = (LensScreenRegionProcessor) provider.get();
        ArgChecks.checkNotNull(controller, "defaultLensScreenRegionProcessor");
        return Observable.just(controller);
    }
}
