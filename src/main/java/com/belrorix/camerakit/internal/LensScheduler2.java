package com.belrorix.camerakit.internal;

/** A named holder of a scheduler and its worker (ExecutorHolder). */
public interface LensScheduler2 {}
