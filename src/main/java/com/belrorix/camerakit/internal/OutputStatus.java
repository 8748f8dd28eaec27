package com.belrorix.camerakit.internal;

/** The status of a video output. */
public interface OutputStatus {}
