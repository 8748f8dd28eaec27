package com.belrorix.camerakit.internal;

/**
 * Same-item check: matching subtypes count as the same item, and zu also needs equal c().
 */
public final class ItemComparator implements SameItemPredicate {
  @Override
  public final boolean a(Object o, Object o1) {
      dv oldItem = (dv) o;
      dv newItem = (dv) o1;
      ArgChecks.d(oldItem, "old");
      ArgChecks.d(newItem, "new");
      if (oldItem instanceof wu) {
          return newItem instanceof wu;
      } else if (oldItem instanceof zu) {
          if (newItem instanceof zu) {
              return ArgChecks.a(((zu) newItem).c(), ((zu) oldItem).c());
          }
          return false;
      } else if (oldItem instanceof cv) {
          return newItem instanceof cv;
      } else {
          // Any other dv subtype throws, so new subtypes must be handled here.
          throw new UnrecognizedValueException();
      }
  }
}
