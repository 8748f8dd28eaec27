package com.belrorix.camerakit.internal;

/** A subscription that does nothing. */
public enum EmptySubscription implements StreamSubscription {
    INSTANCE;

    @Override
    public void request(long n) {}

    @Override
    public void cancel() {}
}
