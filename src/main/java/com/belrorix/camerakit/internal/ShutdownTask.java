/*
 * Runs the holder's action when executed; the action field is read at run time, not at
 * construction.
 */
package com.belrorix.camerakit.internal;

public final class ShutdownTask implements Runnable {
   public final ActionHolder holder;

   public ShutdownTask(ActionHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void run() {
      this.holder.action.perform();
   }
}
