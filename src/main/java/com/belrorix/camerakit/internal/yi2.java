package com.belrorix.camerakit.internal;

/** A function of one argument (Kotlin's Function1) under its short name. */
public interface yi2 {
    Object a(Object value);
}
