package com.belrorix.camerakit.internal;

/** Another name of StreamSubscriber. */
public interface ValueSubscriber extends StreamSubscriber {}
