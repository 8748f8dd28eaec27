package com.belrorix.camerakit.internal;

/** TextJoiner under its short name. */
public abstract class if0 extends TextJoiner {
    public static String a(StringBuilder builder, Object value, String end) {
        return join(builder, value, end);
    }
}
