/*
 * Base for character predicates: subclasses define matches, indexIn scans a sequence with it, and
 * apply adapts it to boxed Character input.
 */
package com.belrorix.camerakit.internal;

public abstract class CharMatcher implements Criterion {
   public abstract boolean matches(char c);

   public int indexIn(CharSequence sequence, int start) {
      int length = sequence.length();
      IndexChecks.checkPositionIndex(start, length);

      // Returns the first matching index at or after start, or -1; for "abc", a matcher for 'c'
      // and start 1, the result is 2.
      for(int index = start; index < length; ++index) {
         if (this.matches(sequence.charAt(index))) {
            start = index;
            return start;
         }
      }

      start = -1;
      return start;
   }

   @Override
   public final boolean apply(Object value) {
      return this.matches(((Character)value).charValue());
   }
}
