package com.belrorix.camerakit.internal;

/** A publisher of events (an EventFlow): what the remote API handler hands back. */
public interface EventFlowPublisher {}
