package com.belrorix.camerakit.internal;

/** Appends a long and a closing character, then gives the text. */
public abstract class StringBuilderFinisher {
    public static String finish(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }
}
