package com.belrorix.camerakit.internal;

/** The schedulers a lens-core operation times its windows on (read as an ExecutorHolder). */
public interface LensScheduler2 {}
