package com.belrorix.camerakit.internal;

/** The callbacks a HandlerHolder2's handler calls. */
public interface HandlerCallbacks {}
