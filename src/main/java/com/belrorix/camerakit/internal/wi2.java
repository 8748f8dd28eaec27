package com.belrorix.camerakit.internal;

/** A function of no argument (Kotlin's Function0 under its short name). */
public interface wi2 {
    Object a();
}
