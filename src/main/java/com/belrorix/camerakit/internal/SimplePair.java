package com.belrorix.camerakit.internal;

/** A pair of values: a Pair under the name its callers use. */
public final class SimplePair extends Pair {
    public SimplePair(Object first, Object second) {
        super(first, second);
    }
}
