package com.belrorix.camerakit.internal;

/** The SDK's schedulers (a u02). */
public interface j35 {}
