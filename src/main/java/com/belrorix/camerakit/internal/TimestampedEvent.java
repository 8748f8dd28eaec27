package com.belrorix.camerakit.internal;

/** An event that carries its time. */
public interface TimestampedEvent extends Timestamped {
}
