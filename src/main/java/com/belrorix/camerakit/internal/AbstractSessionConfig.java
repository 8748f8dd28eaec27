/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSessionConfig {
   public AbstractSessionConfig(int i) {
      this();
   }

   public AbstractSessionConfig() {
   }
}
