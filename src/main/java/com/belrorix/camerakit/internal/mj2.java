package com.belrorix.camerakit.internal;

/** A function of two arguments (Kotlin's Function2 under its short name). */
public interface mj2 {
    Object a(Object first, Object second);
}
