/*
 * Contract for an item that carries a timestamp and a render target that can be read and replaced.
 */
package com.belrorix.camerakit.internal;

public interface TimedHandle {
    long getTimestamp();
    RenderTarget getTarget();
    void setTarget(RenderTarget target);
}
