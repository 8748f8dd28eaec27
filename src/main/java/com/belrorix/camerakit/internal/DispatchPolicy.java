package com.belrorix.camerakit.internal;

/** How a HandlerHolder's handler dispatches. */
public interface DispatchPolicy {}
