package com.belrorix.camerakit.internal;

/** Emits a result to a ResultObserver. */
public interface ResultEmitter {}
