package com.belrorix.camerakit.internal;

/**
 * Same-item check: matching subtypes count as the same item, and LensCarouselItem also needs equal
 * c().
 */
public final class ItemComparator implements SameItemPredicate {
  @Override
  public final boolean a(Object o, Object o1) {
      CarouselItem oldItem = (CarouselItem) o;
      CarouselItem newItem = (CarouselItem) o1;
      ArgChecks.d(oldItem, "old");
      ArgChecks.d(newItem, "new");
      if (oldItem instanceof IdleCarouselItem) {
          return newItem instanceof IdleCarouselItem;
      } else if (oldItem instanceof LensCarouselItem) {
          if (newItem instanceof LensCarouselItem) {
              return ArgChecks.a(((LensCarouselItem) newItem).c(), ((LensCarouselItem) oldItem).c());
          }
          return false;
      } else if (oldItem instanceof LoadingCarouselItem) {
          return newItem instanceof LoadingCarouselItem;
      } else {
          // Any other CarouselItem subtype throws, so new subtypes must be handled here.
          throw new UnrecognizedValueException();
      }
  }
}
