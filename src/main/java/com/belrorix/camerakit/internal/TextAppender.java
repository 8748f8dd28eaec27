package com.belrorix.camerakit.internal;

public abstract class TextAppender {
    /** Appends the text and the closing character, and returns the whole. */
    public static String appendAndClose(StringBuilder builder, String text, char close) {
        return builder.append(text).append(close).toString();
    }
}
