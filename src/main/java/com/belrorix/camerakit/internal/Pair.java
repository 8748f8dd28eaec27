package com.belrorix.camerakit.internal;

/** Two values, first and second (a range's lower and upper edge, a map entry's key and value). */
public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
