package com.belrorix.camerakit.internal;

/** A stream of network states. */
public interface ObservableStream {}
