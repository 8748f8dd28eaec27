package com.belrorix.camerakit.internal;

/** A function of one argument (Kotlin's Function1). */
public interface Func1 {
    Object a(Object value);
}
