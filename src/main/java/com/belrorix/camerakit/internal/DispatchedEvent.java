package com.belrorix.camerakit.internal;

/** An event an EventDispatcher hands to its target. */
public interface DispatchedEvent {}
