package com.belrorix.camerakit.internal;

/** Persistent storage of lens data. */
public interface Storage {}
