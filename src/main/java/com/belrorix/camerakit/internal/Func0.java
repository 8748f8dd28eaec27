package com.belrorix.camerakit.internal;

/**
 * A function of no argument (Kotlin's Function0) as the minified code calls it, by a();
 * Function0 calls it by invoke().
 */
public interface Func0 {
    Object a();
}
