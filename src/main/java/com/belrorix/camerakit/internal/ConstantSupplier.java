package com.belrorix.camerakit.internal;

/**
 * Zero-argument supplier that returns the same DefaultValue.INSTANCE on every call.
 */
public final class ConstantSupplier extends Function implements ValueProvider {

  public ConstantSupplier() {
    super(0);
  }

  @Override
  public final Object get() {
    return DefaultValue.INSTANCE;
  }
}
