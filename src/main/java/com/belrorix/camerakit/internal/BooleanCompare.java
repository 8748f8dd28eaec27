package com.belrorix.camerakit.internal;

/** Compares booleans: false before true. */
public abstract class BooleanCompare {
    public static int compare(boolean first, boolean second) {
        return first == second ? 0 : (first ? 1 : -1);
    }
}
