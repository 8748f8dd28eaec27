/*
 * Provider that builds a new SafeRenderAreaProcessor on each get from a source, a camera size
 * properties stream and a screen zones consumer, each taken from its own dependency provider.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;

public final class SafeRenderAreaProcessorFactory implements Provider {
    public final DependencyProvider sourceProvider;
    public final DependencyProvider cameraSizePropertiesProvider;
    public final DependencyProvider screenZonesConsumerProvider;

    public SafeRenderAreaProcessorFactory(DependencyProvider sourceProvider, DependencyProvider cameraSizePropertiesProvider, DependencyProvider screenZonesConsumerProvider) {
        this.sourceProvider = sourceProvider;
        this.cameraSizePropertiesProvider = cameraSizePropertiesProvider;
        this.screenZonesConsumerProvider = screenZonesConsumerProvider;
    }

    @Override // com.belrorix.camerakit.internal.Provider
    public final Object get() {
        // The casts run before the null checks, so a wrong type fails with ClassCastException,
        // while a null fails the check named after the processor's parameter.
        Source source = (Source) this.sourceProvider.get();
        EventStream cameraSizePropertiesProvider = (EventStream) this.cameraSizePropertiesProvider.get();
        Consumer screenZonesConsumer = (Consumer) this.screenZonesConsumerProvider.get();
        ArgChecks.checkNotNullParameter(source, "safeRenderAreaProcessorSource");
        ArgChecks.checkNotNullParameter(cameraSizePropertiesProvider, "cameraSizeProperties");
        ArgChecks.checkNotNullParameter(screenZonesConsumer, "screenZonesConsumer");
        return new SafeRenderAreaProcessor(source, cameraSizePropertiesProvider, screenZonesConsumer);
    }
}
