/*
 * Delivers one stored value to the dispatcher's listener when run, so the delivery can be handed
 * on as a Runnable.
 */
package com.belrorix.camerakit.internal;

public final class DispatchTask implements Runnable {
   public final ValueDispatcher target;
   public final Object value;

   public DispatchTask(ValueDispatcher target, Object value) {
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      this.target.listener.onValue(this.value);
   }
}
