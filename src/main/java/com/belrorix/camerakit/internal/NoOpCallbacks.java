package com.belrorix.camerakit.internal;

/** The callbacks that do nothing. */
public abstract class NoOpCallbacks {
    public static final UncheckedConsumer EMPTY_CONSUMER = value -> {
    };
    public static final Action EMPTY_ACTION = () -> {
    };
}
