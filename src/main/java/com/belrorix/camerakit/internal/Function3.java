package com.belrorix.camerakit.internal;

/** A function of three arguments (Kotlin's Function3): a TripleFunction whose apply is invoke. */
public interface Function3 extends TripleFunction {
    Object invoke(Object first, Object second, Object third);

    @Override
    default Object apply(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
