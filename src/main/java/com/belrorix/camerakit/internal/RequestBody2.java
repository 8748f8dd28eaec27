package com.belrorix.camerakit.internal;

/** A pair of values. */
public final class RequestBody2 {
    public final Object first;
    public final Object second;

    public RequestBody2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
