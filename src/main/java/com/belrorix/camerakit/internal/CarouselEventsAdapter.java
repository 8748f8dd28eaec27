package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/** The carousel view's events as the presenter takes them: itemSelected gives the selections. */
public final class CarouselEventsAdapter {
    public final EventStream events;

    public CarouselEventsAdapter(EventStream events) {
        this.events = events;
    }

    public final EventStream itemSelected() {
        return events.ofType(LensesComponent.Carousel.View.Event.ItemSelected.class);
    }
}
