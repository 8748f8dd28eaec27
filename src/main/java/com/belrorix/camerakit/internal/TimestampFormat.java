package com.belrorix.camerakit.internal;

/** Ends a toString: appends the timestamp and the closing character. */
public abstract class TimestampFormat {
    public static String appendAndClose(StringBuilder builder, long timestamp, char close) {
        return builder.append(timestamp).append(close).toString();
    }
}
