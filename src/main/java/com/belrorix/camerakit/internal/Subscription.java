package com.belrorix.camerakit.internal;

/** Another name of StreamSubscription. */
public interface Subscription extends StreamSubscription {}
