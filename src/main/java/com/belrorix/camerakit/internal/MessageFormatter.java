package com.belrorix.camerakit.internal;

/** Ends a message built in a StringBuilder. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(StringBuilder builder, long value, char end) {
        return TextFinisher.finish(builder, value, end);
    }
}
