package com.belrorix.camerakit.internal;

public final class sq
    extends al2 {

  /**
   * Its only state is what tq.n() supplies to the al2 constructor.
   */
  public sq() {
    super(tq.n());
  }
}
