package com.belrorix.camerakit.internal;

/** Two values, first and second: a Pair under the name its callers use. */
public final class PairValue extends Pair {
    public PairValue(Object first, Object second) {
        super(first, second);
    }
}
