/*
 * Creates a new CarouselEventsHandler on each get() call, built around the render task taken from
 * the wrapped provider. The render task is checked with ArgChecks.d under the name carouselViewEvents
 * before use.
 */
package com.belrorix.camerakit.internal;

public final class CarouselEventsProvider implements DependencyProvider {
    public final GraphProvider provider;

    public CarouselEventsProvider(GraphProvider dependencyProvider) {
        this.provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        AbstractRenderTask renderTask = (AbstractRenderTask) this.provider.get();
        ArgChecks.d(renderTask, "carouselViewEvents");
        return new CarouselEventsHandler(renderTask);
    }
}
