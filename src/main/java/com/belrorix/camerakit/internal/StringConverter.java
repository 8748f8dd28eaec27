package com.belrorix.camerakit.internal;

/** Turns an optional value into the text a message field takes ("" for none). */
public abstract class StringConverter {
    public static String convert(Object value) {
        return value == null ? "" : value.toString();
    }
}
