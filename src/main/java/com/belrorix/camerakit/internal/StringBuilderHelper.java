package com.belrorix.camerakit.internal;

/** Finishes strings built with a StringBuilder. */
public abstract class StringBuilderHelper {
    /** Appends both parts and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
