package com.belrorix.camerakit.internal;

/** Object helpers. */
public abstract class ObjectUtils {
    public static boolean equal(Object first, Object second) {
        return ArgChecks.areEqual(first, second);
    }
}
