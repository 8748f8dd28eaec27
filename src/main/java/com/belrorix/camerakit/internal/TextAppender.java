package com.belrorix.camerakit.internal;

public abstract class TextAppender {
    /** Appends the text and the closing character, and returns the whole. */
    public static String appendAndClose(StringBuilder builder, String text, char close) {
        return builder.append(text).append(close).toString();
    }

    /** Appends the current thread's id, then the text. */
    public static StringBuilder append(StringBuilder builder, String text) {
        builder.append(Thread.currentThread().getId());
        builder.append(text);
        return builder;
    }
}
