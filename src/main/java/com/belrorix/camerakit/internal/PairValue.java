package com.belrorix.camerakit.internal;

/** Two values, first and second (a range's lower and upper edge, a map entry's key and value). */
public final class PairValue {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
