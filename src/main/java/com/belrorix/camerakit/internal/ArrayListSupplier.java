/*
 * Singleton that returns a new empty ArrayList on every call, ignoring the input.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public enum ArrayListSupplier implements DeferredSupplier, ItemMapper {
  INSTANCE;

  @Override
  public final Object a(Object t) {
    return new ArrayList();
  }

  @Override
  public final Object get() {
    return new ArrayList();
  }
}
