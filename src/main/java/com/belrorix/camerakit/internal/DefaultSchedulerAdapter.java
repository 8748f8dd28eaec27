/*
 * A MessageBuilder built from the value that o75.n() returns.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchedulerAdapter extends MessageBuilder {
  public DefaultSchedulerAdapter() {
    super(o75.n());
  }
}
