package com.belrorix.camerakit.internal;

/** A signal stream that ends another stream (the diagnostics record dump signal). */
public interface RunnableSchedulerHolder extends ObservableSource {}
