/*
 * Turns a carousel view ItemSelected event into a LensSelection keyed by the item's id and tagged
 * with SelectionSource.INSTANCE, then passes it to the presenter's intent consumer; any other
 * event type fails the cast.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class ItemSelectedConsumer implements UncheckedConsumer {

    public final CarouselPresenter presenter;

    public ItemSelectedConsumer(CarouselPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object event) {
        LensesComponent.Carousel.View.Event.ItemSelected event2 = (LensesComponent.Carousel.View.Event.ItemSelected) event;
        ArgChecks.checkParameterNotNull(event2, "");
        LensSelection b = new LensSelection(new CacheKey(event2.getItem().getId()), SelectionSource.INSTANCE);
        this.presenter.intentConsumer.accept(b);
    }
}
