package com.belrorix.camerakit.internal;

public interface SingleCreator extends ef4 {
  /**
   * Implementations build a p95 from the given value, item, provider and function.
   */
  p95 createSingle(long value, Object item, ValueProvider provider, yi2 function);
}
