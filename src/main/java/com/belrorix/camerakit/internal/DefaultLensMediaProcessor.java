package com.belrorix.camerakit.internal;

/** The SDK's media processor. */
public interface DefaultLensMediaProcessor extends com.belrorix.camerakit.MediaProcessor {}
