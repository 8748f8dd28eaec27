/*
 * Shared zero-arity ArityBase instance that adds no behavior of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpFunction extends ArityBase {

    public static final NoOpFunction INSTANCE = new NoOpFunction();

    public NoOpFunction() {
        super(0);
    }
}
