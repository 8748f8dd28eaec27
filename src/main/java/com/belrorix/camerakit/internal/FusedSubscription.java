package com.belrorix.camerakit.internal;

/** Another name of FusableSubscription. */
public interface FusedSubscription extends FusableSubscription {
    @Override
    Object poll();
}
