/*
 * Turns a Clock's now(TimeUnit) into a one-argument function, so invoking it with a TimeUnit
 * returns the clock's current time in that unit.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ClockNowFunction extends BoundMethodReference implements UnaryFunction {
   public ClockNowFunction(Clock clock) {
      super(1, clock, Clock.class, "now", "now(Ljava/util/concurrent/TimeUnit;)J");
   }

   @Override
   public final Object invoke(Object value) {
      TimeUnit unit = (TimeUnit)value;
      ArgChecks.checkNotNullParam(unit, "");
      return ((Clock)this.receiver).now(unit);
   }
}
