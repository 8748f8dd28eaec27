package com.belrorix.camerakit.internal;

/** The SDK's schedulers (a DefaultSchedulersProvider). */
public interface SchedulersProvider {}
