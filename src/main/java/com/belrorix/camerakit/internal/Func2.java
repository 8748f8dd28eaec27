package com.belrorix.camerakit.internal;

/** A function of two arguments (Kotlin's Function2) as the minified code calls it, by a(). */
public interface Func2 {
    Object a(Object first, Object second);
}
