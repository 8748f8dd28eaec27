package com.belrorix.camerakit.internal;

/** Appends a long and a closing character, then gives the text. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, long value, char end) {
        return finish(builder, value, end);
    }
}
