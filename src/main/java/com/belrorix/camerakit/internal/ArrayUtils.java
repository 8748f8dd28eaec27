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
}
