/*
 * Resolves the default lens media processor on each get and wraps it in a new
 * MediaProcessorAdapter, failing if the dependency yields null.
 */
package com.belrorix.camerakit.internal;

public final class MediaProcessorProvider implements Provider {

    public final DependencyProvider defaultLensMediaProcessorProvider;

    public MediaProcessorProvider(DependencyProvider defaultLensMediaProcessorProvider) {
        this.defaultLensMediaProcessorProvider = defaultLensMediaProcessorProvider;
    }

    @Override
    public final Object get() {
        DefaultLensMediaProcessor defaultLensMediaProcessor =
                (DefaultLensMediaProcessor) defaultLensMediaProcessorProvider.get();
        ArgChecks.checkParameterNotNull(defaultLensMediaProcessor, "defaultLensMediaProcessor");
        return new MediaProcessorAdapter(defaultLensMediaProcessor);
    }
}
