package com.belrorix.camerakit.internal;

/** Ends a message built in a StringBuilder. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
