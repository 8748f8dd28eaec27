package com.belrorix.camerakit.internal;

/** String building helpers. */
public abstract class StringSuffix {
    public static String appendAndClose(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
