/*
 * Maps a carousel ItemSelected event to a selection source: an IdentifiedItem for a non-empty id,
 * an IdleItem for an Idle item with an empty id, and NoOpResult otherwise.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CarouselItemSelectedMapper implements InvokableMapper {
    public static final CarouselItemSelectedMapper INSTANCE = new CarouselItemSelectedMapper();

    @Override
    public final Object apply(Object input) {
        LensesComponent.Carousel.View.Event.ItemSelected event = (LensesComponent.Carousel.View.Event.ItemSelected) input;
        ArgChecks.requireNonNull(event, "it");
        LensesComponent.Carousel.View.Item item = event.getItem();
        String id = item.getId();
        CarouselSelection selection;
        // An item with id "abc" becomes IdentifiedItem(CacheKey("abc")), even when it is an Idle
        // item.
        if ((id.length() > 0)) {
            selection = new IdentifiedItem(new CacheKey(id));
        } else {
            if (!(item instanceof LensesComponent.Carousel.View.Item.Idle)) {
                // An empty id on an item that is not Idle returns NoOpResult itself instead of a
                // just(...) source.
                return NoOpResult.INSTANCE;
            }
            selection = IdleItem.INSTANCE;
        }
        return ReactiveSource.just(selection);
    }
}
