package com.belrorix.camerakit.internal;

/** A subscription whose items may be polled (FusableQueue). */
public interface FusableSubscription extends StreamSubscription, FusableQueue {}
