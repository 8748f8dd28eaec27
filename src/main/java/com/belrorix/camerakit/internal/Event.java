package com.belrorix.camerakit.internal;

/** An event an EventDispatcher delivers. */
public interface Event {}
