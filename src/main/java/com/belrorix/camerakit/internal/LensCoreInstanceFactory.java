/*
 * Creates a new LensCoreInstance on the owner module's task pool on every invoke, logging each one
 * under the DefaultLensCore tag.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreInstanceFactory extends ArityLambda implements Function0 {
   public final LensCoreModule owner;

   public LensCoreInstanceFactory(LensCoreModule owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      TaskPool pool = this.owner.pool;
      LensCoreInstance created = new LensCoreInstance(pool);
      LogBridge.instance.log("DefaultLensCore", "Created: " + created);
      return created;
   }
}
