package com.belrorix.camerakit.internal;

/** A lens filter was activated. */
public final class ActivatedEvent extends LifecycleEvent {
}
