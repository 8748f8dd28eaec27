/*
 * A pair function that forwards both arguments unchanged to PairMappers.DEFAULT.map and returns
 * its result.
 */
package com.belrorix.camerakit.internal;

public final class ObjectPairMapper implements PairFunction {
   @Override
   public final Object apply(Object first, Object second) {
      return PairMappers.DEFAULT.map(first, second);
   }
}
