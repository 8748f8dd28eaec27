package com.belrorix.camerakit.internal;

/** The global error hook (RxJavaPlugins); a is onError. */
public abstract class RxHooks extends RxJavaPlugins {
    public static void a(Throwable error) {
        onError(error);
    }
}
