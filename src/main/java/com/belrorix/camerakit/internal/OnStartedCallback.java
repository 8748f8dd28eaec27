package com.belrorix.camerakit.internal;

/** Told when a cached call starts. */
public interface OnStartedCallback extends ArgCallback {}
