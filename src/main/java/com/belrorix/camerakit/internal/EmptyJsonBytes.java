/*
 * Holds the bytes of a fixed minimal JSON object literal, encoded once at class load with
 * Charsets2.DEFAULT; the public array is shared by every user.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyJsonBytes {
    public static final byte[] EMPTY_JSON;

    static {
        byte[] bytes = "{\"\":\"\"}".getBytes(Charsets2.DEFAULT);
        ArgChecks.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        EMPTY_JSON = bytes;
    }
}
