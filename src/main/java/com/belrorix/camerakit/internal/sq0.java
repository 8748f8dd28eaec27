package com.belrorix.camerakit.internal;

public final class sq0 extends g43 implements Func0 {

  public final ys0 config;

  public sq0(ys0 config) {
    super(0);
    this.config = config;
  }

  /**
   * Each call builds a fresh oq0, logs it, and wraps it in a new rq0.
   */
  @Override
  public final Object a() {
    ys0 config = this.config;
    jz0 core = config.a;
    oq0 lensCore = new oq0(core, config);
    nm5.a.a("DefaultLensCore", "Created: " + lensCore);
    return new rq0(lensCore, core, config);
  }
}
