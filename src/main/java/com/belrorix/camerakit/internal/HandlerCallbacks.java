package com.belrorix.camerakit.internal;

/** The callbacks a HandlerCallbacksHolder's handler calls. */
public interface HandlerCallbacks {}
