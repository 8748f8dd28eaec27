package com.belrorix.camerakit.internal;

/** The schedulers a lens-core operation times its windows on (an ExecutorHolder: a named scheduler and its worker). */
public interface LensScheduler {}
