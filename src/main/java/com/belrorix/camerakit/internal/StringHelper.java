package com.belrorix.camerakit.internal;

/** Appends a string and a closing character, then gives the text. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
