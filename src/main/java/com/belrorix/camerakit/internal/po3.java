/*
 * Implementation of xw3 that reports false for every type, and whose b always throws
 * IllegalStateException.
 */
package com.belrorix.camerakit.internal;

public final class po3 implements xw3 {
    @Override
    public final ww3 b(Class type) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean a(Class type) {
        return false;
    }
}
