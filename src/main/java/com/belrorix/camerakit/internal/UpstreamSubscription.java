package com.belrorix.camerakit.internal;

/** The subscription a lens stream got from upstream. */
public interface UpstreamSubscription {}
