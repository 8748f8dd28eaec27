/*
 * Asks the active lens core whether a touch at (x, y) for a given index should be blocked.
 */
package com.belrorix.camerakit.internal;

public abstract class TouchUtils {

   public static final float[] ZERO_POINT = new float[]{0.0F, 0.0F};

   public static final boolean isTouchBlocked(LensCache lensCache, float x, float y, int index) {
      boolean active;
      // A released cache counts as inactive, so no touch is blocked after release.
      if(!lensCache.released) {
         active = true;
      } else {
         active = false;
      }

      LensCoreHolder provider = lensCache.coreProvider;
      Boolean blocked;
      // The core manager is consulted only when core.a() holds and the cache is active; in every
      // other case, blocked stays null.
      if(provider.core.a() && active) {
         blocked = ((LensCoreHandle) provider.core.getValue()).coreManager.shouldBlockTouch(x, y, index);
      } else {
         blocked = null;
      }

      boolean result;
      if(blocked != null) {
         result = blocked.booleanValue();
      } else {
         // A missing answer means not blocked, so the method returns true only when the core
         // manager says so.
         result = false;
      }

      return result;
   }
}
