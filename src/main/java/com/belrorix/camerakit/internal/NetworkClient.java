package com.belrorix.camerakit.internal;

/** The SDK's network client. */
public interface NetworkClient {}
