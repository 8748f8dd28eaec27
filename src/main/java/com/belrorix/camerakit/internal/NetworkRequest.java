package com.belrorix.camerakit.internal;

/** A network request. */
public interface NetworkRequest {}
