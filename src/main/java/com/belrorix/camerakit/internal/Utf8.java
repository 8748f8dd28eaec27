package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The UTF-8 charset. */
public abstract class Utf8 {
    public static final Charset a = StandardCharsets.UTF_8;
}
