package com.belrorix.camerakit.internal;

/** Appends a long and a closing character, then gives the text. */
public abstract class LongAppender {
    public static String appendAndClose(StringBuilder builder, long value, char end) {
        return TextFinisher.finish(builder, value, end);
    }
}
