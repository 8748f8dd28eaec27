package com.belrorix.camerakit.internal;

/** A pair of values: a Pair under the name its callers use. */
public final class RequestBody2 extends Pair {
    public RequestBody2(Object first, Object second) {
        super(first, second);
    }
}
