package com.belrorix.camerakit.internal;

/** Observes a completable and disposes its subscription on dispose; a failure goes to RxJavaPlugins. */
public final class CompletionHandle extends EmptyCompletableObserver {
}
