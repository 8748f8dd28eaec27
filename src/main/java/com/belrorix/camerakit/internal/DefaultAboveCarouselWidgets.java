package com.belrorix.camerakit.internal;

import android.view.ViewGroup;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * The default widgets' container when the options place them other than Above: the camera view
 * itself (those that are ViewGroups), on the executor's scheduler. Placed Above, it gives none:
 * the default stub's container serves.
 */
public final class DefaultAboveCarouselWidgets extends EventStream {
    public final EventStream cameraViews;
    public final LensesComponent.Carousel.LayoutPlacement placement;
    public final ExecutorHolder executor;

    public DefaultAboveCarouselWidgets(EventStream cameraViews, LensesComponent.Carousel.LayoutPlacement placement,
                                       ExecutorHolder executor) {
        this.cameraViews = cameraViews;
        this.placement = placement;
        this.executor = executor;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        EventStream views = placement instanceof LensesComponent.Carousel.LayoutPlacement.Above
                ? EmptyStream.INSTANCE : cameraViews.ofType(ViewGroup.class);
        views.subscribeOn(executor.scheduler).subscribe(subscriber);
    }
}
