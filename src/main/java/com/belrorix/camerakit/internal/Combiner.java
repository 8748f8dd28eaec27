/*
 * A single-method callback that merges four untyped values into one result.
 */
package com.belrorix.camerakit.internal;

public interface Combiner {
   Object combine(Object first, Object second, Object third, Object fourth);
}
