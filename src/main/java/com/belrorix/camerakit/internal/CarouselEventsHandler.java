package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/** The carousel view's events among what the render task emits. */
public final class CarouselEventsHandler extends EventStream {
    public final AbstractRenderTask renderTask;

    public CarouselEventsHandler(AbstractRenderTask renderTask) {
        this.renderTask = renderTask;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        renderTask.ofType(LensesComponent.Carousel.View.Event.class).subscribe(subscriber);
    }
}
