package com.belrorix.camerakit.internal;

/** The SDK's schedulers (a NamedSchedulers). */
public interface SdkSchedulers {}
