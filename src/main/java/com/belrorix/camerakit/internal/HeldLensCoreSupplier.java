package com.belrorix.camerakit.internal;

public final class HeldLensCoreSupplier extends g43 implements Func0 {

  public final LensQueueConfig config;

  public HeldLensCoreSupplier(LensQueueConfig config) {
    super(0);
    this.config = config;
  }

  /**
   * Each call builds a fresh ConfiguredLensCore, logs it, and wraps it in a new HeldLensCore.
   */
  @Override
  public final Object a() {
    LensQueueConfig config = this.config;
    LensWorkQueue core = config.a;
    ConfiguredLensCore lensCore = new ConfiguredLensCore(core, config);
    nm5.a.a("DefaultLensCore", "Created: " + lensCore);
    return new HeldLensCore(lensCore, core, config);
  }
}
