/*
 * A single-method interface that accepts one untyped value and returns nothing.
 */
package com.belrorix.camerakit.internal;

public interface UncheckedConsumer {
   void accept(Object value);
}
