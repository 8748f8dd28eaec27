package com.belrorix.camerakit.internal;

/** Appends a string and a closing character, then gives the text. */
public final class ConcatString {
    private ConcatString() {
    }

    public static String build(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
