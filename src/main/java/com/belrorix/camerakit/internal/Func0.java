package com.belrorix.camerakit.internal;

/** A function of no argument (Kotlin's Function0). */
public interface Func0 {
    Object a();
}
