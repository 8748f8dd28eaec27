package com.belrorix.camerakit.internal;

/** Another name of RxJavaPlugins; report is onError. */
public abstract class ErrorHooks extends RxJavaPlugins {
    public static void report(Throwable error) {
        onError(error);
    }
}
