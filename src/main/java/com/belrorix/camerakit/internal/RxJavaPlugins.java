package com.belrorix.camerakit.internal;

/** Where errors that can no longer reach an observer go: the set handler, else stderr. */
public abstract class RxJavaPlugins {
    public static volatile Consumer<Throwable> errorHandler;

    public static void onError(Throwable error) {
        Consumer<Throwable> handler = errorHandler;
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        error.printStackTrace();
    }
}
