package com.belrorix.camerakit.internal;

/** The callbacks of a subscription that only wants items: errors go to RxJavaPlugins, completion does nothing. */
public abstract class DefaultCallbacks {
    public static final Consumer ON_ERROR = error -> RxJavaPlugins.onError((Throwable) error);
    public static final Action EMPTY_ACTION = () -> {
    };
}
