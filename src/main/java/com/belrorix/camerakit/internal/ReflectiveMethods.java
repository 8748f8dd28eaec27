package com.belrorix.camerakit.internal;

import java.lang.reflect.Method;

public abstract class ReflectiveMethods {
    /** Throwable.addSuppressed, or null where the platform lacks it. */
    public static final Method addSuppressed = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
