package com.belrorix.camerakit.internal;

public abstract class StringConcat {
    public static String appendAndToString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
