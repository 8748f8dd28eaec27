package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class Charsets {
    public static final Charset REQUEST_BODY = StandardCharsets.UTF_8;
    public static final Charset STORED_TEXT = StandardCharsets.UTF_8;
}
