package com.belrorix.camerakit.internal;

public abstract class ArrayUtils {
    /** Whether every item equals the value (true for no items). */
    public static boolean allEqualTo(Object value, Object[] items) {
        for (Object item : items) {
            if (!ArgChecks.areEqual(value, item)) {
                return false;
            }
        }
        return true;
    }

    /** The items as a list, in order. */
    public static java.util.List toList(Object[] items) {
        return new java.util.ArrayList(java.util.Arrays.asList(items));
    }
}
