package com.belrorix.camerakit.internal;

/** Told when a cached call finishes. */
public interface OnFinishedCallback extends ArgCallback {}
