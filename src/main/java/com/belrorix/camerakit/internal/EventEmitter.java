package com.belrorix.camerakit.internal;

/** Emits events to an observer. */
public interface EventEmitter {}
