/*
 * Resolves the lens user processor from its provider and null-checks it, then wraps it in
 * Observable.just as a one-item stream; each get resolves the provider again.
 */
package com.belrorix.camerakit.internal;

public final class LensUserProcessorProvider implements Provider {
    public final DependencyProvider processorProvider;

    public LensUserProcessorProvider(DependencyProvider processorProvider) {
        this.processorProvider = processorProvider;
    }

    @Override
    public final Object get() {
        LensUserProcessor annotatedLensUserProcessor2;
        annotatedLensUserProcessor2 = (LensUserProcessor) this.processorProvider.get();
        ArgChecks.checkParameterNotNull(annotatedLensUserProcessor2, "defaultLensUserProcessor");
        return Observable.just(annotatedLensUserProcessor2);
    }
}
