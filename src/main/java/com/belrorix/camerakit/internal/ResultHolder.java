/*
 * Abstract result carrying a list of items and a CacheKey payload; both constructors end up
 * passing 0 to BaseResult.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public abstract class ResultHolder extends BaseResult {
   public ResultHolder() {
      super(0);
   }

   public ResultHolder(int marker) {
      this();
   }

   public abstract List getItems();

   public abstract CacheKey getPayload();
}
