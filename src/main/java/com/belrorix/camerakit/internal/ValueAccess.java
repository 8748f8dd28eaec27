package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/** Reads and observes a ValueSource. */
public abstract class ValueAccess {
    public static Object read(ValueSource source) {
        return ((SubjectValueSource) source).value;
    }

    public static void observeOn(ValueSource source, Executor executor) {
        ((SubjectValueSource) source).executor = executor;
    }
}
