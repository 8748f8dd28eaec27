package com.belrorix.camerakit.internal;

/** The callbacks that do nothing. */
public abstract class NoOpCallbacks {
    public static final Consumer3 EMPTY_CONSUMER = value -> {
    };
    public static final Action EMPTY_ACTION = () -> {
    };
}
