package com.belrorix.camerakit.internal;

public interface SingleCreator extends LensCoreOperation {
  /**
   * Implementations build an RxSingle from the given value, item, provider and function.
   */
  RxSingle createSingle(long value, Object item, ValueProvider provider, Func1 function);
}
