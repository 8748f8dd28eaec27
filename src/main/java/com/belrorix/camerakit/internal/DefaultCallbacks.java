package com.belrorix.camerakit.internal;

/** The callbacks of a subscription that only wants the stream to run: items ignored, errors to RxJavaPlugins, completion does nothing. */
public abstract class DefaultCallbacks {
    /** Ignores the item. */
    public static final Consumer IGNORE_ITEM = item -> {
    };
    /** Hands the error to the global error handler. */
    public static final Consumer REPORT_ERROR = error -> RxJavaPlugins.onError((Throwable) error);
    public static final Consumer ON_ERROR = REPORT_ERROR;
    /** Does nothing on completion. */
    public static final Action NO_OP = () -> {
    };
    public static final Action EMPTY_ACTION = NO_OP;
}
