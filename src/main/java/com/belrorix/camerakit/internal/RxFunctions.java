package com.belrorix.camerakit.internal;

/** Shared callbacks: a failure goes to the global error handler; the action does nothing. */
public abstract class RxFunctions {
    public static final UncheckedConsumer ERROR_HANDLER = error -> RxJavaPlugins.onError((Throwable) error);
    public static final Action EMPTY_ACTION = () -> {
    };
}
