package com.belrorix.camerakit.internal;

/** The callbacks that do nothing. */
public abstract class EmptyCallbacks {
    public static final Callback EMPTY_CONSUMER = value -> {
    };
    public static final Action EMPTY_ACTION = () -> {
    };
}
