package com.belrorix.camerakit.internal;

/** Opens the queue a leaser leases, given the callback that counts its writes. */
public interface ObjectQueueFactory extends InvokableMapper {
}
