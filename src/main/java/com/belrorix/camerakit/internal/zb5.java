package com.belrorix.camerakit.internal;

/** A transformer of filter requests. */
public interface zb5 {}
