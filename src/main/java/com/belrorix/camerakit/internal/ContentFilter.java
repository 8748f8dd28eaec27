/*
 * A stateless predicate, shared through one static instance, that accepts only items of type
 * SelectedContentItem.
 */
package com.belrorix.camerakit.internal;

public final class ContentFilter implements ItemPredicate {
   public static final ContentFilter instance = new ContentFilter();

   @Override
   public final boolean test(Object item) {
      // The cast comes first, so an argument that is not a ContentItem fails with
      // ClassCastException before the null check runs.
      NullChecks.checkParameter((ContentItem)item, "it");
      boolean matches;
      if (((ContentItem)item) instanceof SelectedContentItem) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }
}
