package com.belrorix.camerakit.internal;

public abstract class StringConcat {
    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
