package com.belrorix.camerakit.internal;

public abstract class Validation {
    public static Object requireNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
