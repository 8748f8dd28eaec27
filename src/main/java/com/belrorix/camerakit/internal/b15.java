package com.belrorix.camerakit.internal;

/** RxJavaPlugins under its short name; a is onError. */
public abstract class b15 extends RxJavaPlugins {
    public static void a(Throwable error) {
        onError(error);
    }
}
