package com.belrorix.camerakit.internal;

/** Records the spans of traced calls. */
public interface Tracer {}
