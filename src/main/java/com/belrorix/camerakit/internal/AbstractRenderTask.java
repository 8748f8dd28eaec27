/*
 * Lets a render task be viewed as a WrappedTask and be fed values, with accept routing each value
 * into the inherited onNext.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractRenderTask extends EventStream implements Task {
   public final AbstractRenderTask asWrappedTask() {
      AbstractRenderTask task;
      // A task that is already wrapped returns itself, so repeated calls never nest wrappers.
      if (this instanceof WrappedTask) {
         task = this;
      } else {
         task = new WrappedTask(this);
      }

      return task;
   }

   /** Pushes value into the task (onNext). */
   public final void accept(Object value) {
      onNext(value);
   }
}
