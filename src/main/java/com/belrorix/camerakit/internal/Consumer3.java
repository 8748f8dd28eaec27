package com.belrorix.camerakit.internal;

/**
 * Callback that takes one value and returns nothing.
 */
public interface Consumer3 {
   void accept(Object value);
}
