/*
 * Components that can be stopped through one no-argument call.
 */
package com.belrorix.camerakit.internal;

public interface Stoppable {
    void stop();
}
