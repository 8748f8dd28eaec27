package com.belrorix.camerakit.internal;

/** Another name of ReactiveStream. */
public interface StreamDefaults extends ReactiveStream {}
