/*
 * Requires implementers to expose a long value through getTimestamp; the unit is not fixed here.
 */
package com.belrorix.camerakit.internal;

/** 
  * Any object with a timestamp
 */
public interface Timestamped {

    long getTimestamp();

    default long timestamp() {
        return getTimestamp();
    }

}
