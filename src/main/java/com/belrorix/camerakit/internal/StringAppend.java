package com.belrorix.camerakit.internal;

/** Appends the current thread's id, then the text. */
public abstract class StringAppend {
    public static StringBuilder append(StringBuilder builder, String text) {
        builder.append(Thread.currentThread().getId());
        builder.append(text);
        return builder;
    }
}
