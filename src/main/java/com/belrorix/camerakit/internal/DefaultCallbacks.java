package com.belrorix.camerakit.internal;

/** The callbacks of a subscription that only wants the stream to run. */
public abstract class DefaultCallbacks {
    /** Ignores the item. */
    public static final Consumer IGNORE_ITEM = item -> {
    };
    /** Hands the error to the global error handler. */
    public static final Consumer REPORT_ERROR = error -> RxJavaPlugins.onError((Throwable) error);
    /** Does nothing on completion. */
    public static final Action NO_OP = () -> {
    };
}
