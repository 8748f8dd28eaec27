package com.belrorix.camerakit.internal;

/** Traces the events of one stream. */
public interface StreamTracer {}
