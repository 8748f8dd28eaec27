package com.belrorix.camerakit.internal;

/** A publisher of events (an EventFlow). */
public interface EventPublisher {}
