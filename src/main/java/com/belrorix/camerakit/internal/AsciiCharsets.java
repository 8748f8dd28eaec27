package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class AsciiCharsets {
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
}
