package com.belrorix.camerakit.internal;

/** String concatenations as the compiler emits them. */
public abstract class StringConcat {
    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
