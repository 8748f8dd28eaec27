package com.belrorix.camerakit.internal;

/** The sending side of a stream. */
public interface StreamSink {}
