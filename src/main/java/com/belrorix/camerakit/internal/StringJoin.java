package com.belrorix.camerakit.internal;

/** Appends a value and a closing text, then gives the text. */
public abstract class StringJoin {
    public static String join(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
