package com.belrorix.camerakit.internal;

/** TextFinisher under its short name. */
public abstract class v65 extends TextFinisher {
    public static String a(StringBuilder builder, long value, char end) {
        return finish(builder, value, end);
    }
}
