package com.belrorix.camerakit.internal;

/** A stream of a call. */
public interface CallStream {}
