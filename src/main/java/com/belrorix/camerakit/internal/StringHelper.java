package com.belrorix.camerakit.internal;

/** String building helpers. */
public abstract class StringHelper {
    public static String appendWithSuffix(StringBuilder builder, String value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
