package com.belrorix.camerakit.internal;

/** Where the lens core's analytics go. */
public interface AnalyticsSink {}
