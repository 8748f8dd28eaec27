package com.belrorix.camerakit.internal;

/** String building helpers. */
public abstract class BooleanSuffix {
    public static String appendAndClose(StringBuilder builder, boolean value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
