/*
 * Pairs each incoming Payload with the fixed enabled flag given at construction, returning a
 * SimplePair of flag and payload.
 */
package com.belrorix.camerakit.internal;

public final class BooleanMapper implements MapFunction {
   public final boolean enabled;

   public BooleanMapper(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final Object apply(Object value) {
      Payload payload = (Payload)value;
      ArgChecks.checkNotNullParam(payload, "");
      Boolean flag = this.enabled;
      return new SimplePair(flag, payload);
   }
}
