package com.belrorix.camerakit.internal;

/**
 * A function of one argument (Kotlin's Function1) as the minified code calls it, by a();
 * UnaryFunction calls it by invoke().
 */
public interface Func1 {
    Object a(Object value);
}
