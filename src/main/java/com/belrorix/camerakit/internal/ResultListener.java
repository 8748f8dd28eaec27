package com.belrorix.camerakit.internal;

/** Listens for results. */
public interface ResultListener {}
