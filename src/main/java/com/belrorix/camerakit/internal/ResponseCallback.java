package com.belrorix.camerakit.internal;

/** Told of a response. */
public interface ResponseCallback {}
