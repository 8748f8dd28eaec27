package com.belrorix.camerakit.internal;

/** Appends a long and a closing character, then gives the text. */
public abstract class ConcatLong {
    public static String build(StringBuilder builder, long value, char end) {
        return TextFinisher.finish(builder, value, end);
    }
}
