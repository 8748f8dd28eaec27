package com.belrorix.camerakit.internal;

/** A stream of results (see ResultStream). */
public interface o95 {}
