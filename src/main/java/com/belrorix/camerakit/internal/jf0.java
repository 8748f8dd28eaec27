package com.belrorix.camerakit.internal;

/** TextAppender under its short name. */
public abstract class jf0 extends TextAppender {
    public static StringBuilder a(StringBuilder builder, String text) {
        return append(builder, text);
    }
}
