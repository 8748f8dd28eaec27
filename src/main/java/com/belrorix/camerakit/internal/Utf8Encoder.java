package com.belrorix.camerakit.internal;

import java.nio.charset.StandardCharsets;

/** String to UTF-8 bytes. */
public abstract class Utf8Encoder {
    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
