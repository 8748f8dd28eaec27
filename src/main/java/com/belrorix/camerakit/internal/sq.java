package com.belrorix.camerakit.internal;

public final class sq
    extends MessageBuilder {

  /**
   * Its only state is what tq.n() supplies to the MessageBuilder constructor.
   */
  public sq() {
    super(tq.n());
  }
}
