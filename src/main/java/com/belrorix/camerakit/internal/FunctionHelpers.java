package com.belrorix.camerakit.internal;

/** The callbacks that do nothing. */
public abstract class FunctionHelpers {
    public static final ValueConsumer EMPTY_CONSUMER = value -> {
    };
    public static final Action EMPTY_ACTION = () -> {
    };
}
