package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class Charsets2 {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
