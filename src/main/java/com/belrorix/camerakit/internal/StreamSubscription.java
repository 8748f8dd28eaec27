package com.belrorix.camerakit.internal;

/** Lets a subscriber ask for n more items or cancel. */
public interface StreamSubscription {
    void request(long n);

    void cancel();
}
