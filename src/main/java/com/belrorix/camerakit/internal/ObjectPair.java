package com.belrorix.camerakit.internal;

/** A pair of values: a Pair under the name its callers use. */
public final class ObjectPair extends Pair {
    public ObjectPair(Object first, Object second) {
        super(first, second);
    }
}
