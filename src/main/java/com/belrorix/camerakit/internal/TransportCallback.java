package com.belrorix.camerakit.internal;

/** The transport a stream is made on. */
public interface TransportCallback {}
