package com.belrorix.camerakit.internal;

/** Callbacks that do nothing. */
public abstract class NoOps {
    public static final Consumer ignoreValue = value -> {};
    public static final Consumer ignoreError = error -> {};
    public static final Action ignoreComplete = () -> {};
    public static final UncheckedConsumer CONSUMER = value -> {};
    public static final Action ACTION = () -> {};
}
