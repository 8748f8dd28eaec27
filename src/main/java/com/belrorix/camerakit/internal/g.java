package com.belrorix.camerakit.internal;

import java.nio.charset.StandardCharsets;

/** String to UTF-8 bytes. */
public abstract class g {
    public static byte[] a(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
